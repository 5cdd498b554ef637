/*
 * Binds the movie screen's content layout, which includes the movies toolbar and the movie list
 * content inside a constraint layout beside a vertical guideline. Each value set on it (movies,
 * query and loading LiveData, three VoidAction presenters, a refreshing flag and a user name) sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then forwards only the changed
 * values to the two included bindings and runs their pending work. LiveData inputs are registered
 * through updateLiveDataRegistration, so later emissions return via onFieldChange and mark the
 * same bits.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

public class MoviesContentBinding extends NavDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the container in slot 2 includes movies_toolbar as slot 3 and
        // movies_activity_content as slot 4, and mapBindings builds each of them as its own
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            2,
            new String[] {"movies_toolbar", "movies_activity_content"},
            new int[] {3, 4},
            new int[] {R.layout.movies_toolbar, R.layout.movies_activity_content});
        sViewsWithIds = new SparseIntArray();
        // The vertical guide has an id but no binding expression, so mapBindings finds it by id
        // and places it in slot 5.
        sViewsWithIds.put(R.id.vertical_guide, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout contentRoot;
    @NonNull
    private final FrameLayout contentFrame;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final MoviesActivityContentBinding movieContent;

    public MoviesContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoviesContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots match the four cases in onFieldChange. Null goes in the two
        // places where MoviesDrawerBinding passes its DrawerLayout and NavigationView, and this
        // layout's Guideline takes the place that class fills with null.
        super(bindingComponent, root, 4
            , null
            , null
            , (MoviesToolbarBinding) bindings[3]
            , (Guideline) bindings[5]
            );
        this.contentRoot = (ConstraintLayout) bindings[0];
        // Clearing the binding tags leaves each view's tag free once mapBindings is done with
        // them.
        this.contentRoot.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.movieContent = (MoviesActivityContentBinding) bindings[4];
        // Registers movieContent as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.movieContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or either included binding reports
        // its own.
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
                // 0x200 is in every mask tested by executeBindings, so the next pass forwards all
                // values; the included bindings are invalidated too, so they redo their own views.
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 2 movies, 3
        // query. Returning true tells ViewDataBinding to request a rebind.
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
        // fieldId 0 is the whole-object change that a LiveData emission reports; other ids are
        // ignored and cause no rebind.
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
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornevo.yunotv.ui.actions.VoidAction settingsPresenter = mSettingsPresenter;
        java.lang.Boolean refreshing = mRefreshing;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = mViewModelLoading;
        androidx.lifecycle.LiveData<com.lornevo.yunotv.vo.Resource<PagedList<com.lornevo.yunotv.vo.Movie>>> movies = mMovies;
        java.lang.String userName = mUserName;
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

        // Each mask pairs one value's bit with the full-invalidation bit 0x200. Example: after
        // setQuery alone the flags are 0x8; 0x8 & 0x208 is nonzero, so only setQuery is forwarded,
        // while 0x8 & 0x204 and every other mask give zero.
        if ((dirtyFlags & 0x204L) != 0) {
            // The LiveData object itself is forwarded, not its current value.
            this.movieContent.setMovies(movies);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.movieContent.setQuery(query);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.movieContent.setLoading(viewModelLoading);
        }
        // Presenters and flags reach the header under different names: mainPresenter as item
        // listener, searchPresenter as retry listener, settingsPresenter as navigation listener,
        // refreshing as showSearch and userName as title.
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
        if ((dirtyFlags & 0x240L) != 0) {
            this.navigationHeader.setTitle(userName);
        }
        // Runs the included bindings' pending work now, after the setters above have marked it, so
        // the child views update in this same pass.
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
        flag 6 (0x40L): userName
        flag 7 (0x80L): searchPresenter
        flag 8 (0x100L): mainPresenter
        flag 9 (0x200L): null
    flag mapping end*/

    @Override
    public void setMovies(@Nullable LiveData<Resource<PagedList<Movie>>> Movies) {
        // Moves the slot 2 observer to the new LiveData and drops it from any previous one; a null
        // argument only unregisters.
        updateLiveDataRegistration(2, Movies);
        this.mMovies = Movies;
        synchronized(this) {
                this.mDirtyFlags |= 0x4L;
        }
        // Announces the movies variable (property id 10) to property-change listeners, then
        // schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSearchPresenter(@Nullable VoidAction SearchPresenter) {
        this.mSearchPresenter = SearchPresenter;
        synchronized(this) {
                this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable LiveData<String> Query) {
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
                this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setViewModelLoading(@Nullable LiveData<Boolean> ViewModelLoading) {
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
        // Plain values are not observed, so the setter itself marks the bit (0x100 here) and
        // requests the rebind.
        this.mMainPresenter = MainPresenter;
        synchronized(this) {
                this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSettingsPresenter(@Nullable VoidAction SettingsPresenter) {
        this.mSettingsPresenter = SettingsPresenter;
        synchronized(this) {
                this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Data binding only observes LiveData while a lifecycle owner is set, so the owner is
        // handed to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationHeader.setLifecycleOwner(lifecycleOwner);
        this.movieContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        // Bit 0x40 makes the next pass send the name to the header as its title.
        synchronized(this) {
                this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
}
