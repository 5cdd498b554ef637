/*
 * Shows or hides the player loading spinner from a boolean passed as a one-argument Kotlin
 * function.
 */
package com.lornevo.yunotv.ui.channels;

import android.widget.ProgressBar;

import com.lornevo.yunotv.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingIndicatorToggle extends Lambda implements Function1 {
   final ChannelsActivity activity;

   LoadingIndicatorToggle(ChannelsActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void setLoading(boolean loading) {
      ProgressBar indicator = (ProgressBar)this.activity.findViewCached(ViewIds.playerLoadingIndicator);
      Intrinsics.checkExpressionValueIsNotNull(indicator, "playerLoadingIndicator");
      // 0 and 8 are View.VISIBLE and View.GONE, so a hidden spinner takes no layout space.
      indicator.setVisibility(loading ? 0 : 8);
   }

   @Override
   public Object invoke(Object loading) {
      // Unboxes the argument, which must be a Boolean for the cast to succeed.
      this.setLoading(((Boolean)loading).booleanValue());
      return Unit.INSTANCE;
   }
}
