/*
 * Reacts to a category toggle in a list row bound through CategoryToggleBinding, reporting the
 * change to the adapter's category callback and recording the new state on the bound item.
 */
package com.lornevo.yunotv.ui.settings;

import android.widget.CompoundButton;

import com.lornevo.yunotv.databinding.CategoryToggleBinding;
import com.lornevo.yunotv.ui.actions.CheckableCategory;

import kotlin.jvm.functions.Function2;

final class CategoryCheckedListener implements CompoundButton.OnCheckedChangeListener {
   final CategoryToggleBinding binding;
   final ParentalControlCategoryAdapter adapter;

   CategoryCheckedListener(CategoryToggleBinding binding, ParentalControlCategoryAdapter adapter) {
      this.binding = binding;
      this.adapter = adapter;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      CheckableCategory selection = this.binding.getSelection();
      if(selection != null) {
         // The callback runs before setChecked, so it sees the item still holding its previous
         // checked value; a null callback only skips the report.
         Function2 onChecked = this.adapter.getOnCategoryChecked();
         if(onChecked != null) {
            onChecked.invoke(selection.getCategory(), isChecked);
         }

         selection.setChecked(isChecked);
      }

      this.binding.invalidateAll();
   }
}
