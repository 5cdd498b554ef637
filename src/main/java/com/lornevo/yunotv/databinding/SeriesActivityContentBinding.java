package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

/**
 * Binding for the series list content: the series grid and the state view over it. The state view
 * gets the series resource and whether its list is empty; loading and title are only stored.
 * Dirty bits: 0x1 series, 0x2 full rebind.
 */
public class SeriesActivityContentBinding extends SeriesListBinding {
    /**
     * Slot 1 is filled by inflating state_loading. Only index 0 of the include array is set, so
     * only the root holds an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the state_loading include under it, 2 the series list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"state_loading"}, new int[] {1}, new int[] {R.layout.state_loading});
        sViewsWithIds = new SparseIntArray();
        // The series list is found by id and passed to the superclass, not bound here.
        sViewsWithIds.put(R.id.seriesList, 2);
    }
    private final FrameLayout rootLayout;
    private final ResourceStatusBinding stateLoading;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x2, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public SeriesActivityContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SeriesActivityContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 watches the series resource, whose value the state view needs.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateLoading = (ResourceStatusBinding) bindings[1];
        // Registers the include as a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.stateLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full rebind replaces any pending bits, and the 0x3 mask in
            // executeBindings still covers the series values.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both its visibilities are recomputed on the next
        // pass.
        stateLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the include has work queued, even when this binding is
        // clean.
        return stateLoading.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        stateLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with field id 0. Any other local field or field id returns
        // false, so no rebind is scheduled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSeriesResource(LiveData<Resource<PagedList<Series>>> seriesResource) {
        // Moves the observer from the previous LiveData to this one. Passing null only drops the
        // observation, and the resource then reads as null.
        updateLiveDataRegistration(0, seriesResource);
        this.seriesResource = seriesResource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLoading(LiveData<Boolean> loading) {
        // No dirty bit is set and no rebind is requested, so a new value here never reaches the
        // views.
        this.loading = loading;
    }

    @Override
    public void setTitle(LiveData<String> title) {
        this.title = title;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null LiveData or one with no value yet gives a null resource, which hides both
            // parts of the state view.
            Resource<PagedList<Series>> value = seriesResource != null ? seriesResource.getValue() : null;
            PagedList<Series> list = value != null ? value.getData() : null;
            // The state view is enabled when the list is present and empty, e.g. a search with no
            // match.
            stateLoading.setResource(value);
            stateLoading.setEnabled(Boolean.valueOf(list != null && list.isEmpty()));
        }
        // Runs every pass, even when nothing here changed, because the include may hold its own
        // dirty bits.
        ViewDataBinding.executeBindingsOn(stateLoading);
    }
}
