/*
 * Binds the search variant of the movies toolbar: it attaches five click listeners, shows or hides
 * the search container from showSearch, and routes clicks to the current VoidAction listeners.
 * Setters record a bit in mDirtyFlags and request a rebind, and executeBindings applies only the
 * view work whose mask matches. Clicks go through PositionClickListener instances that call back
 * into onItemClick with a fixed position number, and onItemClick reads the listener fields at
 * click time, so replacing a listener needs no rebind.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

public class MoviesToolbarSearchBinding extends MoviesToolbarBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The search field is found by id rather than by binding tag and lands in slot 6 of the
        // seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener onClickSearch;
    private final View.OnClickListener onClickBack;
    private final View.OnClickListener onClickLogo;
    private final View.OnClickListener onClickSearchButton;
    private final View.OnClickListener onClickClear;

    public MoviesToolbarSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoviesToolbarSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings: 0 root layout, 1 logo, 2 clear container, 3 back button, 4
        // search container, 5 search button, 6 search field. There are zero local fields because
        // nothing here is observed LiveData.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[1]
            , (EditText) bindings[6]
            );
        // The binding tags were only needed by mapBindings; clearing them leaves each view's tag
        // free.
        this.backButton.setTag(null);
        this.clearContainer.setTag(null);
        this.logo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton.setTag(null);
        this.searchContainer.setTag(null);
        setRootTag(root);
        // listeners
        onClickSearch = new PositionClickListener(this, 4);
        onClickBack = new PositionClickListener(this, 5);
        onClickLogo = new PositionClickListener(this, 2);
        onClickSearchButton = new PositionClickListener(this, 3);
        onClickClear = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of both masks in executeBindings (0x20 and 0x22), so a full pass
                // rewires clicks and reapplies visibility.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // LiveData methods
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so setters running during this pass mark
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoidAction navigationListener = mNavigationListener;
        java.lang.Boolean showSearch = mShowSearch;
        boolean showSearchBooleanFalseBooleanTrue = false;
        VoidAction retryListener = mRetryListener;
        VoidAction itemListener = mItemListener;

        // Runs when showSearch (0x2) changed or on a full pass; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x22L) != 0) {
                // read showSearch
                showSearchBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(showSearch);
        }

        // Click listeners are attached only on a full pass. Traced through the positions: the back
        // button and clear container call the retry listener, the search button and search
        // container the navigation listener, and the logo the item listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(this.onClickSearchButton);
            this.clearContainer.setOnClickListener(this.onClickLogo);
            this.searchButton.setOnClickListener(this.onClickBack);
            this.searchContainer.setOnClickListener(this.onClickSearch);
            this.logo.setOnClickListener(this.onClickClear);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setVisible(this.searchContainer, showSearchBooleanFalseBooleanTrue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int Position, View Target) {
        // localize variables for thread safety
        VoidAction itemListener = mItemListener;
        VoidAction retryListener = mRetryListener;
        VoidAction navigationListener = mNavigationListener;

        // A null listener makes the click a no-op; positions outside 1 to 5 do nothing.
        switch(Position) {
            case 1: {
                if (itemListener != null) {
                    itemListener.call();
                }
                break;
            }
            case 2: {
                if (retryListener != null) {
                    retryListener.call();
                }
                break;
            }
            case 3: {
                if (retryListener != null) {
                    retryListener.call();
                }
                break;
            }
            case 4: {
                if (navigationListener != null) {
                    navigationListener.call();
                }
                break;
            }
            case 5: {
                if (navigationListener != null) {
                    navigationListener.call();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationListener
        flag 1 (0x2L): showSearch
        flag 3 (0x8L): retryListener
        flag 4 (0x10L): itemListener
        flag 5 (0x20L): null
    flag mapping end*/
    @Override
    public void setItemListener(@Nullable VoidAction ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
                // Marks bit 0x10 and schedules a rebind; the new listener takes effect on the next
                // click, since onItemClick reads the field then.
                this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setShowSearch(@Nullable Boolean ShowSearch) {
        this.mShowSearch = ShowSearch;
        synchronized(this) {
                // Bit 0x2 makes the next pass reevaluate the search container's visibility.
                this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setNavigationListener(@Nullable VoidAction NavigationListener) {
        this.mNavigationListener = NavigationListener;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setRetryListener(@Nullable VoidAction RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
                this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
}
