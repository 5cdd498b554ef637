/*
 * On the UI thread, shows a frozen player frame over the video and opens the category popup. It
 * hands the popup a HidePlayerCaptureAction that the popup can call to hide the frame again.
 */
package com.lornevo.yunotv.ui.channels;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.ui.channels.category.CategoryPopup;

import kotlin.jvm.internal.Intrinsics;

final class ShowPlayerCaptureRunnable implements Runnable {
   final CaptureFrameTask parent;
   final Bitmap bitmap;

   ShowPlayerCaptureRunnable(CaptureFrameTask parent, Bitmap bitmap) {
      this.parent = parent;
      this.bitmap = bitmap;
   }

   @Override
   public final void run() {
      ImageView imageView = (ImageView)parent.activity.findViewCached(ViewIds.playerCapture);
      // The bitmap is set before the view becomes visible, so the frame appears with its image
      // already in place.
      imageView.setImageBitmap(bitmap);
      imageView.setVisibility(View.VISIBLE);
      CategoryPopup popup = ChannelsActivity.categoriesDialogOf(parent.activity);
      ConstraintLayout container = (ConstraintLayout)parent.activity.findViewCached(ViewIds.channelsContainer);
      // Throws if the channels container is null, before the popup opens.
      Intrinsics.checkExpressionValueIsNotNull(container, "channelsContainer");
      popup.show(container, new HidePlayerCaptureAction(this));
   }
}
