/*
 * RecyclerView holder that keeps the data binding whose root view it wraps, so adapters can rebind
 * a row through getBinding without looking up its views again.
 */
package com.lornevo.yunotv.ui.actions;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T binding;

    public final T getBinding() {
        return this.binding;
    }

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        this.binding = binding;
    }
}
