/*
 * Binds the banner layout: it maps the inflated views into the shared category-list fields and
 * wires the action button to run the primary action. The containers and expandables stay null
 * because the banner has none. A click reaches onItemClick, which reads primaryAction at that
 * moment, so replacing the action needs no view update. The dirty flags only gate the one-time
 * listener assignment that happens on a full invalidation.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

public class HomeBannerBinding extends CategoryListsBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps layout ids to slots in the bindings array. Slots 0 and 1 (the root and the action
     * button) are absent because mapBindings finds those views by tag instead.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.v_guide1, 2);
        viewsWithIds.put(R.id.v_guide2, 3);
        viewsWithIds.put(R.id.h_guide1, 4);
        viewsWithIds.put(R.id.text1, 5);
        viewsWithIds.put(R.id.iv1, 6);
        viewsWithIds.put(org.videolan.R.id.text2, 7);
        viewsWithIds.put(R.id.ll1, 8);
        viewsWithIds.put(R.id.channelCategoryList, 9);
        viewsWithIds.put(R.id.ll2, 10);
        viewsWithIds.put(R.id.movieCategoryList, 11);
        viewsWithIds.put(R.id.ll3, 12);
        viewsWithIds.put(R.id.seriesCategoryList, 13);
    }

    // root layout
    private final ConstraintLayout rootLayout;

    // listener
    private final View.OnClickListener clickListener;

    // system
    private long dirtyFlags = -1;

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indices 0 to 13, the highest index listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
            root,
            0,
            null,
            (RecyclerView) bindings[9],
            null,
            (Guideline) bindings[4],
            (ImageView) bindings[6],
            (LinearLayout) bindings[8],
            (LinearLayout) bindings[10],
            (LinearLayout) bindings[12],
            null,
            (RecyclerView) bindings[11],
            null,
            (Button) bindings[1],
            null,
            (RecyclerView) bindings[13],
            null,
            (TextView) bindings[5],
            (TextView) bindings[7],
            (Guideline) bindings[2],
            (Guideline) bindings[3]);

        // The root and the action button were located by tag, so their tags are cleared once the
        // references are held.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this,1);
        // Sets the full-invalidation bit 0x10 and schedules the first executeBindings, which
        // attaches the listener created just above with click type 1.
        invalidateAll();
    }

    /**
     * Runs the primary action if one is set, whatever the click type. A click before
     * setPrimaryAction, or after it is set to null, does nothing.
     */
    @Override
    public final void onItemClick(int clickType, View view) {
        VoidAction primaryAction = this.primaryAction;
        boolean canClick = primaryAction != null;
        if(canClick)
            primaryAction.invoke();
    }

    @Override
    public void setPrimaryAction(@Nullable VoidAction primaryAction) {
        this.primaryAction = primaryAction;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x10, so this rebind
            // changes no view; the new action is picked up on the next click.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSecondaryAction(@Nullable VoidAction secondaryAction) {
        // Only stored: this layout never reads the secondary, tertiary or quaternary action.
        this.secondaryAction = secondaryAction;
    }

    @Override
    public void setTertiaryAction(@Nullable VoidAction tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during binding
            // marks a fresh change instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        VoidAction primaryAction = this.primaryAction;

        // Example: right after construction the flags are 0x10, so the listener is attached once.
        // A later setPrimaryAction leaves only 0x1 set, so this step is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setQuaternaryAction(@Nullable VoidAction quaternaryAction) {
        this.quaternaryAction = quaternaryAction;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including bits that no step of executeBindings consumes.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bits are replaced by the
            // full-invalidation bit.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
