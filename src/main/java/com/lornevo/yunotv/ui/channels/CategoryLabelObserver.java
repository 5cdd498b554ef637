/*
 * Shows a category name label when the observed category data holds a single category.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.vo.Category;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class CategoryLabelObserver<T> implements Observer {
   final ChannelsActivity activity;

   CategoryLabelObserver(ChannelsActivity activity) {
      this.activity = activity;
   }

   public final void showCategory(List<Category> it) {
      // Only a list of exactly one category changes the label. With none or several, the label is
      // left as it was and is not hidden. For example, a list holding just a category named Sports
      // makes the label visible with the text Sports.
      if (it.size() == 1) {
         TextView label = (TextView)this.activity.findViewCached(ViewIds.channelCategoryText);
         label.setVisibility(View.VISIBLE);
         Intrinsics.checkExpressionValueIsNotNull(it, "it");
         label.setText(((Category)kotlin.collections.CollectionsKt.first(it)).getName());
      }

   }

   @Override
   public void onChanged(Object value) {
      // The raw Observer receives an untyped value, which is cast to a category list here.
      this.showCategory((List)value);
   }
}
