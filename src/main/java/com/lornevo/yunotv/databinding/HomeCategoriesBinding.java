/*
 * Binds the home categories layout, giving the action button and the three category containers
 * their own PositionClickListener. The number each listener is given selects which of the four
 * actions onItemClick runs. The setters store the action, mark a dirty bit and request a rebind,
 * but executeBindings only attaches the listeners on a full invalidation, because the actions are
 * looked up at click time. Guides, icon, rows and subtitle are passed as null because this layout
 * has no such views.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

import net.cachapa.expandablelayout.ExpandableLayout;

public class HomeCategoriesBinding extends CategoryListsBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 0 to 4 (the root, the action button and the three containers) are not listed, so
     * mapBindings locates them by tag. The listed ids fill slots 5 to 11.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.text1, 5);
        viewsWithIds.put(R.id.channelCategoryListExpandable, 6);
        viewsWithIds.put(R.id.channelCategoryList, 7);
        viewsWithIds.put(R.id.movieCategoryListExpandable, 8);
        viewsWithIds.put(R.id.movieCategoryList, 9);
        viewsWithIds.put(R.id.seriesCategoryListExpandable, 10);
        viewsWithIds.put(R.id.seriesCategoryList, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // listener
    private final View.OnClickListener secondaryClickListener;

    private final View.OnClickListener quaternaryClickListener;

    private final View.OnClickListener tertiaryClickListener;

    private final View.OnClickListener primaryClickListener;

    // system
    private long dirtyFlags = -1;

    public HomeCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, covering indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private HomeCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
            root,
            0,
            (FrameLayout) bindings[2],
            (RecyclerView) bindings[7],
            (ExpandableLayout) bindings[6],
            null,
            null,
            null,
            null,
            null,
            (FrameLayout) bindings[3],
            (RecyclerView) bindings[9],
            (ExpandableLayout) bindings[8],
            (Button) bindings[1],
            (FrameLayout) bindings[4],
            (RecyclerView) bindings[11],
            (ExpandableLayout) bindings[10],
            (TextView) bindings[5],
            null,
            null,
            null);
        // Each view located by tag has its tag cleared after capture. channelContainer is read
        // through the superclass field, which the super call has just set.
        this.channelContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.movieContainer.setTag(null);
        this.actionButton.setTag(null);
        this.seriesContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new PositionClickListener(this, 2);
        this.quaternaryClickListener = new PositionClickListener(this, 4);
        this.tertiaryClickListener = new PositionClickListener(this, 3);
        this.primaryClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int clickType, View view) {
        // Any type other than 1 to 4 falls through the switch and does nothing, and a null action
        // also makes the click a no-op.
        switch (clickType) {
            case 1:
                if(primaryAction != null)
                    primaryAction.invoke();
                break;
            case 2:
                if(secondaryAction != null)
                    secondaryAction.invoke();
                break;
            case 3:
                if(tertiaryAction != null)
                    tertiaryAction.invoke();
                break;
            case 4:
                if(quaternaryAction != null)
                    quaternaryAction.invoke();
                break;
        }
    }

    @Override
    public void setPrimaryAction(@Nullable VoidAction primaryAction) {
        this.primaryAction = primaryAction;
        synchronized(this) {
            // Dirty bits per action are primary 0x1, secondary 0x2, quaternary 0x4 and tertiary
            // 0x8, while 0x10 marks a full invalidation.
            this.dirtyFlags |= 0x1L;
        }
        // Each setter notifies its own property id, so callbacks registered on this binding see
        // which variable changed.
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSecondaryAction(@Nullable VoidAction secondaryAction) {
        this.secondaryAction = secondaryAction;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTertiaryAction(@Nullable VoidAction tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshotted and zeroed under the lock, and changes that arrive
            // afterwards schedule another pass.
            this.dirtyFlags = 0;
        }
        // field declarations
        VoidAction primaryAction = this.primaryAction;
        VoidAction secondaryAction = this.secondaryAction;
        VoidAction quaternaryAction = this.quaternaryAction;
        VoidAction tertiaryAction = this.tertiaryAction;


        // Only the full-invalidation bit wires the clicks. No step here depends on the per-action
        // bits, so a changed action takes effect through the existing listener on the next click.
        if ((dirtyFlags & 0x10L) != 0) {
            //noinspection ConstantConditions
            this.channelContainer.setOnClickListener(this.secondaryClickListener);
            //noinspection ConstantConditions
            this.movieContainer.setOnClickListener(this.tertiaryClickListener);
            //noinspection ConstantConditions
            this.actionButton.setOnClickListener(this.primaryClickListener);
            //noinspection ConstantConditions
            this.seriesContainer.setOnClickListener(this.quaternaryClickListener);
        }
    }

    @Override
    public void setQuaternaryAction(@Nullable VoidAction quaternaryAction) {
        this.quaternaryAction = quaternaryAction;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x10 and schedules a pass that attaches all four
            // listeners again.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
