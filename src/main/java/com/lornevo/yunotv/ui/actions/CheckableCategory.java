/*
 * Value that pairs a category with a mutable checked flag; equality, hash and text are built from
 * both fields. Because isChecked changes and takes part in equals and hashCode, toggling an item
 * changes its hash. It should not be toggled while held in a hash-based collection.
 */
package com.lornevo.yunotv.ui.actions;

import com.lornevo.yunotv.vo.Category;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableCategory {

    private final Category category;
    private boolean isChecked;


    public final Category getCategory() {
        return this.category;
    }

    public final void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckableCategory) {
                CheckableCategory otherCategory = (CheckableCategory) other;
                if (Intrinsics.areEqual(this.category, otherCategory.category) && this.isChecked == otherCategory.isChecked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Category category = this.category;
        int hash = (category != null ? category.hashCode() : 0) * 31;
        int checked = this.isChecked ? 1 : 0;
        // The conditional just adds the flag as 0 or 1. For example, a category hashing to 7 gives
        // 217 unchecked and 218 checked.
        return hash + (checked != 0 ? 1 : checked);
    }

    @Override
    public String toString() {
        return "CheckableCategory(category=" + this.category + ", isChecked=" + this.isChecked + ")";
    }

    public CheckableCategory(Category category, boolean isChecked) {
        super();
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.category = category;
        this.isChecked = isChecked;
    }

    /**
     * When mask has the 2 bit set, isChecked defaults to false whatever was passed; other bits of
     * mask are ignored.
     */
    public CheckableCategory(Category category, boolean isChecked, int mask, DefaultConstructorMarker constructorMarker) {
        this(category, (mask & 2) != 0 ? false : isChecked);
    }
}
