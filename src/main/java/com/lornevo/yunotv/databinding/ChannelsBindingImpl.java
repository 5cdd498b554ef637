/*
 * Binds the channels screen layout to its variables: each setter stores a value, sets a dirty bit
 * and requests a rebind, and changes in the registered LiveData objects set bits through
 * onFieldChange. executeBindings takes and clears those bits under the lock and derives display
 * values only for the groups whose bits are set: list state, programme guide text, channel name,
 * logo, stream and toggle states. It then pushes the values to the views and to the nested
 * state_loading binding. Clicks reach onItemClick through PositionClickListener instances with
 * fixed ids, and each id runs a handler field as it stands at click time.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.navigation.NavigationView;
import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.binding.ImageLoader;
import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.ui.channels.FavoriteListener;
import com.lornevo.yunotv.vlc.VlcVideoView;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.EpgListing;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

public class ChannelsBindingImpl extends HomeBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty binding slots in all; the included state_loading layout sits in the view at slot
        // 17 and its binding is stored at slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(
                17,
                new String[] {"state_loading"},
                new int[] {19},
                new int[] {com.lornevo.yunotv.trm.R.layout.state_loading});
        // Views that have ids but no binding expressions get slots 20 to 29, so mapBindings can
        // still hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.channelsContainer, 20);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.toolbarContainer, 21);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.channelInfoContainer, 22);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.channelsPlayerContainer, 23);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.playerBackground, 24);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.playerCapture, 25);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.playerLoadingIndicator, 26);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.playerTitleContainer, 27);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.fullScreenTip, 28);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.text1, 29);
    }
    // views
    @Nullable
    private final ResourceStatusBinding stateLoading;
    // listeners
    private final View.OnClickListener favoriteClickListener;
    private final View.OnClickListener playClickListener;
    private final View.OnClickListener channelClickListener;
    private final View.OnClickListener previousClickListener;
    private final View.OnClickListener fullScreenClickListener;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener retryClickListener;
    // rebinds
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 30-element array, indexed by the slot
     * numbers used in the other constructor.
     */
    public ChannelsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ChannelsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 is the number of LiveData observer slots: channelResource uses slot 0, loading
        // uses slot 1 and epgListing uses slot 2. The nulls fill superclass views that this layout
        // does not have.
        super(
                bindingComponent,
                root,
                3,
                (ImageButton) bindings[3],
                (LinearLayout) bindings[2],
                (ImageButton) bindings[5],
                (LinearLayout) bindings[4],
                (TextView) bindings[16],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (AppCompatImageView) bindings[12],
                (ConstraintLayout) bindings[22],
                null,
                (TextView) bindings[13],
                (ConstraintLayout) bindings[20],
                (VlcVideoView) bindings[10],
                (RelativeLayout) bindings[23],
                (DrawerLayout) bindings[0],
                null,
                (ImageButton) bindings[7],
                (LinearLayout) bindings[6],
                (ImageView) bindings[28],
                null,
                (LinearLayout) bindings[8],
                (ToggleButton) bindings[9],
                (NavigationView) bindings[18],
                (ImageView) bindings[1],
                (FrameLayout) bindings[24],
                (ImageView) bindings[25],
                (ProgressBar) bindings[26],
                (TextView) bindings[11],
                (FrameLayout) bindings[27],
                (FrameLayout) bindings[17],
                (TextView) bindings[29],
                null,
                (LinearLayout) bindings[21],
                null);
        // Fails at construction when no DataBindingComponent was supplied, because executeBindings
        // loads the channel logo through that component.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        // Tags are cleared once the views are found, so they no longer carry the lookup tags that
        // mapBindings used.
        this.pauseButton.setTag(null);
        this.pauseContainer.setTag(null);
        this.playButton.setTag(null);
        this.controlsBar.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.channelNameText.setTag(null);
        this.videoView.setTag(null);
        this.drawerLayout.setTag(null);
        this.menuButton.setTag(null);
        this.controlsPanel.setTag(null);
        this.searchPanel.setTag(null);
        this.favoriteToggle.setTag(null);
        // The included binding is registered as contained, so it shares this binding's rebind
        // cycle.
        stateLoading = (ResourceStatusBinding) bindings[19];
        setContainedBinding(stateLoading);
        this.navigationView.setTag(null);
        this.iconImage.setTag(null);
        this.emptyText.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        // listeners
        favoriteClickListener = new PositionClickListener(this, 1);
        playClickListener = new PositionClickListener(this, 2);
        channelClickListener = new PositionClickListener(this, 7);
        previousClickListener = new PositionClickListener(this, 5);
        fullScreenClickListener = new PositionClickListener(this, 8);
        nextClickListener = new PositionClickListener(this, 6);
        backClickListener = new PositionClickListener(this, 3);
        retryClickListener = new PositionClickListener(this, 4);
        // Sets only the 0x800 bit, which every mask in executeBindings includes, so the first pass
        // computes everything and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has dirty bits or when the nested state_loading
        // binding has its own pending changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; 0x800 alone is enough because each mask
            // checked in executeBindings contains it.
            mDirtyFlags = 0x800L;
        }
        stateLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPauseHandler(@Nullable VoidAction pauseHandler) {
        // The 0x8 bit is in none of the masks that executeBindings tests, and onItemClick reads
        // this field directly when a click arrives.
        this.pauseHandler = pauseHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setChannelResource(@Nullable LiveData<Resource<androidx.paging.PagedList<Channel>>> channelResource) {
        // Registers an observer in slot 0 and drops the one on the previous LiveData, so only the
        // current object drives bit 0x1.
        updateLiveDataRegistration(0, channelResource);
        this.channelResource = channelResource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setChannelListener(@Nullable FavoriteListener channelListener) {
        // onItemClick reads this listener at click time, which is why the 0x10 bit needs no view
        // update.
        this.channelListener = channelListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setChannelName(@Nullable String channelName) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.channelName = channelName;
    }

    @Override
    public void setLoading(@Nullable LiveData<Boolean> loading) {
        // Slot 1 observes the loading value, which ends up as the checked state of favoriteToggle.
        updateLiveDataRegistration(1, loading);
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setEpgListing(@Nullable LiveData<EpgListing> epgListing) {
        // Slot 2 observes the programme guide entry; bit 0x4 refreshes the guide texts and the
        // name fallback.
        updateLiveDataRegistration(2, epgListing);
        this.epgListing = epgListing;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setStopHandler(@Nullable VoidAction stopHandler) {
        this.stopHandler = stopHandler;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setChannel(@Nullable Channel channel) {
        // Bit 0x80 refreshes the name, logo and stream, and onItemClick also reads this field for
        // the id 8 click.
        this.channel = channel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPlayHandler(@Nullable VoidAction playHandler) {
        this.playHandler = playHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setFullscreenHandler(@Nullable VoidAction fullscreenHandler) {
        this.fullscreenHandler = fullscreenHandler;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setFavorite(@Nullable Boolean favorite) {
        // Bit 0x200, together with 0x800, drives the visibility of controlsPanel.
        this.favorite = favorite;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner so that its own LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stateLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; ids outside 0 to 2 are
        // not handled and report no change.
        switch (localFieldId) {
            case 0:
                return onChangeChannelResource((LiveData) object, fieldId);
            case 1:
                return onChangeFavorite((LiveData) object, fieldId);
            case 2:
                return onChangeEpgListing((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChannelResource(LiveData<Resource<androidx.paging.PagedList<Channel>>> channelResource, int fieldId) {
        // Only fieldId 0, the id a LiveData registration reports when its value changes, marks the
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the loading LiveData registered in setLoading, so a change sets the same 0x2
     * bit as that setter.
     */
    private boolean onChangeFavorite(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEpgListing(LiveData<EpgListing> epgListing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed together, so a setter that runs during this pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        VoidAction pauseHandler = this.pauseHandler;
        LiveData<Resource<androidx.paging.PagedList<Channel>>> channelResource = this.channelResource;
        FavoriteListener channelListener = this.channelListener;
        LiveData<Boolean> loading = this.loading;
        LiveData<EpgListing> epgListing = this.epgListing;
        VoidAction playHandler = this.playHandler;
        Channel channel = this.channel;
        VoidAction stopHandler = this.stopHandler;
        Boolean favorite = this.favorite;
        VoidAction fullscreenHandler = this.fullscreenHandler;
        boolean hasItems = true;
        boolean showControls = false;

        // channel list state
        long channelResourceDirty = dirtyFlags & 0x801L;
        Resource<androidx.paging.PagedList<Channel>> resource;
        androidx.paging.PagedList<Channel> channels;
        boolean notLoading;
        boolean channelsMissing;
        if (channelResourceDirty != 0L) {
            if (channelResource != null) {
                resource = channelResource.getValue();
            } else {
                resource = null;
            }
            Status status;
            if (resource != null) {
                status = resource.getStatus();
                channels = resource.getData();
            } else {
                resource = null;
                status = null;
                channels = null;
            }
            // A null resource gives a null status, which counts as not loading. So an unset
            // channelResource gives notLoading true and channelsMissing true.
            notLoading = status != Status.LOADING;
            channelsMissing = channels == null;
            // The 0x40000/0x80000 and 0x100000/0x200000 bits are local to this pass and record the
            // branch taken, for the later steps to test.
            if (channelResourceDirty != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x801L) != 0L) {
                if (channelsMissing) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            resource = null;
            notLoading = false;
            channels = null;
            channelsMissing = false;
        }
        // safeUnbox turns a null LiveData value into false, so the toggle is unchecked until
        // loading holds true.
        boolean toggleChecked = (dirtyFlags & 0x802L) != 0L
                ? ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null)
                : false;

        // programme guide entry
        long epgDirty = dirtyFlags & 0x804L;
        EpgListing listing;
        String startDate;
        boolean hasStartDate;
        String description;
        String title;
        if (epgDirty != 0L) {
            if (epgListing != null) {
                listing = epgListing.getValue();
            } else {
                listing = null;
            }
            if (listing != null) {
                startDate = listing.getStartDate();
                description = listing.getDescription();
                title = listing.getTitle();
            } else {
                startDate = null;
                description = null;
                title = null;
            }
            // Bit 0x8000 means the listing has a start date, so a duration can be formatted; bit
            // 0x4000 means it has none.
            hasStartDate = startDate != null;
            if (epgDirty != 0L) {
                if (hasStartDate) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            listing = null;
            startDate = null;
            title = null;
            hasStartDate = false;
            description = null;
        }

        // current channel
        long channelDirty = dirtyFlags & 0x884L;
        String name;
        boolean nameMissing;
        String streamUrl;
        String imageUrl;
        if (channelDirty != 0L) {
            if (channel != null) {
                name = channel.getName();
            } else {
                name = null;
            }
            // Bit 0x20000 marks a missing channel name, which later pulls the title from the
            // listing.
            nameMissing = name == null;
            if (channelDirty != 0L) {
                if (nameMissing) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // The logo and stream URL are read only when the channel itself changed or all was
            // invalidated, so a guide-only change does not restart playback.
            if ((dirtyFlags & 0x880L) != 0L && channel != null) {
                imageUrl = channel.getImageUrl();
                streamUrl = channel.getStreamUrl();
            } else {
                imageUrl = null;
                streamUrl = null;
            }
        } else {
            imageUrl = null;
            name = null;
            nameMissing = false;
            streamUrl = null;
        }
        boolean favoriteVisible = (dirtyFlags & 0xa00L) != 0L ? ViewDataBinding.safeUnbox(favorite) : false;
        // True only when the resource was not loading and carried a list; the loading case is also
        // cleared again further down.
        boolean hasChannels = (dirtyFlags & 0x80000L) != 0L && channels != null;
        int channelCount;
        boolean channelsEmpty;
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (channels != null) {
                channelCount = channels.size();
            } else {
                channelCount = 0;
            }
            channelsEmpty = channelCount == 0;
        } else {
            channelCount = 0;
            channelsEmpty = false;
        }
        String duration;
        // 0x28000 covers a present start date or a missing channel name. In both cases the listing
        // is read again, either for the end date or for the title.
        if ((dirtyFlags & 0x28000L) != 0L) {
            if (epgListing != null) {
                listing = epgListing.getValue();
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                String endDate = listing != null ? listing.getEndDate() : null;
                // Formats the channel_duration string with the start date and end date; a missing
                // end date is passed as null.
                duration = durationText.getResources().getString(
                        com.lornevo.yunotv.trm.R.string.channel_duration, startDate, endDate);
            } else {
                duration = null;
            }
            title = (dirtyFlags & 0x20000L) != 0L && listing != null ? listing.getTitle() : title;
        } else {
            duration = null;
        }
        // With no start date, the duration text is set to an empty string rather than null, so any
        // earlier duration is cleared.
        if ((dirtyFlags & 0x804L) != 0L) {
            if (!hasStartDate) {
                duration = "";
            }
        } else {
            duration = null;
        }
        // falls back to the programme title when the channel has no name
        String displayName;
        if ((dirtyFlags & 0x884L) != 0L) {
            // Example: a channel with a null name and a listing titled "News" gives "News"; a
            // named channel keeps its own name.
            displayName = nameMissing ? title : name;
        } else {
            displayName = null;
        }
        long stateDirty = dirtyFlags & 0x801L;
        if (stateDirty != 0L) {
            // A LOADING status hides the list even if stale data is present; a missing list is
            // treated as empty for the state view.
            if (!notLoading) {
                hasChannels = false;
            }
            if (channelsMissing) {
                channelsEmpty = true;
            }
            if (stateDirty != 0L) {
                if (hasChannels) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            hasChannels = false;
            channelsEmpty = false;
        }
        // hasItems stays true only if the list is shown (bit 0x2000) and has at least one entry.
        if ((0x2000L & dirtyFlags) != 0L) {
            if ((channels != null ? channels.size() : channelCount) <= 0) {
                hasItems = false;
            }
        } else {
            hasItems = false;
        }
        // Example: a non-loading resource with 3 channels gives hasChannels true and hasItems
        // true, so searchPanel is shown and the state view is disabled. A LOADING status gives
        // false for both, so the panel is hidden.
        long controlsDirty = 0x801L & dirtyFlags;
        if (controlsDirty != 0L && hasChannels) {
            showControls = hasItems;
        }

        // Process setters
        if ((0x800L & dirtyFlags) != 0L) {
            // Listeners are attached only on the full-invalidate pass, because the listener
            // objects are final and never change.
            this.pauseButton.setOnClickListener(this.backClickListener);
            this.pauseContainer.setOnClickListener(this.playClickListener);
            this.playButton.setOnClickListener(this.previousClickListener);
            this.controlsBar.setOnClickListener(this.retryClickListener);
            this.menuButton.setOnClickListener(this.channelClickListener);
            this.controlsPanel.setOnClickListener(this.nextClickListener);
            this.favoriteToggle.setOnClickListener(this.fullScreenClickListener);
            this.iconImage.setOnClickListener(this.favoriteClickListener);
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            // timeText gets the programme description, durationText the formatted duration and
            // titleText the title.
            TextViewBindingAdapter.setText(this.timeText, description);
            TextViewBindingAdapter.setText(this.durationText, duration);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            ImageLoader imageLoader = mBindingComponent.a();
            AppCompatImageView imageView = this.logoImage;
            // The favorite_channel_placeholder drawable is passed as the fallback image for a null
            // or failing logo URL.
            imageLoader.loadImage(imageView, imageUrl, null,
                    ViewDataBinding.getDrawableFromResource(
                            imageView, com.lornevo.yunotv.trm.R.drawable.favorite_channel_placeholder));
            BindingAdapters.playStream(this.videoView, streamUrl);
        }
        if ((dirtyFlags & 0x884L) != 0L) {
            // The name, or the programme title as fallback, is written to both channelNameText and
            // emptyText.
            TextViewBindingAdapter.setText(this.channelNameText, displayName);
            TextViewBindingAdapter.setText(this.emptyText, displayName);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            BindingAdapters.setVisible(this.controlsPanel, favoriteVisible);
        }
        if (controlsDirty != 0L) {
            // The state view gets the raw resource, and is enabled when the list is missing or has
            // zero entries.
            BindingAdapters.setVisible(this.searchPanel, showControls);
            stateLoading.setResource(resource);
            stateLoading.setEnabled(Boolean.valueOf(channelsEmpty));
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, toggleChecked);
        }
        // Runs the nested binding's own pending changes in the same pass, after its resource and
        // enabled flag were set above.
        ViewDataBinding.executeBindingsOn(stateLoading);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Ids map by view as follows. iconImage (1) runs fullscreenHandler; pauseContainer (2) and
        // pauseButton (3) run pauseHandler; controlsBar (4) and playButton (5) run playHandler;
        // controlsPanel (6) and menuButton (7) run stopHandler. favoriteToggle (8) passes the
        // current channel to channelListener. A null handler makes the click a no-op.
        switch (position) {
            case 1: {
                VoidAction fullscreenHandler = this.fullscreenHandler;
                boolean boundVariable = fullscreenHandler != null;
                if (boundVariable) {
                    fullscreenHandler.call();
                }
                break;
            }
            case 2: {
                VoidAction pauseHandler = this.pauseHandler;
                boolean boundVariable = pauseHandler != null;
                if (boundVariable) {
                    pauseHandler.call();
                }
                break;
            }
            case 3: {
                VoidAction pauseHandler = this.pauseHandler;
                boolean boundVariable = pauseHandler != null;
                if (boundVariable) {
                    pauseHandler.call();
                }
                break;
            }
            case 4: {
                VoidAction playHandler = this.playHandler;
                boolean boundVariable = playHandler != null;
                if (boundVariable) {
                    playHandler.call();
                }
                break;
            }
            case 5: {
                VoidAction playHandler = this.playHandler;
                boolean boundVariable = playHandler != null;
                if (boundVariable) {
                    playHandler.call();
                }
                break;
            }
            case 6: {
                VoidAction stopHandler = this.stopHandler;
                boolean boundVariable = stopHandler != null;
                if (boundVariable) {
                    stopHandler.call();
                }
                break;
            }
            case 7: {
                VoidAction stopHandler = this.stopHandler;
                boolean boundVariable = stopHandler != null;
                if (boundVariable) {
                    stopHandler.call();
                }
                break;
            }
            case 8: {
                FavoriteListener channelListener = this.channelListener;
                Channel channel = this.channel;
                boolean boundVariable = channelListener != null;
                if (boundVariable) {
                    // The channel field may be null here, and it is passed as it is.
                    channelListener.onFavoriteToggled(channel);
                }
                break;
            }
        }
    }
}
