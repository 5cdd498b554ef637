/*
 * Binds the drawer variant of the series screen: a DrawerLayout root with a navigation view and a
 * content layout that includes the search toolbar and the series list. Setters store a value,
 * register LiveData under observer ids 0, 1 and 3, set one bit in mDirtyFlags and request a
 * rebind; LiveData emissions arrive through onFieldChange and set the same bits. executeBindings
 * forwards only the changed values to the toolbar and list bindings, then runs both children's
 * bindings in the same pass. setLifecycleOwner passes the owner to both children so their LiveData
 * is observed too.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

public class SeriesDrawerBinding extends SeriesBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The view in slot 1 includes series_toolbar into slot 3 and
        // series_activity_content into slot 4; these become the toolbar and content bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"series_toolbar", "series_activity_content"},
                new int[]{3, 4},
                new int[]{R.layout.series_toolbar, R.layout.series_activity_content});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout contentLayout;

    private final SeriesListBinding contentBinding ;

    /**
     * Bit map: 0x1 seriesResource, 0x2 loading, 0x4 toolbar change, 0x8 subtitle, 0x10 menu
     * action, 0x20 visible, 0x80 retry action, 0x100 item action, 0x200 full refresh. All bits
     * start set until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public SeriesDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SeriesDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 4 covers observer ids 0 to 3, which updateLiveDataRegistration and
        // onFieldChange use. Slot 0 is the DrawerLayout root, and verticalGuide is null for this
        // layout.
        super(bindingComponent, root , 4
                , (DrawerLayout) bindings[0]
                , (NavigationView) bindings[2]
                , (SearchBarBinding) bindings[3]
                , null
        );
        this.drawerLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentBinding = (SeriesListBinding) bindings[4];
        // Registers the list binding as a child of this binding, as the base constructor does for
        // the toolbar.
        setContainedBinding(this.contentBinding);

        this.navigationView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setSeriesResource(@Nullable LiveData<Resource<androidx.paging.PagedList<Series>>> seriesResource) {
        // Observes the LiveData under id 0, replacing any LiveData registered there before;
        // passing null stops observing. Each emission then reaches onFieldChange with localFieldId
        // 0.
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
        // executeBindings here never reads title, so the value is only stored and no rebind is
        // requested.
        this.title = title;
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
        // A pending change in either child also counts, because this binding's pass runs the
        // children's bindings.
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
            // Returning true makes ViewDataBinding request a rebind; any other field id is ignored
            // and returns false.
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
        // The cases match the registration ids: 0 seriesResource, 1 loading, 3 subtitle, and 2 the
        // toolbar binding. Each handler only sets its bit.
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
            // Sets 0x200 alone. Every forwarding test in executeBindings includes 0x200, so the
            // next pass pushes all values, and both children are fully invalidated as well.
            mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the children, since LiveData bound in a layout is observed only
        // when its binding has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);

        toolbar.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Field objects.
        VoidAction onMenuClick = menuClickAction ;
        Boolean visible = this.visible ;
        LiveData<Resource<androidx.paging.PagedList<Series>>> seriesResourceData = seriesResource;
        LiveData<Boolean> loadingData = loading;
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
            // The LiveData object itself is forwarded, not its current value, so the list binding
            // observes it directly.
            this.contentBinding.setSeriesResource(seriesResourceData);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The subtitle LiveData is what the list binding receives as its title.
            this.contentBinding.setTitle(subtitleData);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.contentBinding.setLoading(loadingData);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Routing: the item action becomes the toolbar's icon action, the retry action its
            // primary action, and the menu action its secondary action. Example: after
            // setOnRetryClick(a) alone, dirtyFlags is 0x80, only the 0x280 test passes, and only
            // setPrimaryClickAction(a) runs.
            this.toolbar.setIconClickAction(onItemClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.toolbar.setPrimaryClickAction(onRetryClick);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.toolbar.setSecondaryClickAction(onMenuClick);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // visible is passed as the boxed Boolean, so a null value reaches the toolbar
            // unchanged.
            this.toolbar.setShowButtons(visible);
        }
        // Runs the children's pending bindings now, so the values forwarded above reach their
        // views in this same pass and not in a later one.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}
