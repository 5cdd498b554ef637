/*
 * Toggles the channels screen between its normal and fullscreen layouts with an animated bounds
 * change. The activity's current fullscreen flag selects which pair of stored layouts on the owner
 * listener is applied to the channels container and the channel-info container. Entering
 * fullscreen also animates the fullscreen tip.
 */
package com.lornevo.yunotv.ui.channels;

import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornevo.yunotv.ViewIds;

final class ChannelsTransitionRunnable implements Runnable {
	final FullScreenToggleClickListener owner;

	ChannelsTransitionRunnable(FullScreenToggleClickListener owner) {this.owner = owner;}


	@Override public final void run() {
		if (owner.activity.isFullscreen()) {
			owner.containerDefaults.applyTo((ConstraintLayout) owner.activity.findViewCached(ViewIds.channelsContainer));
			owner.infoDefaults.applyTo((ConstraintLayout) owner.activity.findViewCached(ViewIds.channelInfoContainer));
    } else {
			owner.containerFullScreen.applyTo((ConstraintLayout) owner.activity.findViewCached(ViewIds.channelsContainer));
			owner.infoFullScreen.applyTo((ConstraintLayout) owner.activity.findViewCached(ViewIds.channelInfoContainer));
			ChannelsFullScreenKt.animateFullScreenTip$default(owner.activity, false, 1, null);
    }
		// ChangeBounds with an OvershootInterpolator animates the container to its new bounds on
		// the next layout.
		ChangeBounds auto = new ChangeBounds();
		auto.setInterpolator(new OvershootInterpolator());
		TransitionManager.beginDelayedTransition((ConstraintLayout) owner.activity.findViewCached(ViewIds.channelsContainer), auto);

		// The flag flips only after the layouts are applied, because the branch above reads its
		// old value.
		ChannelsActivity activity = owner.activity;
		activity.setFullscreen(!activity.isFullscreen());
  }
}
