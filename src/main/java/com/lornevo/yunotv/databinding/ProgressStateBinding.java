/*
 * Binds a sync progress screen. A progress bar takes its value from an observed Integer LiveData
 * and its maximum from a plain Integer. An included network-error layout is handed the syncing
 * LiveData through its setVisibleData. Setters and LiveData observers mark bits in one dirty mask,
 * and executeBindings copies and clears it, updates only the affected views, then runs the
 * included binding. Invalidation, lifecycle owner and pending-binding checks are passed on to the
 * included binding.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.trm.R;

public class ProgressStateBinding extends SyncFragmentBinding{

    /**
     * Five slots. The state_network_error layout is included under the root, and its binding is
     * stored in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"state_network_error"},
                new int[] {2},
                new int[] {R.layout.state_network_error});
        sViewsWithIds = new SparseIntArray();
        // The image and ll1 views carry ids but no binding expression, so they are only captured,
        // in slots 3 and 4.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.ll1, 4);
    }

    @NonNull
    private final FrameLiveDataBinding networkErrorBinding;

    public ProgressStateBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgressStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for progressData and 1 for syncingData, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.networkErrorBinding = (FrameLiveDataBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.networkErrorBinding);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 progressData, 0x2 syncingData, 0x4 progress, 0x8 full rebind. Each
                // mask in executeBindings (0x9, 0xa, 0xc) includes 0x8, so a full rebind
                // recomputes everything.
                mDirtyFlags = 0x8L;
        }
        networkErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included binding counts here, since executeBindings ends by
        // running it.
        if (networkErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSyncingData(@Nullable LiveData<Boolean> SyncingData) {
        // Slot 1 registration makes later values of this LiveData set bit 0x2 through
        // onChangeSyncingData.
        updateLiveDataRegistration(1, SyncingData);
        this.syncingData = SyncingData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setProgressData(@Nullable LiveData<Integer> ProgressData) {
        updateLiveDataRegistration(0, ProgressData);
        this.progressData = ProgressData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its LiveData under the same lifecycle.
        networkErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProgress(@Nullable Integer progress) {
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressData((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSyncingData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressData(LiveData<Integer> ProgressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncingData(LiveData<Boolean> SyncingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> progressData = this.progressData;
        LiveData<Boolean> syncingData = this.syncingData;
        Integer progress = this.progress;

        int progressDataValue = 0;
        int progressSafeUnboxProgress = 0;

        // A null LiveData or a null value becomes 0 through safeUnbox. Example: a value of 40 is
        // passed as 40 to BindingAdapters.setProgress.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(progressData.getValue())
                progressDataValue = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
        }
        if ((dirtyFlags & 0xaL) != 0 && syncingData != null) {
                // read syncingData.getValue()
                Boolean syncingDataValue = syncingData.getValue();
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(progress)
                progressSafeUnboxProgress = ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The included binding receives the LiveData object itself, not its current value.
            this.networkErrorBinding.setVisibleData(syncingData);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setProgress(this.progressBar, progressDataValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null progress becomes a maximum of 0. Example: progress 100 with progressData 40
            // sets the maximum to 100 and passes 40 to the adapter.
            this.progressBar.setMax(progressSafeUnboxProgress);
        }
        // Runs the included binding's pending updates in the same pass.
        executeBindingsOn(networkErrorBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
