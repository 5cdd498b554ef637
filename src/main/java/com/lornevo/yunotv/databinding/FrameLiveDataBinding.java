/*
 * Binding for a frame whose visibility is driven by a LiveData of Boolean; a subclass observes the
 * value through the abstract setter.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class FrameLiveDataBinding extends ViewDataBinding {

    /**
     * Held so that the subclass can read its current value while binding.
     */
    protected LiveData<Boolean> visibleData;

    protected FrameLiveDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public abstract void setVisibleData(LiveData<Boolean> visibleData);

}
