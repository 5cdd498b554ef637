/*
 * Abstract binding for the navigation drawer layout. It exposes the drawer, the navigation view,
 * the guideline and the included toolbar binding. It also keeps protected fields that store the
 * user name, the three presenters, the movie list, the query, the loading state and the refreshing
 * flag. Values come in only through the typed setters, because setVariable accepts nothing by id.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.google.android.material.navigation.NavigationView;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

public abstract class NavDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final MoviesToolbarBinding navigationHeader;
    public final Guideline guideline;
    protected String mUserName;
    protected VoidAction mMainPresenter;
    protected VoidAction mSearchPresenter;
    protected VoidAction mSettingsPresenter;
    protected LiveData<Resource<PagedList<Movie>>> mMovies;
    protected LiveData<String> mQuery;
    protected LiveData<Boolean> mViewModelLoading;
    /**
     * A plain Boolean rather than a LiveData, so it can be null and is not observed for changes.
     */
    protected Boolean mRefreshing;

    protected NavDrawerBinding(Object bindingComponent, View root, int localFieldCount
        , DrawerLayout drawerLayout
        , NavigationView navigationView
        , MoviesToolbarBinding navigationHeader
        , Guideline guideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.navigationHeader = navigationHeader;
        // Registers the included toolbar binding as contained, so it is treated as part of this
        // binding rather than as a separate root.
        setContainedBinding(this.navigationHeader);
        this.guideline = guideline;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the id was not handled.
        return false;
    }
    public abstract void setUserName(String userName);

    public abstract void setMainPresenter(VoidAction mainPresenter);

    public abstract void setSearchPresenter(VoidAction searchPresenter);

    public abstract void setSettingsPresenter(VoidAction settingsPresenter);

    /**
     * movies is a LiveData of a Resource wrapping a PagedList of Movie; the Impl watches it like the
     * other LiveData fields.
     */
    public abstract void setMovies(LiveData<Resource<PagedList<Movie>>> movies);

    public abstract void setQuery(LiveData<String> searchText);

    public abstract void setViewModelLoading(LiveData<Boolean> isLoading);

    public abstract void setRefreshing(Boolean refreshing);

}
