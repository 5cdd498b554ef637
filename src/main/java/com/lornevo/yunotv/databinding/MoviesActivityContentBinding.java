/*
 * Declares the bindable surface of the movie list content: a RecyclerView and three LiveData
 * variables (a paged movie resource, query text and a loading flag) held in protected fields.
 * Parent bindings such as MoviesContentBinding push values in only through the three abstract
 * setters.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

public abstract class MoviesActivityContentBinding extends ViewDataBinding {
    // views
    @Nullable
    public final RecyclerView movieList;
    // variables
    protected LiveData<Resource<PagedList<Movie>>> mMovies;
    protected LiveData<String> mQuery;
    protected LiveData<Boolean> mLoading;

    protected MoviesActivityContentBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView movieList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.movieList = movieList;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values can only arrive through the typed setters below.
        return false;
    }
    public abstract void setLoading(@Nullable LiveData<Boolean> Loading);
    public abstract void setMovies(@Nullable LiveData<Resource<PagedList<Movie>>> Movies);
    public abstract void setQuery(@Nullable LiveData<String> Query);
}
