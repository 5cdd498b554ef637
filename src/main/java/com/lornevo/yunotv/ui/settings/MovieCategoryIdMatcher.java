/*
 * Predicate that accepts a Category whose id equals the captured category's id.
 * CategorySettingsViewModel uses it to strip that category from movie selections.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.vo.Category;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MovieCategoryIdMatcher extends Lambda implements Function1 {
    final Category category;

    MovieCategoryIdMatcher(Category category) {
        super(1);
        this.category = category;
    }

    @Override
    public Object invoke(Object item) {
        // Casts the argument, so a non-Category item throws ClassCastException, and a null item
        // fails the parameter check.
        return this.isSameCategory((Category) item);
    }

    public final boolean isSameCategory(Category it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Intrinsics.areEqual((Object) it.getId(), (Object) this.category.getId());
    }
}
