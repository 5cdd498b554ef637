/*
 * Binds a Favorite to the channel item views and sends clicks on the row and on its image to the
 * presenter. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the bits and updates only the views those bits cover.
 * Bit 0x1 is the presenter, 0x2 the favorite and 0x4 a full rebind from invalidateAll. Both click
 * listeners call back into onItemClick with a fixed position.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.yunotv.binding.ImageLoader;
import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.favorites.FavoriteClickListener;
import com.lornevo.yunotv.vo.Favorite;

import de.hdodenhof.circleimageview.CircleImageView;

public class FavoriteChannelItemBindingImpl extends FavoriteChannelItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the focus view in slot 3 of the array mapBindings builds; slots 0 to 2 hold tagged
     * views.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.focusView, 3);
    }

    private final View.OnClickListener containerClickListener;
    private final View.OnClickListener imageClickListener;
    private final LinearLayout container;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before anything has been
     * bound.
     */
    private long dirtyFlags = -1L;

    public FavoriteChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FavoriteChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        // The image step calls into the binding component, so construction requires a component
        // that provides ImageLoader.
        ensureBindingComponentIsNotNull(ImageLoader.class);

        this.channelImage.setTag(null);
        this.channelName.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new PositionClickListener(this, 1);
        // Position 1 stands for the container and position 2 for the image in onItemClick.
        imageClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFavorite(Favorite favorite) {
        this.favorite = favorite;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings reload both the name and the image.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setPresenter(FavoriteClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No view update checks bit 0x1 alone, because onItemClick reads the presenter when a
            // click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter called during binding
            // marks a new rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final FavoriteClickListener presenter = this.presenter;
        final Favorite favorite = this.favorite;

        // and update fields
        String favoriteName = null;
        String favoriteImageUrl = null;

        // Mask 0x6 matches a favorite change (0x2) or a full rebind (0x4). With a null favorite
        // both strings stay null, so the name text is cleared and loadImage gets a null URL.
        if (((dirtyFlags & 0x6L) != 0)) {
            if (favorite != null) {
                favoriteName = favorite.getName();
                favoriteImageUrl = favorite.getImageUrl();
            }
        }

        // and set listeners
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are final and don't depend on the bound values, so they are attached
            // only on a full rebind.
            container.setOnClickListener(containerClickListener);
            channelImage.setOnClickListener(imageClickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            mBindingComponent.a()
                    .loadImage(channelImage, favoriteImageUrl, null, getDrawableFromResource(channelImage, R.drawable.favorite_channel_placeholder));
            TextViewBindingAdapter.setText(channelName, favoriteName);
        }
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        boolean notifyAction;
        switch (position) {
            case 1: {
                // A click is dropped while no presenter is set; otherwise the current favorite,
                // possibly null, is passed on.
                notifyAction = this.presenter != null;
                if (notifyAction) {
                    this.presenter.onFavoriteClick(this.favorite);
                }
                break;
            }
            case 2: {
                notifyAction = this.presenter != null;
                // A click on the image reports the same callback as a click on the row.
                if (notifyAction) {
                    this.presenter.onFavoriteClick(this.favorite);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
