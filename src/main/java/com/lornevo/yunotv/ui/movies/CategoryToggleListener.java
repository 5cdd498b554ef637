package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.vo.Category;

/**
 * Two-argument callback from the category adapter that applies a check toggle to the view model.
 */
final class CategoryToggleListener extends h.e.b.i_2 implements h.e.a.c_2 {
    final MoviesActivity activity;

    CategoryToggleListener(MoviesActivity moviesActivity) {
        super(2);
        activity = moviesActivity;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        onCategoryToggled((Category) obj, ((Boolean) obj2).booleanValue());
        return h.n.a;
    }

    public final void onCategoryToggled(Category category, boolean isChecked) {
        h.e.b.h_2.b(category, "category");
        if (isChecked) {
            MoviesActivity.viewModelOf(activity).selectCategory(category);
        } else {
            MoviesActivity.viewModelOf(activity).deselectCategory(category);
        }
        // The drawer closes after every toggle, whether the category was checked or unchecked.
        MoviesActivity.closeDrawersFrom(activity);
    }
}
