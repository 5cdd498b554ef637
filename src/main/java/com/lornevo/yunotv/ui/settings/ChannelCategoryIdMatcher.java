/*
 * One-argument predicate that tells whether a category has the same id as the category captured at
 * construction, wherever a Kotlin Function1 returning Boolean is expected.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.vo.Category;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelCategoryIdMatcher extends Lambda implements Function1 {
    final Category category;

    ChannelCategoryIdMatcher(Category category) {
        super(1);
        this.category = category;
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(isSameId((Category) obj));
    }

    public final boolean isSameId(Category category) {
        Intrinsics.checkParameterIsNotNull(category, "it");
        // areEqual compares the ids with equals and counts two null ids as equal.
        return Intrinsics.areEqual(category.getId(), this.category.getId());
    }
}
