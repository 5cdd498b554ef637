/*
 * Binds the guide variant of the series screen: a root layout, a content frame, and a body layout
 * that includes the search toolbar and the series list, plus a vertical guideline. It has no
 * drawer or navigation view. The setters and the LiveData observation follow the same dirty-bit
 * scheme as the drawer variant, but here setTitle also sets a bit and is pushed into the toolbar's
 * search text. executeBindings forwards each changed value to the toolbar or the list binding and
 * then flushes both children, so one pass updates the whole screen.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

public class SeriesGuideBinding extends SeriesBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The body layout in slot 2 includes the toolbar into slot 3 and the list into
        // slot 4; the untagged vertical_guide is found by id into slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(2,
                new String[]{"series_toolbar", "series_activity_content"},
                new int[]{3, 4},
                new int[]{R.layout.series_toolbar, R.layout.series_activity_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guide, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout contentFrame;
    @NonNull
    private final ConstraintLayout bodyLayout ;

    private final SeriesListBinding contentBinding ;
    /**
     * Same bit map as the drawer variant plus 0x40 for title: 0x1 seriesResource, 0x2 loading, 0x4
     * toolbar, 0x8 subtitle, 0x10 menu, 0x20 visible, 0x40 title, 0x80 retry, 0x100 item, 0x200
     * full refresh.
     */
    private long mDirtyFlags = -1;

    public SeriesGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SeriesGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes null for drawerLayout and navigationView, so callers of this binding must not
        // rely on those base fields.
        super(bindingComponent, root, 4
                , null
                , null
                , (SearchBarBinding) bindings[3]
                , (Guideline) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.bodyLayout = (ConstraintLayout) bindings[2];
        this.bodyLayout.setTag(null);
        this.contentBinding = (SeriesListBinding) bindings[4];
        // The list binding becomes a child, so its pending work is reported by hasPendingBindings
        // and flushed at the end of executeBindings.
        setContainedBinding(this.contentBinding);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setSeriesResource(@Nullable LiveData<Resource<androidx.paging.PagedList<Series>>> seriesResource) {
        // Replaces whatever LiveData was observed under id 0; a later emission sets bit 0x1
        // through onSeriesResourceChanged.
        updateLiveDataRegistration(0, seriesResource);
        this.seriesResource = seriesResource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // generated BR id of the seriesResource variable
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable LiveData<Boolean> loading) {
        // Observer id 1 is what onFieldChange uses to route loading emissions back to bit 0x2.
        updateLiveDataRegistration(1, loading);
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setOnRetryClick(@Nullable VoidAction onRetryClick) {
        this.retryAction = onRetryClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(@Nullable VoidAction onItemClick) {
        this.itemClickAction = onItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOnMenuClick(VoidAction action) {
        this.menuClickAction = action;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Title is the only value in this binding that reaches toolbar.setSearchText.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible ;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(LiveData<String> subtitle) {
        // Observer id 3 ties subtitle emissions to bit 0x8, which forwards the LiveData to the
        // list binding's title.
        updateLiveDataRegistration(3, subtitle) ;
        this.subtitle = subtitle ;
        synchronized (this){
            mDirtyFlags |= 0x8L ;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Both children are checked after the own flags, because their bindings run inside this
        // binding's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // fieldId 0 is BR._all
    private boolean onSeriesResourceChanged(LiveData<Resource<androidx.paging.PagedList<Series>>> seriesResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets ViewDataBinding schedule the rebind that forwards the updated
            // LiveData.
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(SearchBarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(LiveData<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observer id to its handler; an unknown id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0:
                return onSeriesResourceChanged((LiveData<Resource<androidx.paging.PagedList<Series>>>) object, fieldId);
            case 1:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onToolbarChanged((SearchBarBinding) object, fieldId);
            case 3:
                return onSubtitleChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only 0x200, which every test in executeBindings includes, and
            // also invalidates both children so they redraw everything.
            mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children need the owner too, or the LiveData forwarded to them would not be
        // observed.
        super.setLifecycleOwner(lifecycleOwner);

        toolbar.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter while this pass runs stay in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        // Field objects.
        VoidAction onMenuClick = menuClickAction ;
        Boolean visible = this.visible ;
        LiveData<Resource<androidx.paging.PagedList<Series>>> seriesResourceData = seriesResource;
        LiveData<Boolean> loadingData = loading;
        String title = this.title;
        VoidAction onRetryClick = retryAction;
        LiveData<String> subtitleData = subtitle;
        VoidAction onItemClick = itemClickAction;

        // Current values are read but only the LiveData objects are passed on.
        if ((dirtyFlags & 0x201L) != 0 && seriesResourceData != null) {
            Resource<androidx.paging.PagedList<Series>> seriesResourceGetValue = seriesResourceData.getValue();
        }
        if ((dirtyFlags & 0x202L) != 0 && loadingData != null) {
            Boolean loadingGetValue = loadingData.getValue();
        }
        if ((dirtyFlags & 0x208L) != 0 && subtitleData != null) {
            String subtitleGetValue = subtitleData.getValue();
        }

        if ((dirtyFlags & 0x201L) != 0) {
            // Example: an emission from seriesResource sets 0x1 in onSeriesResourceChanged, the
            // rebind sees dirtyFlags 0x1, and only this test and the flush of the children below
            // act.
            this.contentBinding.setSeriesResource(seriesResourceData);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.contentBinding.setTitle(subtitleData);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.contentBinding.setLoading(loadingData);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Routing: item action to the icon, retry action to the primary button, menu action to
            // the secondary button. Each is tested against its own bit or 0x200.
            this.toolbar.setIconClickAction(onItemClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.toolbar.setPrimaryClickAction(onRetryClick);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.toolbar.setSecondaryClickAction(onMenuClick);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Example: setVisible(false) alone leaves dirtyFlags at 0x20, so among the forwarding
            // tests only this one passes and setShowButtons(false) runs.
            this.toolbar.setShowButtons(visible);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Example: setTitle("abc") leaves dirtyFlags at 0x40, so only setSearchText("abc")
            // runs before the children are flushed.
            this.toolbar.setSearchText(title);
        }
        // Flushes the toolbar and then the list, so the values forwarded above take effect within
        // this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}
