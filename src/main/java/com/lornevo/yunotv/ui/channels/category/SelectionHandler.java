/*
 * Adapts the popup's selection update to the three-argument function the adapter calls with a
 * category, its new checked state and whether to dismiss.
 */
package com.lornevo.yunotv.ui.channels.category;

import com.lornevo.yunotv.vo.Category;

import kotlin.Unit;

final class SelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    final CategoryPopup owner;

    SelectionHandler(CategoryPopup categoryPopup) {
        super(3);
        this.owner = categoryPopup;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The two Boolean arguments are unboxed, so null ones throw NullPointerException; the
        // result is always Unit.
        onCategorySelected((Category) obj, ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onCategorySelected(Category category, boolean selected, boolean dismiss) {
        // A null category throws here before the popup is touched.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(category, "category");
        CategoryPopup.updateSelection(this.owner, category, selected, dismiss);
    }
}
