/*
 * Binds the menu layout with nothing to update: there are no observed fields or expressions, and
 * the title is stored but never shown. The constructor locates the root and the six id-mapped
 * views, tags the root and schedules one pass, and executeBindings only clears the dirty bits.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;

public class MenuFragmentBindingImpl extends MenuFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-mapped view its slot, 1 to 6, in the bindings array; slot 0 holds the root
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuOptionWatchTv, 1);
        sViewsWithIds.put(R.id.menuOptionMovies, 2);
        sViewsWithIds.put(R.id.menuOptionSeries, 3);
        sViewsWithIds.put(R.id.menuOptionSettings, 4);
        sViewsWithIds.put(R.id.menuLogout, 5);
        sViewsWithIds.put(R.id.updatingContainer, 6);
    }

    public MenuFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots cover the root at 0 and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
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
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        // Only stores the title: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.title = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the bits is the whole pass, and it is what turns hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
