/*
 * Handles a click on the aspect ratio button: it resets the controller's overlays, then opens the
 * controller's aspect ratio control as a popup anchored to that button.
 */
package com.lornevo.yunotv.vlc;

import android.view.View;
import android.widget.ImageButton;

import com.lornevo.yunotv.ViewIds;

final class AspectRatioButtonListener implements View.OnClickListener {

    final MediaController controller;

    AspectRatioButtonListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Overlays are reset before the popup opens, so it does not appear on top of other open
        // controller overlays.
        MediaController.resetOverlays(controller, true, true, false, 4, (Object) null);
        // The anchor is looked up in the controller's content view on every click rather than kept
        // in a field.
        MediaController.aspectRatioControlOf(controller).show(
                (ImageButton) MediaController.getContent(controller).findViewById(ViewIds.aspectRatioMode));
    }
}
