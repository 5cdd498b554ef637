package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

/**
 * Binding for the movie list content: the movie grid and the state view over it. The state view gets
 * the movies resource and whether its list is empty; query and loading are only stored. Dirty bits:
 * 0x1 movies, 0x8 full rebind.
 */
public class MoviesActivityContentBindingImpl extends MoviesActivityContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the state_loading include under it, 2 the movie list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"state_loading"}, new int[] {1}, new int[] {R.layout.state_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieList, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ResourceStatusBinding stateLoading;

    /**
     * 3 must match the slot count of sIncludes, or mapBindings misses the movie list or the
     * include.
     */
    public MoviesActivityContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoviesActivityContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 watches movies, whose value the state view needs.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateLoading = (ResourceStatusBinding) bindings[1];
        // Registering the include ties its lifecycle owner, invalidation and pending checks to
        // this binding.
        setContainedBinding(this.stateLoading);
        setRootTag(root);
        // Field initializers run before this body even though mDirtyFlags is declared last, so it
        // goes from all bits set to 0x8 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is inside the 0x9 mask in executeBindings, so it alone forces the state view
                // update.
                mDirtyFlags = 0x8L;
        }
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
        return stateLoading.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a value change of movies (field 0, fieldId 0) marks 0x1; other ids are ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMovies(@Nullable LiveData<Resource<PagedList<Movie>>> Movies) {
        updateLiveDataRegistration(0, Movies);
        this.mMovies = Movies;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable LiveData<String> Query) {
        // Stored without a dirty bit or rebind; no view in this binding reads query.
        this.mQuery = Query;
    }

    @Override
    public void setLoading(@Nullable LiveData<Boolean> Loading) {
        // Same as setQuery: loading is stored but never observed or bound here.
        this.mLoading = Loading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null LiveData or value gives a null resource and list, so the state view gets null
            // and is disabled.
            Resource<PagedList<Movie>> moviesValue = mMovies != null ? mMovies.getValue() : null;
            PagedList<Movie> list = moviesValue != null ? moviesValue.getData() : null;
            // The state view is enabled when the list is present and empty, e.g. a search with no
            // match.
            stateLoading.setResource(moviesValue);
            stateLoading.setEnabled(Boolean.valueOf(list != null && list.isEmpty()));
        }
        // Runs on every pass, so pending work in the include is flushed even when movies is
        // unchanged.
        ViewDataBinding.executeBindingsOn(stateLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
