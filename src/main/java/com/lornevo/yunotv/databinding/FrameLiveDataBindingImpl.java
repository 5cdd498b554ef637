/*
 * Shows or hides a frame based on a LiveData of Boolean. setVisibleData registers the LiveData in
 * local field slot 0, so later emissions reach onFieldChange, which sets bit 0x1. invalidateAll
 * uses bit 0x2. When either bit is set, executeBindings reads the current value and passes the
 * derived flag to BindingAdapters.setVisible.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.binding.BindingAdapters;

public class FrameLiveDataBindingImpl extends FrameLiveDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout frame;
    /**
     * Starting with every bit set makes the binding pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public FrameLiveDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private FrameLiveDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot used to observe the LiveData.
        super(bindingComponent, root, 1);

        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 is the change the library reports when the observed LiveData emits. Only that id
     * marks the binding dirty; any other id is declined.
     */
    private boolean onVisibleDataChanged(LiveData<Boolean> visibleData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibleDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setVisibleData(LiveData<Boolean> visibleData) {
        // Registering before storing replaces any earlier observation held in slot 0.
        updateLiveDataRegistration(0, visibleData);

        this.visibleData = visibleData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // and update fields
        boolean flag = false;
        if (((dirtyFlags & 0x3L) != 0)) {
            // A null LiveData and a LiveData holding no value both give null here, and safeUnbox
            // treats null as false.
            final Boolean visibleDataGet = visibleData != null
                    ? visibleData.getValue() : null;
            // Example: a value of true makes flag false, while false or null makes flag true; that
            // flag is what setVisible receives.
            boolean unboxViewVisibilityVisibleDataGet = !safeUnbox(visibleDataGet);
            flag = safeUnbox(unboxViewVisibilityVisibleDataGet);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(frame, flag);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
