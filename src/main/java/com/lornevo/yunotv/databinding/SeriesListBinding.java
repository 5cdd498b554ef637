/*
 * Holds a RecyclerView for a list of series and declares abstract setters for a loading flag, a
 * paged series resource and a title, each supplied as LiveData. A concrete subclass implements the
 * setters.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

public abstract class SeriesListBinding extends ViewDataBinding {
    public final RecyclerView seriesList;
    protected LiveData<Boolean> loading;
    /**
     * Series arrive as a Resource wrapping a PagedList of Series; the same wrapping appears for
     * channels in HomeBinding.
     */
    protected LiveData<Resource<androidx.paging.PagedList<Series>>> seriesResource;
    protected LiveData<String> title;
    protected SeriesListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView seriesList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.seriesList = seriesList;
    }
    /**
     * Returns false for every variable id, so generic variable assignment is rejected here unless
     * a subclass overrides it.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    public abstract void setLoading(LiveData<Boolean> Loading);

    public abstract void setSeriesResource(LiveData<Resource<androidx.paging.PagedList<Series>>> SeriesResource);

    public abstract void setTitle(LiveData<String> Title);
}
