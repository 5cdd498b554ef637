/*
 * Binds the main menu layout: it maps eight views into a bindings array, hands seven of them to
 * the base class and keeps the welcome text itself. The only bound value is the title; setTitle
 * stores it, marks a dirty bit and requests a rebind, and executeBindings formats it into the
 * user_welcome string when the title bit or the full-rebind bit is set.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.yunotv.trm.R;

public class MainMenuBinding extends MenuFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers in the bindings array for views located by id; slots 0 and 1, the root and
        // the welcome text, are not in this table.
        sViewsWithIds.put(R.id.menuOptionWatchTv, 2);
        sViewsWithIds.put(R.id.menuOptionMovies, 3);
        sViewsWithIds.put(R.id.menuOptionSeries, 4);
        sViewsWithIds.put(R.id.menuOptionSettings, 5);
        sViewsWithIds.put(R.id.menuLogout, 6);
        sViewsWithIds.put(R.id.updatingContainer, 7);
    }
    @NonNull
    private final TextView welcomeText;

    public MainMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing bound here is observable, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.welcomeText = (android.widget.TextView) bindings[1];
        this.welcomeText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass writes the welcome text even if setTitle is never
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 mask, so the title is applied anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = null;
        java.lang.String title = this.title;

        if((dirtyFlags & 0x3L) != 0) {

            // read context.getResources().getString(R.string.user_welcome, title)
            titleText = welcomeText.getResources().getString(R.string.user_welcome, title);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.welcomeText, titleText);
        }
    }
    // dirty flags: 0x1 title changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
