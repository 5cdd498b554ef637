package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.navigation.NavigationView;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

/**
 * Base binding for the navigation drawer; the header is a contained MoviesToolbarBinding, so it
 * follows this binding's lifecycle and rebinds.
 */
public abstract class NavDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final MoviesToolbarBinding navigationHeader;
    public final Guideline guideline;
    protected String userName;
    protected VoidAction mainPresenter;
    protected VoidAction searchPresenter;
    protected VoidAction settingsPresenter;
    protected LiveData<Resource<b.o.r<Movie>>> movies;
    protected LiveData<String> searchText;
    protected LiveData<Boolean> isLoading;
    protected Boolean refreshing;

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
        // Registering the header makes its pending bindings and lifecycle owner follow this
        // binding.
        setContainedBinding(this.navigationHeader);
        this.guideline = guideline;
    }
    public abstract void setUserName(String userName);

    public abstract void setMainPresenter(VoidAction mainPresenter);

    public abstract void setSearchPresenter(VoidAction searchPresenter);

    public abstract void setSettingsPresenter(VoidAction settingsPresenter);

    /**
     * movies is a LiveData of a Resource wrapping b.o.r of Movie; the Impl watches it like the
     * other LiveData fields.
     */
    public abstract void setMovies(LiveData<Resource<b.o.r<Movie>>> movies);

    public abstract void setSearchText(LiveData<String> searchText);

    public abstract void setIsLoading(LiveData<Boolean> isLoading);

    /**
     * refreshing is a boxed Boolean, so it can also be null.
     */
    public abstract void setRefreshing(Boolean refreshing);

}
