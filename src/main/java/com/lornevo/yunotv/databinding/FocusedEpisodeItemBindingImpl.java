/*
 * Binds one Episode to the focused variant of the episode row. It adds a focus shadow view and
 * otherwise updates views as EpisodeItemBindingImpl does: the thumbnail, episode number and name
 * line come from the episode, and play or details clicks reach the listener. Setters record dirty
 * bits, 0x1 for the listener and 0x2 for the episode, and executeBindings consumes them. 0x4
 * stands for a full rebind that also attaches the click listeners. The listener is only read when
 * a click arrives.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.binding.ImageLoader;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.series.season.EpisodeClickListener;
import com.lornevo.yunotv.vo.Episode;

public class FocusedEpisodeItemBindingImpl extends EpisodeItemBinding implements com.lornevo.yunotv.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id only: focusShadow in slot 6 and episodeDesc in slot 7 of the eight-slot
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.focusShadow, 6);
        sViewsWithIds.put(R.id.episodeDesc, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;
    // OnClickListeners for the variables
    private final android.view.View.OnClickListener playClickListener;
    private final android.view.View.OnClickListener detailsClickListener;
    
    public FocusedEpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, bound views at 1 to 5, then the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FocusedEpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike EpisodeItemBindingImpl, focusShadow receives a real view here, taken from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Fails at construction rather than at first bind if the binding component is missing; the
        // thumbnail load goes through it.
        ensureBindingComponentIsNotNull(ImageLoader.class);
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
        // Starts with the full-bind bit, so the click listeners, texts and placeholder image are
        // set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 0x4 already enables every view update, so earlier bits add
            // nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the listener bit, which changes no view.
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
            // 0x1 is outside every executeBindings mask; only onItemClick reads the listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setEpisode(Episode episode) {
        this.episode = episode;
        synchronized(this) {
            // 0x2 matches mask 0x6, so the episode's number, name and image are read again on the
            // next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs afterwards sets fresh bits and
        // requests its own pass.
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
        // Each getter is guarded, so a null episode yields a null number, URL and name.
        if ((dirtyFlags & 0x6L) != 0) {
            episodeGetEpisodeNumber = episode != null ? episode.getEpisodeNumber() : null;
            episodeGetImageUrl = episode != null ? episode.getImageUrl() : null;
            episodeGetName = episode != null ? episode.getName() : null;
            episodeNumberR0StringEpisodeNumberEpisodeNumberEpisodeGetEpisodeNumber = episodeNumber.getResources().getString(R.string.episode_number, episodeGetEpisodeNumber);
            // falls back to the title when the episode has no name
            episodeTitleTitleIsNull = (episodeGetName) == (null);
            // A missing name sets 0x10 in the local copy, which is the only condition for reading
            // getTitle() below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (episodeTitleTitleIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;

                }
            }
        }
        else {
            episodeGetImageUrl = null;
            episodeGetName = null;
            episodeNumberR0StringEpisodeNumberEpisodeNumberEpisodeGetEpisodeNumber = null;
        }
        // get episode.title
        final java.lang.String episodeTitleTitle =  (dirtyFlags & 0x10L) != 0 && episode != null
                ? episode.getTitle()
                : null;
        // Example: an episode named "Finale" leaves 0x10 clear, so episodeTitleTitle stays null
        // and "Finale" is formatted into episode_name. A nameless episode uses its title instead.
        if ((dirtyFlags & 0x6L) != 0) {
            episodeTitleEpisodeGetTitle = episodeTitleTitleIsNull ? episodeTitleTitle : episodeGetName;
            episodeTitleR0StringEpisodeNameTitleIsNullDirtyFlags0x18LDirtyFlags0x8LEpisodeTitleEpisodeGetName = episodeTitle.getResources().getString(R.string.episode_name, episodeTitleEpisodeGetTitle);
        }
        else {
            episodeTitleEpisodeGetTitle = null;
            episodeTitleR0StringEpisodeNameTitleIsNullDirtyFlags0x18LDirtyFlags0x8LEpisodeTitleEpisodeGetName = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for episode or full-bind changes, so setting only the listener does not
            // reload the image.
            mBindingComponent.a().loadImage(thumbnail, episodeGetImageUrl, null, ViewDataBinding.getDrawableFromResource(thumbnail, R.drawable.movie_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(episodeTitle, episodeTitleR0StringEpisodeNameTitleIsNullDirtyFlags0x18LDirtyFlags0x8LEpisodeTitleEpisodeGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(episodeNumber, episodeNumberR0StringEpisodeNumberEpisodeNumberEpisodeGetEpisodeNumber);
        }
        // Click listeners are attached once per full invalidation, not on every episode change.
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

        // Both cases forward the bound episode, which is null if setEpisode was never called; a
        // null listener makes the click a no-op.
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
