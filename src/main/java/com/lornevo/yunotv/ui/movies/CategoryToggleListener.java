/*
 * Receives a category check change from the category adapter and forwards it to the view model as
 * a select or a deselect, then closes the drawer.
 */
package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.vo.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryToggleListener extends Lambda implements Function2 {
    final MoviesActivity activity;

    CategoryToggleListener(MoviesActivity moviesActivity) {
        super(2);
        activity = moviesActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onCategoryToggled((Category) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onCategoryToggled(Category category, boolean isChecked) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        if (isChecked) {
            MoviesActivity.viewModelOf(activity).selectCategory(category);
        } else {
            MoviesActivity.viewModelOf(activity).deselectCategory(category);
        }
        // This runs after either branch, so every toggle dismisses the drawers.
        MoviesActivity.closeDrawersFrom(activity);
    }
}
