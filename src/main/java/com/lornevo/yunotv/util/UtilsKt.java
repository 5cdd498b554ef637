/*
 * Static entry points that pass each call unchanged to a UiExtensionsKt method. They cover
 * clamping int and long values, and turning a paging DataSource.Factory into PagedList LiveData
 * with a given page size. They also add a check animation to a ToggleButton, click and focus a
 * RecyclerView item at a position, and run two Context checks. Results and edge cases are exactly
 * those of the UiExtensionsKt methods called.
 */
package com.lornevo.yunotv.util;

import android.content.Context;
import android.widget.ToggleButton;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

public final class UtilsKt {
   public static final int clamp(int $this$clamp, int lower, int upper) {
      return UiExtensionsKt.clamp($this$clamp, lower, upper);
   }

   public static final long clamp(long $this$clamp, long lower, long upper) {
      return UiExtensionsKt.clamp($this$clamp, lower, upper);
   }

   public static final <Value> LiveData<androidx.paging.PagedList<Value>> toPagedLiveData(androidx.paging.DataSource.Factory<Integer, Value> $this$toPagedLiveData, int pageSize) {
      return UiExtensionsKt.toLiveData($this$toPagedLiveData, pageSize);
   }

   public static final void attachCheckAnimation(ToggleButton $this$attachCheckAnimation) {
      UiExtensionsKt.animateOnSelection($this$attachCheckAnimation);
   }

   public static final void clickAndFocusItem(RecyclerView $this$clickAndFocusItem, int position) {
      UiExtensionsKt.autoSelectItem($this$clickAndFocusItem, position);
   }

   public static final boolean isTv(Context $this$isTv) {
      return UiExtensionsKt.isDirectToTV($this$isTv);
   }

   public static final boolean isTablet(Context $this$isTablet) {
      return UiExtensionsKt.isLargeScreen($this$isTablet);
   }
}
