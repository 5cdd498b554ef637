/*
 * Takes a still frame from the channels video player and hands it to ShowPlayerCaptureRunnable on
 * the UI thread. That runnable shows the frame and opens the category popup, so this task is the
 * first step of that chain.
 */
package com.lornevo.yunotv.ui.channels;

import android.graphics.Bitmap;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.vlc.VlcVideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CaptureFrameTask extends Lambda implements Function0 {
   final ChannelsActivity activity;

   CaptureFrameTask(ChannelsActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void captureFrame() {
      // Throws if the cached player view lookup returns null, before any bitmap is read.
      VlcVideoView player = (VlcVideoView)activity.findViewCached(ViewIds.channelsPlayer);
      Intrinsics.checkExpressionValueIsNotNull(player, "channelsPlayer");
      Bitmap bitmap = player.getBitmap();
      // The bitmap is read on the calling thread, but all view changes are posted through
      // runOnUiThread.
      activity.runOnUiThread(new ShowPlayerCaptureRunnable(this, bitmap));
   }

   @Override
   public Object invoke() {
      this.captureFrame();
      return Unit.INSTANCE;
   }
}
