package com.lornevo.yunotv.ui.channels.category;

import androidx.recyclerview.widget.t;

import com.lornevo.yunotv.ui.actions.CheckableCategory;

/**
 * Items are matched by category id and their contents by category name, so a renamed category with
 * the same id is rebound in place rather than removed and reinserted.
 */
public final class CategoryDiffCallback extends t.c_2<CheckableCategory> {
    CategoryDiffCallback() {
    }

    @Override
    public boolean a(CheckableCategory oldItem, CheckableCategory newItem) {
        // Both items must be non-null; a null argument throws before any name is read.
        h.e.b.h_2.b(oldItem, "oldItem");
        h.e.b.h_2.b(newItem, "newItem");
        return h.e.b.h_2.a((Object) oldItem.getCategory().getName(), (Object) newItem.getCategory().getName());
    }

    @Override
    public boolean b(CheckableCategory oldItem, CheckableCategory newItem) {
        h.e.b.h_2.b(oldItem, "oldItem");
        h.e.b.h_2.b(newItem, "newItem");
        return h.e.b.h_2.a((Object) oldItem.getCategory().getId(), (Object) newItem.getCategory().getId());
    }
}
