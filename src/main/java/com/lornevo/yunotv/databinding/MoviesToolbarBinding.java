/*
 * Declares the shared shape of the movies toolbar bindings: six view references and five variables
 * (a title, three VoidAction listeners and a show-search flag), implemented by the search and
 * welcome layouts. Parent screen bindings drive it only through the abstract setters.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.ui.actions.VoidAction;

public abstract class MoviesToolbarBinding extends ViewDataBinding {
    // views
    @Nullable
    public final ImageButton backButton;
    @Nullable
    public final LinearLayout clearContainer;
    /**
     * Nullable because a layout variant may lack the view; MoviesToolbarWelcomeBinding passes null
     * for the logo.
     */
    @Nullable
    public final ImageView logo;
    @Nullable
    public final ImageButton searchButton;
    @Nullable
    public final LinearLayout searchContainer;
    @Nullable
    public final EditText searchField;
    // variables
    protected String mTitle;
    protected VoidAction mItemListener;
    protected VoidAction mRetryListener;
    protected VoidAction mNavigationListener;
    protected Boolean mShowSearch;

    /**
     * Stores the views unpacked from the subclass's mapBindings array; localFieldCount is the
     * number of observable slots, zero for both toolbar variants.
     */
    protected MoviesToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , LinearLayout clearContainer
        , ImageButton searchButton
        , LinearLayout searchContainer
        , ImageView logo
        , EditText searchField
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.clearContainer = clearContainer;
        this.searchButton = searchButton;
        this.searchContainer = searchContainer;
        this.logo = logo;
        this.searchField = searchField;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; callers set values through the typed setters instead.
        return false;
    }
    public abstract void setNavigationListener(@Nullable VoidAction NavigationListener);
    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setRetryListener(@Nullable VoidAction RetryListener);
    public abstract void setShowSearch(@Nullable Boolean ShowSearch);
    public abstract void setItemListener(@Nullable VoidAction ItemListener);
}
