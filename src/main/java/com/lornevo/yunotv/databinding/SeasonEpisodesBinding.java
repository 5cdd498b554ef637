/*
 * Binds the season episodes layout: a header text that runs the click action when tapped, and a
 * count line formatted with the season number. It reuses SeasonListBinding but supplies only the
 * episode list and the root as background. The play button, header row, count text and user-pick
 * image fields stay null, and the count goes to this class's own episodeCountText2. Setting the
 * season number or click action marks a dirty bit and requests a rebind, while the user name is
 * only stored.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

public class SeasonEpisodesBinding extends SeasonListBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only the episode list is found by id, in slot 3. Slots 0 to 2 are found by tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.episodeList, 3);
    }

    private final TextView seasonHeaderText;

    private final TextView episodeCountText2;

    private final View.OnClickListener headerClickListener;

    // system
    private long dirtyFlags = -1;

    public SeasonEpisodesBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, covering indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private SeasonEpisodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                null,
                null,
                (View) bindings[0],
                null,
                null);

        seasonHeaderText = (TextView) bindings[1];
        seasonHeaderText.setTag(null);

        // Held here because the superclass episodeCountText is passed as null for this layout.
        episodeCountText2 = (TextView) bindings[2];
        episodeCountText2.setTag(null);

        background.setTag(null);

        setRootTag(root);

        // listeners
        headerClickListener = new PositionClickListener(this, 1);
        // Sets bit 0x8 so the first pass attaches the header listener, created just above with
        // click type 1, and formats the count.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int clickType, View view) {
        VoidAction clickAction = this.clickAction;
        boolean canClick = clickAction != null;
        if (canClick)
            clickAction.call();
    }

    @Override
    public void setClickAction(@Nullable VoidAction clickAction) {

        this.clickAction = clickAction;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }


        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String userName) {
        // Stored without a dirty bit or rebind, since executeBindings never reads userName.
        this.userName = userName;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSeasonNumber(@Nullable Integer seasonNumber) {

        this.seasonNumber = seasonNumber;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        Integer seasonNumber = this.seasonNumber;
        VoidAction clickAction = this.clickAction;
        // The bit layout is the same as SeasonDetailBinding without the user name: 0x1 for the
        // season number, 0x4 for the click action and 0x8 for full invalidation. Mask 0x9 rebuilds
        // the count on a season change or a full pass.
        long seasonNumberMask = dirtyFlags & 0x9L;
        String episodeCountTextResourcesGetStringSeasonEpisodesTextSeasonNumber = null;

        if (seasonNumberMask != 0) {

            //noinspection ConstantConditions
            episodeCountTextResourcesGetStringSeasonEpisodesTextSeasonNumber = episodeCountText2.getResources().getString(R.string.season_episodes_text, seasonNumber);

        }

        // Example: a fresh binding has flags 0x8, so both the listener and the count are set. A
        // later setClickAction leaves only 0x4, which triggers neither.
        if ((dirtyFlags & 0x8L) != 0) {
            this.seasonHeaderText.setOnClickListener(this.headerClickListener);
        }

        if (seasonNumberMask != 0) {
            TextViewBindingAdapter.setText(this.episodeCountText2, episodeCountTextResourcesGetStringSeasonEpisodesTextSeasonNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true after setClickAction alone, even though that bit changes no view.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
