/*
 * Declares the menu screen's binding, holding the root layout, a logout button, four menu option
 * views, an updating container and a title that subclasses store through setTitle. The static
 * inflate methods inflate the menu layout and return its binding, the shorter one passing
 * DataBindingUtil's default component.
 */
package com.lornevo.yunotv.databinding;

public abstract class MenuFragmentBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton menuLogoutButton;

    @androidx.annotation.NonNull
    public final android.view.View menuMoviesOption;

    @androidx.annotation.NonNull
    public final android.view.View menuSeriesOption;

    @androidx.annotation.NonNull
    public final android.view.View menuSettingsOption;

    @androidx.annotation.NonNull
    public final android.view.View menuWatchTvOption;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout updatingContainer;

    protected java.lang.String title;

    /**
     * Stores the views a subclass passes in; _localFieldCount is how many observable fields that
     * subclass watches.
     */
    protected MenuFragmentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageButton menuLogoutButton, android.view.View menuMoviesOption, android.view.View menuSeriesOption, android.view.View menuSettingsOption, android.view.View menuWatchTvOption, android.widget.FrameLayout updatingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.menuLogoutButton = menuLogoutButton;
        this.menuMoviesOption = menuMoviesOption;
        this.menuSeriesOption = menuSeriesOption;
        this.menuSettingsOption = menuSettingsOption;
        this.menuWatchTvOption = menuWatchTvOption;
        this.updatingContainer = updatingContainer;
    }

    /**
     * Rejects every variable id, so the title can be set only through setTitle and never by id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public abstract void setTitle(@androidx.annotation.Nullable java.lang.String title);

    /**
     * Uses DataBindingUtil's default component; root may be null, in which case the inflated view
     * is not attached.
     */
    @androidx.annotation.NonNull
    public static MenuFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MenuFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // inflateInternal returns a plain ViewDataBinding for the menu layout, hence the cast.
        return (MenuFragmentBinding)inflateInternal(inflater, com.lornevo.yunotv.trm.R.layout.menu_fragment, root, attachToRoot, component);
    }

}
