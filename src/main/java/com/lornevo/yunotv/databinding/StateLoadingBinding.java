package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

/**
 * Binds state_loading: the progress bar shows while the resource loads, and the not-found text
 * shows when the list is empty (enabled) and a resource that is not loading is given. Dirty bits:
 * 0x1 resource, 0x2 enabled, 0x4 full rebind.
 */
public class StateLoadingBinding extends ResourceStatusBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1;

    public StateLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StateLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes no LiveData, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.ProgressBar) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full rebind replaces any pending bits, and the 0x7 mask covers
            // them all.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Not used by this layout; only stored.
     */
    @Override
    public void setFlagData(@Nullable LiveData<Boolean> flagData) {
        this.flagData = flagData;
    }

    /**
     * Not used by this layout; only stored.
     */
    @Override
    public void setTextData(@Nullable LiveData<String> textData) {
        this.textData = textData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so setter calls made during this
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resource resource = this.resource;
        Boolean enabled = this.enabled;
        boolean loading = false;
        boolean empty = false;

        // Example: LOADING with enabled true shows only the progress bar. A non-loading resource
        // with enabled true shows only the text. A null enabled unboxes to false and hides the
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
            // read resource.status == LOADING; a null resource counts as not loading
            loading = resource != null && resource.getStatus() == Status.LOADING;
            // read !loading && enabled; a null resource resets the view, so nothing shows
            empty = resource != null && !loading && safeUnbox(enabled);
        }
        // When no bit is set the views are left untouched, even though loading and empty default
        // to false.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, loading);
            BindingAdapters.setVisible(this.mboundView2, empty);
        }
    }
}
