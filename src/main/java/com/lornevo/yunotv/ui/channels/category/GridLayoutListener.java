/*
 * Configures the category list as a grid once the list has been measured, fitting as many columns
 * as its width allows and adding vertical spacing between rows.
 */
package com.lornevo.yunotv.ui.channels.category;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.widget.GridSpacingDecoration;

public final class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RecyclerView list;
    final CategoryPopup owner;

    GridLayoutListener(RecyclerView recyclerView, CategoryPopup categoryPopup) {
        this.list = recyclerView;
        this.owner = categoryPopup;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layout passes do not add another layout manager and decoration.
        this.list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int columnWidth = this.list.getResources().getDimensionPixelSize(R.dimen.channels_category_item_width);
        int vSpacing = this.list.getResources().getDimensionPixelSize(R.dimen.channels_category_item_vertical_spacing);
        int hSpacing = this.list.getResources().getDimensionPixelSize(R.dimen.channels_category_item_horizontal_spacing);
        // Gaps are estimated from the column count that fits without spacing. With width 920,
        // column 300 and gap 20, three columns give 40 of gaps, and (920 - 40) / 300 gives 2
        // spans. The column width dimension must be nonzero.
        int totalSpacing = ((this.list.getMeasuredWidth() / columnWidth) - 1) * hSpacing;
        // A width below one column still gives 1 span, since GridLayoutManager rejects 0.
        int spanCount = Math.max(1, (this.list.getMeasuredWidth() - totalSpacing) / columnWidth);
        RecyclerView recyclerView = this.list;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        this.list.setAdapter(CategoryPopup.getCategoryAdapter(this.owner));
        // Horizontal spacing only shapes the span count; the decoration gets the vertical value.
        this.list.addItemDecoration(new GridSpacingDecoration(vSpacing));
    }
}
