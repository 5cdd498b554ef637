/*
 * Abstract base for the two series screens. It holds the search toolbar binding, the drawer,
 * navigation view and vertical guide, and the variables that subclasses forward into the toolbar
 * and the series list binding. The LiveData fields are registered for observation by the subclass
 * setters. setVariable rejects every id, so values arrive only through the typed setters.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.navigation.NavigationView;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

public abstract class SeriesBindingBase extends ViewDataBinding {
    /**
     * Nested binding for the included toolbar. setContainedBinding in the constructor makes this
     * binding its parent.
     */
    public final SearchBarBinding toolbar;

    /**
     * seriesResource, loading and subtitle are LiveData objects that subclasses pass on as they
     * are; the other fields are plain values read at binding time.
     */
    protected LiveData<Resource<androidx.paging.PagedList<Series>>> seriesResource;
    protected LiveData<Boolean> loading;
    protected VoidAction retryAction;
    protected VoidAction itemClickAction;
    protected VoidAction menuClickAction;
    protected String title;
    protected Boolean visible;
    protected LiveData<String> subtitle;
    public final Guideline verticalGuide ;
    /**
     * The drawer subclass passes null for verticalGuide, and the guide subclass passes null for
     * drawerLayout and navigationView, so any of the three may be null.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView ;

    protected SeriesBindingBase(Object bindingComponent, View root, int localFieldCount,
                                DrawerLayout drawerLayout, NavigationView navigationView,
                                SearchBarBinding toolbar, Guideline verticalGuide) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout ;
        this.navigationView = navigationView ;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);

        this.verticalGuide = verticalGuide ;
    }

    /**
     * Rejecting every variable id leaves the typed abstract setters below as the only way to
     * supply values.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    public abstract void setSeriesResource(@Nullable LiveData<Resource<androidx.paging.PagedList<Series>>> resource) ;

    public abstract void setLoading(@Nullable LiveData<Boolean> value) ;

    public abstract void setOnRetryClick(@Nullable VoidAction onRetryClick) ;

    public abstract void setOnItemClick(@Nullable VoidAction onItemClick) ;

    public abstract void setOnMenuClick(VoidAction action) ;

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);

    public abstract void setSubtitle(LiveData<String> subtitle) ;
}
