/*
 * Extension-style helpers on ChannelsActivity that wire the switch between the normal and
 * full-screen player layouts. setFullScreenTransitions chooses the TV or non-TV path. Each path
 * copies the current constraints of the relevant ConstraintLayouts, builds full-screen variants,
 * and gives both to a click listener on the player container that applies one group or the other.
 * blockContentInteraction and the tip and title animations react to the activity's isFullscreen
 * flag to move focus and fade overlays. Every view lookup goes through findViewCached.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelsFullScreenKt {
   /**
    * FullScreenBoundsClickListener calls this right after flipping the flag. In full screen, key
    * listeners are attached to the dummy focus view and the player container, and the dummy view
    * is then given focus and a click. Outside full screen, both key listeners are removed and
    * focus returns to the player container.
    */
   public static final void blockContentInteraction(final ChannelsActivity $this$blockContentInteraction) {
      Intrinsics.checkParameterIsNotNull($this$blockContentInteraction, "$this$blockContentInteraction");
      if($this$blockContentInteraction.isFullscreen()) {
         // The dummy view is looked up again before each use and may be absent, hence the null
         // checks. The player container is cast without a check and must exist.
         View focusView = $this$blockContentInteraction.findViewCached(ViewIds.dummyFocusView);
         if(focusView != null) {
            focusView.setOnKeyListener(new DpadFocusKeyListener($this$blockContentInteraction));
         }

         ((RelativeLayout)$this$blockContentInteraction.findViewCached(ViewIds.channelsPlayerContainer)).setOnKeyListener(new DummyFocusKeyListener($this$blockContentInteraction));
         focusView = $this$blockContentInteraction.findViewCached(ViewIds.dummyFocusView);
         if(focusView != null) {
            // The key listeners are attached before focus moves, so key presses are already
            // intercepted once focus lands on the dummy view.
            focusView.requestFocus();
         }

         focusView = $this$blockContentInteraction.findViewCached(ViewIds.dummyFocusView);
         if(focusView != null) {
            focusView.performClick();
         }
      } else {
         View focusView = $this$blockContentInteraction.findViewCached(ViewIds.dummyFocusView);
         if(focusView != null) {
            focusView.setOnKeyListener(null);
         }

         ((RelativeLayout)$this$blockContentInteraction.findViewCached(ViewIds.channelsPlayerContainer)).setOnKeyListener(null);
         ((RelativeLayout)$this$blockContentInteraction.findViewCached(ViewIds.channelsPlayerContainer)).requestFocus();
      }

   }

   /**
    * When show is true, the full-screen tip fades to alpha 1 over 400 ms with no delay. Otherwise
    * it fades to alpha 0 over 500 ms after a 500 ms delay. FullScreenTipAnimatorListener receives
    * the animation events along with the same flag.
    */
   public static final void animateFullScreenTip(ChannelsActivity $this$animateFullScreenTip, boolean show) {
      Intrinsics.checkParameterIsNotNull($this$animateFullScreenTip, "$this$animateFullScreenTip");
      ViewPropertyAnimator animator = ((ImageView)$this$animateFullScreenTip.findViewCached(ViewIds.fullScreenTip)).animate().alpha((float)(show?1:0));
      long duration = show?400L:500L;
      animator = animator.setDuration(duration);
      long startDelay = show?0L:500L;
      animator.setStartDelay(startDelay).setListener(new FullScreenTipAnimatorListener($this$animateFullScreenTip, show)).start();
   }

   // Default-argument bridge: bit 0 of the mask means "show" was omitted and defaults to true.
   public static void animateFullScreenTip$default(ChannelsActivity activity, boolean show, int mask, Object marker) {
      // Example: FullScreenBoundsClickListener passes false with mask 1, so show is overridden to
      // true and the tip fades in rather than out.
      if((mask & 1) != 0) {
         show = true;
      }

      animateFullScreenTip(activity, show);
   }

   /**
    * Non-TV setup. It copies the default constraints of the channels container and the
    * channel-info container, then builds full-screen copies of both. In those copies the toolbar
    * hangs above a channel info pinned to all parent edges, and the player fills the channel info.
    * FullScreenToggleClickListener receives all four sets.
    */
   public static final void setFullScreenBoundChanges(ChannelsActivity $this$setFullScreenBoundChanges) {
      Intrinsics.checkParameterIsNotNull($this$setFullScreenBoundChanges, "$this$setFullScreenBoundChanges");
      ConstraintSet channelsContainerDefaults = new ConstraintSet();
      ConstraintLayout layout = (ConstraintLayout)$this$setFullScreenBoundChanges.findViewCached(ViewIds.channelsContainer);
      // Each set is cloned from the live layout at call time, so this must run after inflation.
      // The defaults capture whatever constraints exist at that moment.
      channelsContainerDefaults.clone(layout);
      ConstraintSet channelsContainerFullScreen = new ConstraintSet();
      layout = (ConstraintLayout)$this$setFullScreenBoundChanges.findViewCached(ViewIds.channelsContainer);
      channelsContainerFullScreen.clone(layout);
      // The side codes are ConstraintSet constants: 3 top, 4 bottom, 6 start, 7 end; target 0 is
      // the parent. So the toolbar loses its top link and its bottom is tied to the top of the
      // channel info.
      channelsContainerFullScreen.clear(R.id.toolbarContainer, 3);
      channelsContainerFullScreen.connect(R.id.toolbarContainer, 4, R.id.channelInfoContainer, 3);
      // clear without a side drops every constraint of the channel info, which is then pinned to
      // all four parent edges.
      channelsContainerFullScreen.clear(R.id.channelInfoContainer);
      channelsContainerFullScreen.connect(R.id.channelInfoContainer, 6, 0, 6);
      channelsContainerFullScreen.connect(R.id.channelInfoContainer, 7, 0, 7);
      channelsContainerFullScreen.connect(R.id.channelInfoContainer, 3, 0, 3);
      channelsContainerFullScreen.connect(R.id.channelInfoContainer, 4, 0, 4);
      ConstraintSet channelInfoDefaults = new ConstraintSet();
      layout = (ConstraintLayout)$this$setFullScreenBoundChanges.findViewCached(ViewIds.channelInfoContainer);
      channelInfoDefaults.clone(layout);
      ConstraintSet channelInfoFullScreen = new ConstraintSet();
      layout = (ConstraintLayout)$this$setFullScreenBoundChanges.findViewCached(ViewIds.channelInfoContainer);
      channelInfoFullScreen.clone(layout);
      channelInfoFullScreen.clear(R.id.channelsPlayerContainer);
      // Height 0 means match-constraints, so the player stretches between the top and bottom links
      // set next instead of keeping its own height.
      channelInfoFullScreen.constrainHeight(R.id.channelsPlayerContainer, 0);
      channelInfoFullScreen.connect(R.id.channelsPlayerContainer, 6, 0, 6);
      channelInfoFullScreen.connect(R.id.channelsPlayerContainer, 7, 0, 7);
      channelInfoFullScreen.connect(R.id.channelsPlayerContainer, 3, 0, 3);
      channelInfoFullScreen.connect(R.id.channelsPlayerContainer, 4, 0, 4);
      ((RelativeLayout)$this$setFullScreenBoundChanges.findViewCached(ViewIds.channelsPlayerContainer)).setOnClickListener(new FullScreenToggleClickListener($this$setFullScreenBoundChanges, channelsContainerDefaults, channelInfoDefaults, channelsContainerFullScreen, channelInfoFullScreen));
   }

   /**
    * When show is true, the title container fades to alpha 1 over 100 ms with no delay. Otherwise
    * it fades to 0 over 500 ms after a 3000 ms delay. PlayerTitleFadeRunnable runs at the end with
    * the target alpha, and OverlayHideAnimatorListener receives the animation events.
    */
   public static final void animateShowTitle(ChannelsActivity $this$animateShowTitle, boolean show) {
      Intrinsics.checkParameterIsNotNull($this$animateShowTitle, "$this$animateShowTitle");
      float alpha = (float)(show?1:0);
      ViewPropertyAnimator animator = ((FrameLayout)$this$animateShowTitle.findViewCached(ViewIds.playerTitleContainer)).animate().alpha(alpha).withEndAction(new PlayerTitleFadeRunnable($this$animateShowTitle, alpha));
      long duration = show?100L:500L;
      animator = animator.setDuration(duration);
      long startDelay = show?0L:3000L;
      animator.setStartDelay(startDelay).setListener(new OverlayHideAnimatorListener($this$animateShowTitle));
   }

   // Default-argument bridge: bit 0 of the mask means "show" was omitted and defaults to true.
   public static void animateShowTitle$default(ChannelsActivity activity, boolean show, int mask, Object marker) {
      // TitleFocusChangeListener passes false with mask 1, so this bridge turns the flag into true
      // and the title fades in.
      if((mask & 1) != 0) {
         show = true;
      }

      animateShowTitle(activity, show);
   }

   /**
    * TV variant. It makes the same toolbar and channel-info changes as the non-TV path, but on the
    * toolbar-and-content root. It also builds a channels-container set that repositions the
    * lateral menu. In the full-screen channel-info set, the info texts lose their bottom link and
    * margin and sit below the player.
    */
   public static final void setFullScreenBoundChangesForTV(ChannelsActivity $this$setFullScreenBoundChangesForTV) {
      Intrinsics.checkParameterIsNotNull($this$setFullScreenBoundChangesForTV, "$this$setFullScreenBoundChangesForTV");
      ConstraintSet channelsContainerDefaults = new ConstraintSet();
      ConstraintLayout layout = (ConstraintLayout)$this$setFullScreenBoundChangesForTV.findViewCached(ViewIds.channelsContainer);
      channelsContainerDefaults.clone(layout);
      ConstraintSet lateralMenuShown = new ConstraintSet();
      layout = (ConstraintLayout)$this$setFullScreenBoundChangesForTV.findViewCached(ViewIds.channelsContainer);
      lateralMenuShown.clone(layout);
      lateralMenuShown.clear(R.id.lateralMenu);
      lateralMenuShown.connect(R.id.lateralMenu, 3, 0, 3);
      lateralMenuShown.connect(R.id.lateralMenu, 4, 0, 4);
      // The menu's end is tied to the content root's start, and that start is moved to the
      // parent's start. The menu therefore sits just before the content, which now begins at the
      // parent's start edge.
      lateralMenuShown.connect(R.id.lateralMenu, 7, R.id.toolbarAndContentRoot, 6);
      lateralMenuShown.clear(R.id.toolbarAndContentRoot, 6);
      lateralMenuShown.connect(R.id.toolbarAndContentRoot, 6, 0, 6);
      ConstraintSet toolbarDefaults = new ConstraintSet();
      layout = (ConstraintLayout)$this$setFullScreenBoundChangesForTV.findViewCached(ViewIds.toolbarAndContentRoot);
      toolbarDefaults.clone(layout);
      ConstraintSet toolbarFullScreen = new ConstraintSet();
      layout = (ConstraintLayout)$this$setFullScreenBoundChangesForTV.findViewCached(ViewIds.toolbarAndContentRoot);
      toolbarFullScreen.clone(layout);
      toolbarFullScreen.clear(R.id.toolbarContainer, 3);
      toolbarFullScreen.connect(R.id.toolbarContainer, 4, R.id.channelInfoContainer, 3);
      toolbarFullScreen.clear(R.id.channelInfoContainer);
      toolbarFullScreen.connect(R.id.channelInfoContainer, 6, 0, 6);
      toolbarFullScreen.connect(R.id.channelInfoContainer, 7, 0, 7);
      toolbarFullScreen.connect(R.id.channelInfoContainer, 3, 0, 3);
      toolbarFullScreen.connect(R.id.channelInfoContainer, 4, 0, 4);
      ConstraintSet channelInfoDefaults = new ConstraintSet();
      layout = (ConstraintLayout)$this$setFullScreenBoundChangesForTV.findViewCached(ViewIds.channelInfoContainer);
      channelInfoDefaults.clone(layout);
      ConstraintSet channelInfoFullScreen = new ConstraintSet();
      layout = (ConstraintLayout)$this$setFullScreenBoundChangesForTV.findViewCached(ViewIds.channelInfoContainer);
      channelInfoFullScreen.clone(layout);
      channelInfoFullScreen.clear(R.id.channelsPlayerContainer);
      channelInfoFullScreen.constrainHeight(R.id.channelsPlayerContainer, 0);
      channelInfoFullScreen.connect(R.id.channelsPlayerContainer, 6, 0, 6);
      channelInfoFullScreen.connect(R.id.channelsPlayerContainer, 7, 0, 7);
      channelInfoFullScreen.connect(R.id.channelsPlayerContainer, 3, 0, 3);
      channelInfoFullScreen.connect(R.id.channelsPlayerContainer, 4, 0, 4);
      channelInfoFullScreen.clear(R.id.channelInfoTexts, 4);
      // With the bottom link cleared, its margin is also zeroed, and the texts' top is then tied
      // to the player's bottom.
      channelInfoFullScreen.setMargin(R.id.channelInfoTexts, 4, 0);
      channelInfoFullScreen.connect(R.id.channelInfoTexts, 3, R.id.channelsPlayerContainer, 4);
      ((RelativeLayout)$this$setFullScreenBoundChangesForTV.findViewCached(ViewIds.channelsPlayerContainer)).setOnClickListener(new FullScreenBoundsClickListener($this$setFullScreenBoundChangesForTV, channelsContainerDefaults, toolbarDefaults, channelInfoDefaults, lateralMenuShown, toolbarFullScreen, channelInfoFullScreen));
   }

   /**
    * Entry point for the full-screen wiring. Only the TV path also installs the focus-driven title
    * animation.
    */
   public static final void setFullScreenTransitions(ChannelsActivity $this$setFullScreenTransitions) {
      Intrinsics.checkParameterIsNotNull($this$setFullScreenTransitions, "$this$setFullScreenTransitions");
      if(UtilsKt.isTv($this$setFullScreenTransitions)) {
         setFullScreenBoundChangesForTV($this$setFullScreenTransitions);
         setTitleDisplayAnimations($this$setFullScreenTransitions);
      } else {
         setFullScreenBoundChanges($this$setFullScreenTransitions);
      }

   }

   /**
    * On TV, the title animation is driven by focus changes on the player container, not by clicks.
    */
   public static final void setTitleDisplayAnimations(final ChannelsActivity $this$setTitleDisplayAnimations) {
      Intrinsics.checkParameterIsNotNull($this$setTitleDisplayAnimations, "$this$setTitleDisplayAnimations");
      ((RelativeLayout)$this$setTitleDisplayAnimations.findViewCached(ViewIds.channelsPlayerContainer)).setOnFocusChangeListener(new TitleFocusChangeListener($this$setTitleDisplayAnimations));
   }
}
