/*
 * Hides the player frame capture view. It reaches the activity through the
 * ShowPlayerCaptureRunnable and CaptureFrameTask that created it, and is handed to the category
 * popup as its follow-up action.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.View;
import android.widget.ImageView;

import com.lornevo.yunotv.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HidePlayerCaptureAction extends Lambda implements Function0 {
   final ShowPlayerCaptureRunnable parent;

   HidePlayerCaptureAction(ShowPlayerCaptureRunnable parent) {
      super(0);
      this.parent = parent;
   }

   public final void hidePlayerCapture() {
      ImageView capture = (ImageView)parent.parent.activity.findViewCached(ViewIds.playerCapture);
      // A missing capture view is skipped without throwing.
      if (capture != null) {
         capture.setVisibility(View.GONE);
      }

   }

   @Override
   public Object invoke() {
      this.hidePlayerCapture();
      return Unit.INSTANCE;
   }
}
