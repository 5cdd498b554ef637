/*
 * Toggles full screen when the TV player container is clicked. It holds the default and
 * full-screen constraint sets built by setFullScreenBoundChangesForTV. Based on the activity's
 * current flag, it applies one group to the channels container, the toolbar-and-content root and
 * the channel-info container. It then animates the bound changes, flips the flag, and updates
 * focus handling through blockContentInteraction.
 */
package com.lornevo.yunotv.ui.channels;

import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;

import kotlin.jvm.internal.Intrinsics;

final class FullScreenBoundsClickListener implements View.OnClickListener
{
   final ChannelsActivity activity;
   final ConstraintSet channelsContainerDefaults;
   final ConstraintSet toolbarDefaults;
   final ConstraintSet channelInfoDefaults;
   final ConstraintSet lateralMenuShown;
   final ConstraintSet toolbarFullScreen;
   final ConstraintSet channelInfoFullScreen;

   FullScreenBoundsClickListener(ChannelsActivity activity, ConstraintSet channelsContainerDefaults, ConstraintSet toolbarDefaults, ConstraintSet channelInfoDefaults, ConstraintSet lateralMenuShown, ConstraintSet toolbarFullScreen, ConstraintSet channelInfoFullScreen) {
      this.activity = activity;
      this.channelsContainerDefaults = channelsContainerDefaults;
      this.toolbarDefaults = toolbarDefaults;
      this.channelInfoDefaults = channelInfoDefaults;
      this.lateralMenuShown = lateralMenuShown;
      this.toolbarFullScreen = toolbarFullScreen;
      this.channelInfoFullScreen = channelInfoFullScreen;
   }

   @Override
   public final void onClick(View view) {
      // The flag still holds the state from before this click, so true means leaving full screen
      // and restoring the three default sets.
      if(this.activity.isFullscreen()) {
         ConstraintSet container = this.channelsContainerDefaults;
         ConstraintLayout set = (ConstraintLayout)this.activity.findViewCached(ViewIds.channelsContainer);
         container.applyTo(set);
         ConstraintSet toolbar = this.toolbarDefaults;
         set = (ConstraintLayout)this.activity.findViewCached(ViewIds.toolbarAndContentRoot);
         toolbar.applyTo(set);
         ConstraintSet info = this.channelInfoDefaults;
         set = (ConstraintLayout)this.activity.findViewCached(ViewIds.channelInfoContainer);
         info.applyTo(set);
      } else {
         ConstraintSet container = this.lateralMenuShown;
         FrameLayout lateralMenu = (FrameLayout)this.activity.findViewCached(ViewIds.lateralMenu);
         Intrinsics.checkExpressionValueIsNotNull(lateralMenu, "lateralMenu");
         // The menu's constraints were cleared when this set was built. Its width is therefore set
         // again from the width measured at click time, so the menu keeps its current size.
         container.constrainWidth(R.id.lateralMenu, lateralMenu.getMeasuredWidth());
         ConstraintSet set1 = this.lateralMenuShown;
         ConstraintLayout root = (ConstraintLayout)this.activity.findViewCached(ViewIds.channelsContainer);
         set1.applyTo(root);
         set1 = this.toolbarFullScreen;
         root = (ConstraintLayout)this.activity.findViewCached(ViewIds.toolbarAndContentRoot);
         set1.applyTo(root);
         set1 = this.channelInfoFullScreen;
         root = (ConstraintLayout)this.activity.findViewCached(ViewIds.channelInfoContainer);
         set1.applyTo(root);
         // Mask 1 makes the bridge ignore the false argument, so the tip fades in when entering
         // full screen.
         ChannelsFullScreenKt.animateFullScreenTip$default(this.activity, false, 1, (Object)null);
      }

      // The applied sets take effect only on the next layout pass. Starting the transition here
      // still records the pre-toggle bounds as start values, and the change is animated with an
      // overshoot.
      ConstraintLayout layout = (ConstraintLayout)this.activity.findViewCached(ViewIds.channelsContainer);
      ChangeBounds transition = new ChangeBounds();
      transition.setInterpolator(new OvershootInterpolator());
      TransitionManager.beginDelayedTransition(layout, transition);
      // XOR with true negates the flag. It flips only after the layout work, so both branches
      // above read the old value and blockContentInteraction reads the new one.
      this.activity.setFullscreen(this.activity.isFullscreen() ^ true);
      ChannelsFullScreenKt.blockContentInteraction(this.activity);
   }
}
