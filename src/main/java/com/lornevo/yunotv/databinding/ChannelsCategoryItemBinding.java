/*
 * Abstract binding for an item layout with a single ToggleButton and a CheckableCategory view
 * model. Subclasses must supply setViewModel, and getViewModel returns whatever has been stored in
 * the protected mViewModel field.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.ui.actions.CheckableCategory;

public abstract class ChannelsCategoryItemBinding extends ViewDataBinding {
    protected CheckableCategory mViewModel;
    public final ToggleButton toggleButton;

    public abstract void setViewModel(CheckableCategory checkableCategory);

    protected ChannelsCategoryItemBinding(Object obj, View view, int i, ToggleButton toggleButton) {
        super(obj, view, i);
        this.toggleButton = toggleButton;
    }

    public CheckableCategory getViewModel() {
        return this.mViewModel;
    }
}
