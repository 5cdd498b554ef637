/*
 * Category check callback given to the category adapter: a checked box adds the category to the
 * view model's selection, an unchecked one removes it, and either way the drawer then closes.
 */
package com.lornevo.yunotv.ui.series;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.lornevo.yunotv.vo.Category;

final class CategoryToggleAction extends Lambda implements Function2 {
    final SeriesActivity activity;

    CategoryToggleAction(SeriesActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object category, Object isChecked) {
        // The generic Function2 entry point unboxes its arguments, so a non-Category argument
        // fails here with a ClassCastException and a null Boolean with a NullPointerException.
        invoke((Category) category, ((Boolean) isChecked).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Category category, boolean isChecked) {
        if (isChecked) {
            SeriesActivity.access$getViewModel$p(activity).selectCategory(category);
        } else {
            SeriesActivity.access$getViewModel$p(activity).deselectCategory(category);
        }
        SeriesActivity.access$closeDrawer(activity);
    }
}
