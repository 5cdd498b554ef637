/*
 * Binds the movie screen's drawer layout: a DrawerLayout with a NavigationView, whose content
 * container includes the movies toolbar and the movie list content. Setters store values, mark
 * bits in mDirtyFlags and request a rebind; executeBindings forwards the changed values to the
 * included bindings and then runs their pending work. LiveData inputs are registered as observed
 * local fields, so their emissions re-enter through onFieldChange. The lifecycle owner given to
 * setLifecycleOwner is shared with both included bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.google.android.material.navigation.NavigationView;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

public class MoviesDrawerBinding extends NavDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the container in slot 1 includes movies_toolbar as slot 3 and
        // movies_activity_content as slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1,
            new String[] {"movies_toolbar", "movies_activity_content"},
            new int[] {3, 4},
            new int[] {R.layout.movies_toolbar, R.layout.movies_activity_content});
        // No view here is looked up by id alone; every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final MoviesActivityContentBinding movieContent;

    public MoviesDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoviesDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots back the cases of onFieldChange. The superclass receives the
        // DrawerLayout (slot 0), the NavigationView (slot 2) and the toolbar binding (slot 3), and
        // null in the place MoviesContentBinding fills with its Guideline.
        super(bindingComponent, root, 4
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[2]
            , (MoviesToolbarBinding) bindings[3]
            , null
            );
        // drawerLayout is the superclass field just set from slot 0; its binding tag is cleared
        // now that mapping is done.
        this.drawerLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.movieContent = (MoviesActivityContentBinding) bindings[4];
        // Makes movieContent report its rebind requests through this binding.
        setContainedBinding(this.movieContent);
        this.navigationView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationHeader.hasPendingBindings()) {
            return true;
        }
        if (movieContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x200 appears in every mask of executeBindings, so the next pass pushes all
                // values; both included bindings are also invalidated.
                mDirtyFlags = 0x200L;
        }
        navigationHeader.invalidateAll();
        movieContent.invalidateAll();
        requestRebind();
    }

    // LiveData methods
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot passed to updateLiveDataRegistration: 0 loading, 2 movies, 3
        // query; a true result makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((MoviesToolbarBinding) object, fieldId);
            case 2 :
                return onChangeMovies((LiveData<Resource<PagedList<Movie>>>) object, fieldId);
            case 3 :
                return onChangeQuery((LiveData<String>) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // A LiveData emission reports fieldId 0; only that id sets the bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(MoviesToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovies(LiveData<Resource<PagedList<Movie>>> Movies, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuery(LiveData<String> Query, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so bits set by setters during the pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornevo.yunotv.ui.actions.VoidAction settingsPresenter = mSettingsPresenter;
        java.lang.Boolean refreshing = mRefreshing;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = mViewModelLoading;
        androidx.lifecycle.LiveData<com.lornevo.yunotv.vo.Resource<PagedList<com.lornevo.yunotv.vo.Movie>>> movies = mMovies;
        com.lornevo.yunotv.ui.actions.VoidAction searchPresenter = mSearchPresenter;
        androidx.lifecycle.LiveData<String> query = mQuery;
        com.lornevo.yunotv.ui.actions.VoidAction mainPresenter = mMainPresenter;

        if ((dirtyFlags & 0x201L) != 0 && viewModelLoading != null) {
                // read viewModel.loading.getValue()
                java.lang.Boolean viewModelLoadingValue = viewModelLoading.getValue();
        }
        if ((dirtyFlags & 0x204L) != 0 && movies != null) {
                // read viewModel.movies.getValue()
                com.lornevo.yunotv.vo.Resource<PagedList<com.lornevo.yunotv.vo.Movie>> moviesValue = movies.getValue();
        }
        if ((dirtyFlags & 0x208L) != 0 && query != null) {
                // read viewModel.query.getValue()
                java.lang.String queryValue = query.getValue();
        }

        // Each branch fires on its own bit or on 0x200. Example: setViewModelLoading alone leaves
        // 0x1; 0x1 & 0x201 is nonzero, so only setLoading is forwarded, and every other mask gives
        // zero.
        if ((dirtyFlags & 0x204L) != 0) {
            this.movieContent.setMovies(movies);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.movieContent.setQuery(query);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.movieContent.setLoading(viewModelLoading);
        }
        // Presenters reach the header under other names: mainPresenter as item listener,
        // searchPresenter as retry listener, settingsPresenter as navigation listener, and
        // refreshing as showSearch.
        if ((dirtyFlags & 0x300L) != 0) {
            this.navigationHeader.setItemListener(mainPresenter);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.navigationHeader.setRetryListener(searchPresenter);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.navigationHeader.setNavigationListener(settingsPresenter);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.navigationHeader.setShowSearch(refreshing);
        }
        // Flushes the pending work that the setters above created in the included bindings, within
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.navigationHeader);
        ViewDataBinding.executeBindingsOn(this.movieContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): movies
        flag 3 (0x8L): query
        flag 4 (0x10L): settingsPresenter
        flag 5 (0x20L): refreshing
        flag 7 (0x80L): searchPresenter
        flag 8 (0x100L): mainPresenter
        flag 9 (0x200L): null
    flag mapping end*/

    @Override
    public void setMovies(@Nullable LiveData<Resource<PagedList<Movie>>> Movies) {
        // Moves the slot 2 observer to the new LiveData and drops it from the old one; a null
        // argument only unregisters.
        updateLiveDataRegistration(2, Movies);
        this.mMovies = Movies;
        synchronized(this) {
                this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSearchPresenter(@Nullable VoidAction SearchPresenter) {
        this.mSearchPresenter = SearchPresenter;
        synchronized(this) {
                // A plain value: nothing observes it, so the setter sets bit 0x80 itself.
                this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable LiveData<String> Query) {
        // Slot 3 now observes the query LiveData, matching case 3 of onFieldChange.
        updateLiveDataRegistration(3, Query);
        this.mQuery = Query;
        synchronized(this) {
                this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
                // Bit 0x20 makes the next pass send the value to the header's setShowSearch.
                this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setViewModelLoading(@Nullable LiveData<Boolean> ViewModelLoading) {
        // Slot 0 observes the loading LiveData; its emissions arrive as case 0 in onFieldChange.
        updateLiveDataRegistration(0, ViewModelLoading);
        this.mViewModelLoading = ViewModelLoading;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setMainPresenter(@Nullable VoidAction MainPresenter) {
        this.mMainPresenter = MainPresenter;
        synchronized(this) {
                // Bit 0x100 routes the presenter to the header's item listener on the next pass.
                this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSettingsPresenter(@Nullable VoidAction SettingsPresenter) {
        this.mSettingsPresenter = SettingsPresenter;
        synchronized(this) {
                // Bit 0x10 routes the presenter to the header's navigation listener on the next
                // pass.
                this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Data binding only observes LiveData while a lifecycle owner is set, so the owner is
        // passed to both included bindings too.
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationHeader.setLifecycleOwner(lifecycleOwner);
        this.movieContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
    }
}
