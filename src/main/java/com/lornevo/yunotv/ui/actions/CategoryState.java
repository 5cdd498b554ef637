/*
 * Mutable holder for three category lists: featured, recent and selected. Each starts empty, and
 * setters replace a whole list and throw on null, so readers never get a null list. Lists are
 * stored as given, so later changes a caller makes to its own mutable list also show here.
 */
package com.lornevo.yunotv.ui.actions;

import com.lornevo.yunotv.vo.Category;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryState {

    private List<Category> featuredCategories;

    private List<Category> recentCategories;

    private List<Category> selectedCategories;

    public final List<Category> getSelectedCategories() {
        return this.selectedCategories;
    }

    public final void setSelectedCategories(List<Category> categories) {
        Intrinsics.checkParameterIsNotNull(categories, "<set-?>");
        this.selectedCategories = categories;
    }

    public final List<Category> getFeaturedCategories() {
        return this.featuredCategories;
    }

    public final void setFeaturedCategories(List<Category> categories) {
        Intrinsics.checkParameterIsNotNull(categories, "<set-?>");
        this.featuredCategories = categories;
    }

    public final List<Category> getRecentCategories() {
        return this.recentCategories;
    }

    public final void setRecentCategories(List<Category> categories) {
        Intrinsics.checkParameterIsNotNull(categories, "<set-?>");
        this.recentCategories = categories;
    }

    public CategoryState() {
        // Kotlin's emptyList is read-only, so these are replaced through the setters rather than
        // added to.
        this.featuredCategories = CollectionsKt.emptyList();
        this.recentCategories = CollectionsKt.emptyList();
        this.selectedCategories = CollectionsKt.emptyList();
    }
}
