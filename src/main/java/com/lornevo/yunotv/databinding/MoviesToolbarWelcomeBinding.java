/*
 * Binds the welcome variant of the movies toolbar: a greeting text formatted from the title, a
 * search container whose visibility follows showSearch, and four click targets routed to the
 * current VoidAction listeners. Setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings applies only the work whose mask matches those bits or the full-invalidation bit
 * 0x20. Clicks reach onItemClick through PositionClickListener instances holding fixed position
 * numbers, and the listeners are read at click time.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

public class MoviesToolbarWelcomeBinding extends MoviesToolbarBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The search field is found by id rather than by binding tag and goes into slot 6 of the
        // seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView welcomeText;
    // listeners
    private final View.OnClickListener onClickSearch;
    private final View.OnClickListener onClickBack;
    private final View.OnClickListener onClickSearchButton;
    private final View.OnClickListener onClickClear;

    public MoviesToolbarWelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoviesToolbarWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no logo, so null goes in the superclass's logo place; the slots are 0
        // root, 1 clear container, 2 back button, 3 search container, 4 search button, 5 welcome
        // text, 6 search field.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[3]
            , null
            , (EditText) bindings[6]
            );
        this.backButton.setTag(null);
        this.clearContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton.setTag(null);
        this.searchContainer.setTag(null);
        this.welcomeText = (TextView) bindings[5];
        this.welcomeText.setTag(null);
        setRootTag(root);
        // listeners
        onClickSearch = new PositionClickListener(this, 4);
        onClickBack = new PositionClickListener(this, 1);
        onClickSearchButton = new PositionClickListener(this, 2);
        onClickClear = new PositionClickListener(this, 3);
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
                // 0x20 is part of every mask in executeBindings (0x20, 0x22, 0x24), so a full pass
                // sets listeners, visibility and text.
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
        // Reading and zeroing under the lock keeps a concurrent setter's bit for the following
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoidAction navigationListener = mNavigationListener;
        java.lang.Boolean showSearch = mShowSearch;
        java.lang.String title = mTitle;
        VoidAction retryListener = mRetryListener;
        boolean showSearchBooleanFalseBooleanTrue = false;
        java.lang.String welcomeTextAndroidStringUserWelcomeTitle = null;

        // Runs on showSearch bit 0x2 or a full pass; a null Boolean unboxes to false.
        if ((dirtyFlags & 0x22L) != 0) {
                // read showSearch
                showSearchBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(showSearch);
        }
        // Runs on title bit 0x4 or a full pass; the title is passed as the format argument of the
        // user_welcome string resource, read through the welcome text's Resources.
        if ((dirtyFlags & 0x24L) != 0) {
                // read @string/user_welcome with title
                welcomeTextAndroidStringUserWelcomeTitle = welcomeText.getResources().getString(R.string.user_welcome, title);
        }

        // Listeners are attached once per full pass. Traced: the back button and clear container
        // reach the retry listener, the search button and search container the navigation
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(this.onClickSearchButton);
            this.clearContainer.setOnClickListener(this.onClickBack);
            this.searchButton.setOnClickListener(this.onClickSearch);
            this.searchContainer.setOnClickListener(this.onClickClear);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setVisible(this.searchContainer, showSearchBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.welcomeText, welcomeTextAndroidStringUserWelcomeTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int Position, View Target) {
        // localize variables for thread safety
        VoidAction retryListener = mRetryListener;
        VoidAction navigationListener = mNavigationListener;

        // A null listener turns the click into a no-op; other positions are ignored.
        switch(Position) {
            case 1: {
                if (retryListener != null) {
                    retryListener.call();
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
                if (navigationListener != null) {
                    navigationListener.call();
                }
                break;
            }
            case 4: {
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
        flag 2 (0x4L): title
        flag 3 (0x8L): retryListener
        flag 5 (0x20L): null
    flag mapping end*/
    @Override
    public void setItemListener(@Nullable VoidAction ItemListener) {
        this.mItemListener = ItemListener;
    }

    @Override
    public void setShowSearch(@Nullable Boolean ShowSearch) {
        this.mShowSearch = ShowSearch;
        synchronized(this) {
                // Marks bit 0x2 and schedules a rebind, so the next pass reapplies the search
                // container's visibility.
                this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setNavigationListener(@Nullable VoidAction NavigationListener) {
        this.mNavigationListener = NavigationListener;
        synchronized(this) {
                // Marks bit 0x1; onItemClick reads the new listener on the next click.
                this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
                // Bit 0x4 makes the next pass reformat and set the welcome text.
                this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setRetryListener(@Nullable VoidAction RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
                // Bit 0x8 records the change; clicks pick up the new listener when they read the
                // field.
                this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
