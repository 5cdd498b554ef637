package com.lornevo.yunotv.ui.channels.category;

import com.lornevo.yunotv.vo.Category;

import h.n;

/**
 * Adapts the three-argument callback the adapter expects (category, selected, dismiss) onto the
 * popup's selection logic.
 */
final class SelectionHandler extends h.e.b.i_2 implements h.e.a.d_2 {
    final CategoryPopup owner;

    SelectionHandler(CategoryPopup categoryPopup) {
        super(3);
        this.owner = categoryPopup;
    }

    @Override
    public Object a(Object obj, Object obj2, Object obj3) {
        // The arguments arrive untyped; a non-Boolean flag here fails with a ClassCastException.
        onCategorySelected((Category) obj, ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue());
        return n.a;
    }

    public final void onCategorySelected(Category category, boolean selected, boolean dismiss) {
        h.e.b.h_2.b(category, "category");
        CategoryPopup.updateSelection(this.owner, category, selected, dismiss);
    }
}
