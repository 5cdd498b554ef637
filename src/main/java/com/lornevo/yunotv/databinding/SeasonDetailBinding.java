/*
 * Binds the season detail layout: a welcome line formatted with the user name, an episode count
 * line formatted with the season number, and a play button that runs the click action. Each setter
 * stores its value in the shared SeasonListBinding field, sets its own dirty bit and requests a
 * rebind. executeBindings then rebuilds only the strings whose bit, or the full-invalidation bit
 * 0x8, is set. The play listener reads clickAction at click time, so it is attached once and never
 * replaced.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

public class SeasonDetailBinding extends SeasonListBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The header row, the user-pick image and the episode list are found by id in slots 4 to 6.
     * Slots 0 to 3 are located by tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll1, 4);
        viewsWithIds.put(R.id.userPick, 5);
        viewsWithIds.put(R.id.episodeList, 6);
    }

    private final TextView userWelcomeText;

    private final View.OnClickListener playClickListener;

    // system
    private long dirtyFlags = -1;

    public SeasonDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, covering indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private SeasonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The root view itself is passed as background, so background and the binding root are the
        // same view.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[6],
                (Button) bindings[2],
                (LinearLayout) bindings[4],
                (View) bindings[0],
                (TextView) bindings[3],
                (ImageView) bindings[5]);

        playButton.setTag(null);

        // The welcome text is held here because SeasonListBinding has no field for it.
        userWelcomeText = (TextView) bindings[1];
        userWelcomeText.setTag(null);

        background.setTag(null);
        episodeCountText.setTag(null);

        setRootTag(root);

        // listeners
        playClickListener = new PositionClickListener(this, 1);
        // Sets bit 0x8 so the first pass attaches the play listener, created just above with click
        // type 1, and formats both texts.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int clickType, View view) {
        VoidAction clickAction = this.clickAction;
        // Without an action the click is ignored. The click type is not consulted.
        boolean canClick = clickAction != null;
        if (canClick)
            clickAction.call();
    }

    @Override
    public void setClickAction(@Nullable VoidAction clickAction) {

        this.clickAction = clickAction;
        synchronized (this) {
            // The bits are seasonNumber 0x1, userName 0x2, clickAction 0x4 and full invalidation
            // 0x8.
            this.dirtyFlags |= 0x4L;
        }


        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String userName) {
        this.userName = userName;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }


        this.notifyPropertyChanged(59);
        super.requestRebind();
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
        String userName = this.userName;
        VoidAction clickAction = this.clickAction;
        // Example: after setUserName alone the flags are 0x2, so this mask is 0 and the count text
        // is untouched, while 0x2 & 0xa is nonzero. After invalidateAll both masks include 0x8 and
        // both texts are rebuilt.
        long seasonNumberMask = dirtyFlags & 0x9L;
        String episodeCountTextResourcesGetStringSeasonEpisodesTextSeasonNumber = null;
        long textViewAndroidTextUserWelcomNameMask = dirtyFlags & 0xaL;
        String textViewAndroidTextUserWelcomName = null;
        // seasonNumber may be null here and is passed to getString as the format argument
        // unchanged.
        if (seasonNumberMask != 0) {

            //noinspection ConstantConditions
            episodeCountTextResourcesGetStringSeasonEpisodesTextSeasonNumber = episodeCountText.getResources().getString(R.string.season_episodes_text, seasonNumber);


        }
        if (textViewAndroidTextUserWelcomNameMask != 0) {

            //noinspection ConstantConditions
            textViewAndroidTextUserWelcomName = userWelcomeText.getResources().getString(R.string.user_welcome, userName);


        }
        // The listener is attached only on a full invalidation. The 0x4 bit from setClickAction
        // does not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.playButton.setOnClickListener(this.playClickListener);
        }
        // Each text is applied only when its mask is nonzero, so an unchanged string is not
        // rewritten.
        if (textViewAndroidTextUserWelcomNameMask != 0) {
            TextViewBindingAdapter.setText(this.userWelcomeText, textViewAndroidTextUserWelcomName);
        }

        if (seasonNumberMask != 0) {
            TextViewBindingAdapter.setText(this.episodeCountText, episodeCountTextResourcesGetStringSeasonEpisodesTextSeasonNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which every mask in executeBindings includes,
            // forcing a full pass.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
