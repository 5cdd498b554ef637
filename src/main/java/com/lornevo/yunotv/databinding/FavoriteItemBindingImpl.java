/*
 * Binds a Favorite to the item views. It shows the favorite's name, or a placeholder text when the
 * name is null, and loads its image. Clicks on the row and on the image are sent to the presenter.
 * Setters mark bits in dirtyFlags (0x1 presenter, 0x2 favorite, 0x4 full rebind from
 * invalidateAll) and request a rebind. executeBindings consumes those bits and updates only the
 * affected views.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class FavoriteItemBindingImpl extends FavoriteItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives ids to the focus view (slot 3) and the category view (slot 4) so that mapBindings can
     * place them; slots 0 to 2 hold tagged views.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.focusView, 3);
        viewsWithIds.put(R.id.category, 4);
    }

    private final View.OnClickListener containerClickListener;
    private final View.OnClickListener imageClickListener;
    private final LinearLayout container;
    /**
     * Every bit is set at the start, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    public FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // The image is loaded through the binding component, so one that provides ImageLoader must
        // be supplied.
        ensureBindingComponentIsNotNull(ImageLoader.class);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new PositionClickListener(this, 1);
        // onItemClick uses position 1 for the container and position 2 for the image.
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
            // Bit 0x2 causes the name and image to be reloaded on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setPresenter(FavoriteClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Only bit 0x1 changes here; the presenter is read when a click arrives, so no view
            // has to be refreshed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the bits under the lock means a setter called mid-pass
            // schedules another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final FavoriteClickListener presenter = this.presenter;
        final Favorite favorite = this.favorite;

        // and update fields
        String favoriteName = null;
        String favoriteImageUrl = null;

        // Runs when the favorite changed (0x2) or a full rebind was requested (0x4), which is what
        // mask 0x6 covers.
        if (((dirtyFlags & 0x6L) != 0)) {
            if (favorite != null) {
                favoriteName = favorite.getName();
                favoriteImageUrl = favorite.getImageUrl();
            }
            // This test also covers a null favorite, since the name then stays null.
            boolean androidxDataBindingViewDataBindingSafeUnboxNameFavoriteName = favoriteName == null;

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= androidxDataBindingViewDataBindingSafeUnboxNameFavoriteName
                        ? 0x10L
                        : 0x8L;
            }

            // a missing name falls back to a placeholder text
            if (androidxDataBindingViewDataBindingSafeUnboxNameFavoriteName) {
                // Example: a Favorite whose getName returns null shows the R.string.missing text,
                // while a null favorite also gives a null image URL.
                favoriteName = this.name.getResources().getString(R.string.missing);
            }
        }

        // and set listeners
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are final objects, so attaching them once per full rebind is enough.
            container.setOnClickListener(containerClickListener);
            image.setOnClickListener(imageClickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            mBindingComponent.a()
                    .loadImage(image, favoriteImageUrl, null, getDrawableFromResource(image, R.drawable.movie_placeholder));
            TextViewBindingAdapter.setText(this.name, favoriteName);
        }
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        boolean notifyAction;
        switch (position) {
            case 1: {
                // With no presenter the click is ignored; otherwise the current favorite is passed
                // on.
                notifyAction = this.presenter != null;
                if (notifyAction) {
                    this.presenter.onFavoriteClick(this.favorite);
                }
                break;
            }
            case 2: {
                notifyAction = this.presenter != null;
                // A click on the image triggers the same callback as a click on the row.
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
