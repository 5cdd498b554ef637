/*
 * Binds one Episode to an episode row: the thumbnail, the episode number text and a name line come
 * from the episode, and clicks on the play button or details area go to the listener. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits and updates only the views whose mask matches. Bit 0x1 is the listener, 0x2 the episode
 * and 0x4 a full rebind; only a full rebind attaches the click listeners.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.binding.ImageLoader;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.series.season.EpisodeClickListener;
import com.lornevo.yunotv.vo.Episode;

public class EpisodeItemBindingImpl extends EpisodeItemBinding implements com.lornevo.yunotv.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id only, with no bound value; episodeDesc lands in slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.episodeDesc, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;
    // OnClickListeners for the variables
    private final android.view.View.OnClickListener playClickListener;
    private final android.view.View.OnClickListener detailsClickListener;
    
    public EpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: 0 is the root layout, 1 to 5 are the tagged bound views,
        // and 6 is episodeDesc.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no focus shadow, so focusShadow is passed as null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , null
            );
        // Throws if no binding component was supplied, since executeBindings loads the thumbnail
        // through it.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        // Clears the tags that mapBindings used to find the bound views.
        this.thumbnail.setTag(null);
        this.playButton.setTag(null);
        this.episodeTitle.setTag(null);
        this.detailsLayout.setTag(null);
        this.episodeNumber.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        playClickListener = new com.lornevo.yunotv.listeners.PositionClickListener(this, 2);
        detailsClickListener = new com.lornevo.yunotv.listeners.PositionClickListener(this, 1);
        // Marks a full bind, so the first pass sets texts, image and click listeners even before
        // an episode is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the bits rather than OR-ing them. 0x4 falls within both masks that guard
            // view writes, so no pending update is lost.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, final int fieldId) {
        return false;
    }

    @Override
    public void setListener(EpisodeClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x1 is in no executeBindings mask, so this bit alone updates no view; clicks read
            // the new listener directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setEpisode(Episode episode) {
        this.episode = episode;
        synchronized(this) {
            // 0x2 falls in mask 0x6, so the next pass reloads the image and rebuilds both texts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits, so the branch bits set below never reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EpisodeClickListener listener = this.listener;
        final Episode episode = this.episode;
        boolean episodeTitleTitleIsNull = false;

        final java.lang.Integer episodeGetEpisodeNumber;
        final java.lang.String episodeGetImageUrl;
        final java.lang.String episodeGetName;
        final java.lang.String episodeNumberR0StringEpisodeNumberEpisodeNumberEpisodeGetEpisodeNumber;
        final java.lang.String episodeTitleEpisodeGetTitle;
        final java.lang.String episodeTitleR0StringEpisodeNameTitleIsNullDirtyFlags0x18LDirtyFlags0x8LEpisodeTitleEpisodeGetName;
        // With a null episode each guarded getter yields null, and both texts are still formatted
        // from their string resources with that null.
        if ((dirtyFlags & 0x6L) != 0) {
            episodeGetEpisodeNumber = episode != null ? episode.getEpisodeNumber() : null;
            episodeGetImageUrl = episode != null ? episode.getImageUrl() : null;
            episodeGetName = episode != null ? episode.getName() : null;
            episodeNumberR0StringEpisodeNumberEpisodeNumberEpisodeGetEpisodeNumber = episodeNumber.getResources().getString(R.string.episode_number, episodeGetEpisodeNumber);
            // falls back to the title when the episode has no name
            episodeTitleTitleIsNull = (episodeGetName) == (null);
            // Sets 0x10 in the local copy when the name is null and 0x8 otherwise; only 0x10 is
            // read below, where it is the sole trigger for calling getTitle().
            if ((dirtyFlags & 0x6L) != 0) {
                if (episodeTitleTitleIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;

                }
            }
        }
        else {
            // These nulls are never written to views, because every write below sits under the
            // same 0x6 test.
            episodeGetImageUrl = null;
            episodeGetName = null;
            episodeNumberR0StringEpisodeNumberEpisodeNumberEpisodeGetEpisodeNumber = null;
        }
        // get episode.title
        final java.lang.String episodeTitleTitle =  (dirtyFlags & 0x10L) != 0 && episode != null
                ? episode.getTitle()
                : null;
        // Example: name null and title "Pilot" sets 0x10, so getTitle() is read and "Pilot" is
        // formatted into episode_name. With name "Intro", the title is never fetched.
        if ((dirtyFlags & 0x6L) != 0) {
            episodeTitleEpisodeGetTitle = episodeTitleTitleIsNull ? episodeTitleTitle : episodeGetName;
            episodeTitleR0StringEpisodeNameTitleIsNullDirtyFlags0x18LDirtyFlags0x8LEpisodeTitleEpisodeGetName = episodeTitle.getResources().getString(R.string.episode_name, episodeTitleEpisodeGetTitle);
        }
        else {
            episodeTitleEpisodeGetTitle = null;
            episodeTitleR0StringEpisodeNameTitleIsNullDirtyFlags0x18LDirtyFlags0x8LEpisodeTitleEpisodeGetName = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the thumbnail view, the image URL (possibly null), null, and the
            // movie_placeholder drawable.
            mBindingComponent.a().loadImage(thumbnail, episodeGetImageUrl, null, ViewDataBinding.getDrawableFromResource(thumbnail, R.drawable.movie_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(episodeTitle, episodeTitleR0StringEpisodeNameTitleIsNullDirtyFlags0x18LDirtyFlags0x8LEpisodeTitleEpisodeGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(episodeNumber, episodeNumberR0StringEpisodeNumberEpisodeNumberEpisodeGetEpisodeNumber);
        }
        // 0x4 comes only from invalidateAll, so click listeners are attached on the first pass and
        // after each full invalidation, not on episode changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.playButton.setOnClickListener(playClickListener);
            this.detailsLayout.setOnClickListener(detailsClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        final com.lornevo.yunotv.ui.series.season.EpisodeClickListener listener = this.listener;
        // episode
        final com.lornevo.yunotv.vo.Episode episode = this.episode;

        // sourceId 1 is the details area and 2 the play button. Both hand the current episode,
        // which may be null, to onEpisodeClick. Without a listener the click does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onEpisodeClick(episode);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onEpisodeClick(episode);
                }
                break;
            }
        }
    }
}
