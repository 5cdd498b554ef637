/*
 * Reacts to a category row's toggle. It reports the change to the popup's selection handler and
 * records it in the adapter. When the adapter works in dismiss-on-select mode, it keeps a single
 * selection by unchecking the row and category that were selected before. The adapter's selected
 * binding and selected category are shared state that this listener reads and rewrites.
 */
package com.lornevo.yunotv.ui.channels.category;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.databinding.ChannelsCategoryItemBinding;
import com.lornevo.yunotv.ui.actions.CheckableCategory;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class CategoryCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ChannelsCategoryItemBinding itemBinding;
    final CategoryAdapter owner;
    /**
     * Used only to compare against the adapter's current selected binding, while itemBinding
     * supplies the view model and becomes the new selected binding.
     */
    final ChannelsCategoryItemBinding rowBinding;

    CategoryCheckedListener(ChannelsCategoryItemBinding itemBinding, CategoryAdapter categoryAdapter, ChannelsCategoryItemBinding rowBinding) {
        this.itemBinding = itemBinding;
        this.owner = categoryAdapter;
        this.rowBinding = rowBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean selected) {
        boolean dismissOnSelect = CategoryAdapter.isDismissOnSelect(this.owner);
        Boolean unchecked = false;
        // Dismiss when another category gets checked or the current selection is toggled
        boolean dismiss = dismissOnSelect && (!Intrinsics.areEqual(this.itemBinding.getViewModel(), CategoryAdapter.getSelectedCategory(this.owner)) && selected || Intrinsics.areEqual(this.itemBinding.getViewModel(), CategoryAdapter.getSelectedCategory(this.owner)));
        CheckableCategory item = this.itemBinding.getViewModel();
        if (item != null) {
            Function3 selectionHandler = CategoryAdapter.getSelectionHandler(this.owner);
            if (selectionHandler != null) {
                // Example with A selected and B newly checked: dismiss is true, so the popup
                // records B, pushes the selection and dismisses before A is cleared below.
                selectionHandler.invoke(item.getCategory(), selected, dismiss);
            }
            CategoryAdapter.check(this.owner, item, selected);
        }
        if (CategoryAdapter.isDismissOnSelect(this.owner) && selected) {
            if (!Intrinsics.areEqual(CategoryAdapter.getSelectedCategory(this.owner), this.itemBinding.getViewModel())) {
                CheckableCategory previous = CategoryAdapter.getSelectedCategory(this.owner);
                if (previous != null) {
                    // The previous category is cleared in the adapter and reported with both
                    // selected and dismiss false, so the popup drops it without dismissing again.
                    CategoryAdapter.check(this.owner, previous, false);
                    Function3 selectionHandler = CategoryAdapter.getSelectionHandler(this.owner);
                    if (selectionHandler != null) {
                        selectionHandler.invoke(previous.getCategory(), unchecked, unchecked);
                    }
                }
            }
            // When a different row held the selection, its toggle is unchecked and its bindings
            // are flushed at once, so the old row shows unchecked straight away.
            if (!Intrinsics.areEqual(this.rowBinding, CategoryAdapter.getSelectedBinding(this.owner))) {
                ToggleButton toggleButton;
                ChannelsCategoryItemBinding selectedBinding = CategoryAdapter.getSelectedBinding(this.owner);
                if (!(selectedBinding == null || (toggleButton = selectedBinding.toggleButton) == null)) {
                    toggleButton.setChecked(false);
                }
                ViewDataBinding selectedBinding2 = CategoryAdapter.getSelectedBinding(this.owner);
                if (selectedBinding2 != null) {
                    selectedBinding2.executePendingBindings();
                }
            }
            // Recorded last, so every comparison above still sees the old selection.
            CategoryAdapter.setSelectedBinding(this.owner, this.itemBinding);
            CategoryAdapter.setSelectedCategory(this.owner, this.itemBinding.getViewModel());
        }
    }
}
