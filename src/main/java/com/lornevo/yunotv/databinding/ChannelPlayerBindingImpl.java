/*
 * Binds a channel player screen to its inputs: a paged channel resource, a loading flag, the
 * current EPG listing, a channel, a name, a favorite flag and several click handlers. Each setter
 * stores its value, sets one bit in dirtyFlags and calls requestRebind. The three LiveData inputs
 * are also observed under local field ids 0 to 2, so their value changes reach onFieldChange,
 * which sets the same bits. executeBindings copies and clears the flags, derives only the values
 * whose bits are set, and writes them to the views and to the nested loading-state binding. The
 * seven click listeners carry fixed positions that come back through onItemClick, which reads the
 * handler fields at click time.
 */
package com.lornevo.yunotv.databinding;

import android.content.res.Resources;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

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

/**
 * Implements ItemClickCallback so that each PositionClickListener built in the constructor calls
 * onItemClick on this instance with its own position.
 */
public class ChannelPlayerBindingImpl extends HomeBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Describes which view slot hosts an included layout and at which slot its binding is stored;
     * shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that have no expressions to their fixed slots 20 to 32 in the children
     * array, so they can still be handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final TextView welcomeText;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each listener holds a fixed position from 1 to 7, and only onItemClick gives that position a
     * meaning.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;

    // binding of the included loading state layout
    private final ResourceStatusBinding loadingStateBinding;

    // dirty flag
    private long dirtyFlags = -1;

    static {
        // 33 is the total number of view slots, and it must equal the count passed to mapBindings
        // in the public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(33);
        // Slot 18 is the FrameLayout that contains the state_loading include, and the binding
        // created for that include is placed at slot 19.
        includedLayouts.setIncludes(18,
                new String[]{"state_loading"},
                new int[]{19},
                new int[]{com.lornevo.yunotv.trm.R.layout.state_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.dummyFocusView, 20);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.vertical_guide, 21);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.toolbarAndContentRoot, 22);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.toolbarContainer, 23);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.channelInfoContainer, 24);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.channelsPlayerContainer, 25);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.playerBackground, 26);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.playerCapture, 27);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.playerLoadingIndicator, 28);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.playerTitleContainer, 29);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.fullScreenTip, 30);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.channelInfoTexts, 31);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.text1, 32);
    }

    /**
     * mapBindings walks the root view and fills a 33-entry array, placing tagged views at their
     * slots and id-matched views at the slots from sViewsWithIds.
     */
    public ChannelPlayerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 33, includedLayouts, sViewsWithIds));
    }

    private ChannelPlayerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] children) {
        // The 3 is the number of observable local fields, matching ids 0, 1 and 2 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, and
        // the three nulls fill parameters that have no view in this layout.
        super(component, root, 3
                , (ImageButton) children[3]
                , (LinearLayout) children[2]
                , (ImageButton) children[5]
                , (LinearLayout) children[4]
                , (TextView) children[17]
                , (TextView) children[15]
                , (TextView) children[16]
                , (AppCompatImageView) children[13]
                , (ConstraintLayout) children[24]
                , (LinearLayout) children[31]
                , (TextView) children[14]
                , (ConstraintLayout) children[0]
                , (VlcVideoView) children[11]
                , (RelativeLayout) children[25]
                , null
                , (View) children[20]
                , (ImageButton) children[7]
                , (LinearLayout) children[6]
                , (ImageView) children[30]
                , (FrameLayout) children[1]
                , (LinearLayout) children[9]
                , (ToggleButton) children[10]
                , null
                , null
                , (FrameLayout) children[26]
                , (ImageView) children[27]
                , (ProgressBar) children[28]
                , (TextView) children[12]
                , (FrameLayout) children[29]
                , (FrameLayout) children[18]
                , (TextView) children[32]
                , (ConstraintLayout) children[22]
                , (LinearLayout) children[23]
                , (Guideline) children[21]
        );

        // The nested binding for the included loading layout. It receives the resource and the
        // empty flag in executeBindings.
        loadingStateBinding = (ResourceStatusBinding) children[19];

        // Throws when no binding component was supplied, because executeBindings asks
        // mBindingComponent for the image loader whenever the channel changes.
        ensureBindingComponentIsNotNull(ImageLoader.class);

        // The binding tags that mapBindings used to find these views are reset to null once the
        // views are mapped.
        pauseButton.setTag(null);
        pauseContainer.setTag(null);
        playButton.setTag(null);
        controlsBar.setTag(null);
        timeText.setTag(null);
        durationText.setTag(null);
        titleText.setTag(null);
        logoImage.setTag(null);
        channelNameText.setTag(null);
        rootLayout.setTag(null);
        videoView.setTag(null);
        menuButton.setTag(null);
        controlsPanel.setTag(null);
        adContainer.setTag(null);
        contentLayout.setTag(null);
        favoriteToggle.setTag(null);
        // Registers the included binding as a child of this one, so it is covered by the rebind
        // and invalidation calls made here.
        setContainedBinding(loadingStateBinding);
        // welcomeText has no superclass field, so it is kept in this class and read later through
        // this.welcomeText.
        welcomeText = (TextView) children[8];
        welcomeText.setTag(null);
        emptyText.setTag(null);
        bottomContainer.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);

        // initializing listeners
        mCallback3 = new PositionClickListener(this, 3);
        // Positions pair each control's container with its button. See onItemClick for which
        // handler each pair calls.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 7);
        
        // Sets the full-invalidation bit 0x800, so the first pass computes every expression and
        // attaches the click listeners, which are set under no other bit.
        invalidateAll();
    }

    /**
     * fieldId 0 means the observed LiveData has a new value. The method marks the EPG bit 0x4 and
     * returns true so a rebind follows, and it ignores any other fieldId.
     */
    private boolean onChangeEpg(LiveData<EpgListing> epgListing, int fieldId) {
        if (fieldId == 0) {
            synchronized (ChannelPlayerBindingImpl.this) {
                dirtyFlags |= 4l;
            }
            return true;
        }
        return false;
    }

    /**
     * The same scheme as onChangeEpg, but for the channel resource and bit 0x1.
     */
    private boolean onChangeChannelResource(LiveData<Resource<androidx.paging.PagedList<Channel>>> channelResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (ChannelPlayerBindingImpl.this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    /**
     * The same scheme as onChangeEpg, but for the loading flag and bit 0x2.
     */
    private boolean onChangeFlag(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (ChannelPlayerBindingImpl.this) {
                dirtyFlags |= 2l;
            }
            return true;
        }
        return false;
    }

    /**
     * Positions come in pairs for the same action: 1 and 2 pause, 3 and 4 the setPlayHandler one
     * (kept in stopHandler), 5 and 6 the setStopHandler one (kept in fullscreenHandler), matching
     * the container and button of each control. A null handler makes the click a no-op.
     */
    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            case 1:
                if (pauseHandler != null) {
                    pauseHandler.call();
                }
                break;
            case 2:
                if (pauseHandler != null) {
                    pauseHandler.call();
                }
                break;
            case 3:
                if (stopHandler != null) {
                    stopHandler.call();
                }
                break;
            case 4:
                if (stopHandler != null) {
                    stopHandler.call();
                }
                break;
            case 5:
                if (fullscreenHandler != null) {
                    fullscreenHandler.call();
                }
                break;
            case 6:
                if (fullscreenHandler != null) {
                    fullscreenHandler.call();
                }
                break;
            // The listener and the channel are read when the click happens, so the channel passed
            // to onFavoriteToggled can be null if setChannel was never called.
            case 7: {
                final FavoriteListener channelListener = this.channelListener;
                final Channel channel = this.channel;

                boolean channelListenerNotNull = channelListener != null;

                if (channelListenerNotNull) {
                    channelListener.onFavoriteToggled(channel);
                }
                break;
            }
        }
    }

    @Override
    public void setEpgListing(LiveData<EpgListing> epgListing) {
        // Stops observing any LiveData previously held in slot 2 and starts observing the new one.
        // The slot number must match case 2 in onFieldChange.
        updateLiveDataRegistration(2, epgListing);
        this.epgListing = epgListing;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included binding as well, so its observers follow
        // the same lifecycle as this binding's LiveData fields.
        super.setLifecycleOwner(lifecycleOwner);
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPlayHandler(VoidAction stopHandler) {
        // Handlers are read from their fields in onItemClick, so a new handler is used on the next
        // click whether or not a rebind has run.
        this.stopHandler = stopHandler;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setChannelListener(FavoriteListener channelListener) {
        this.channelListener = channelListener;
        synchronized (ChannelPlayerBindingImpl.this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setChannel(Channel channel) {
        // Bit 0x80 feeds the 0x880 logo, name and stream step and the 0x884 player title step in
        // executeBindings.
        this.channel = channel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setChannelName(String channelName) {
        // Bit 0x20 feeds only the 0x820 welcome text.
        this.channelName = channelName;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the resource, 1 for
        // loading, 2 for EPG.
        switch (localFieldId) {
            case 0 :
                return onChangeChannelResource((LiveData<Resource<androidx.paging.PagedList<Channel>>>) object, fieldId);
            case 1 :
                return onChangeFlag((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEpg((LiveData<EpgListing>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setChannelResource(LiveData<Resource<androidx.paging.PagedList<Channel>>> channelResource) {
        // Slot 0 must match case 0 in onFieldChange. Passing null only clears the observation, and
        // the resource then reads as null in executeBindings.
        updateLiveDataRegistration(0, channelResource);
        this.channelResource = channelResource;
        synchronized (ChannelPlayerBindingImpl.this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setStopHandler(VoidAction fullscreenHandler) {
        this.fullscreenHandler = fullscreenHandler;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setFavorite(Boolean favorite) {
        // Bit 0x200 feeds only the 0xa00 step.
        this.favorite = favorite;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLoading(LiveData<Boolean> loading) {
        // Slot 1 must match case 1 in onFieldChange.
        updateLiveDataRegistration(1, loading);
        this.loading = loading;
        synchronized (ChannelPlayerBindingImpl.this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPauseHandler(VoidAction pauseHandler) {
        this.pauseHandler = pauseHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock, so a setter that runs during this pass sets
     * fresh bits and triggers another pass instead of being lost. Low bits mark inputs: 0x1
     * resource, 0x2 loading, 0x4 EPG, 0x8 pause, 0x10 listener, 0x20 channel name, 0x40
     * setPlayHandler, 0x80 channel, 0x100 setStopHandler, 0x200 favorite. 0x800 forces every
     * expression.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // getting field/variable/values
        VoidAction pauseHandler = this.pauseHandler;
        LiveData<Resource<androidx.paging.PagedList<Channel>>> channelResource = this.channelResource;
        FavoriteListener channelListener = this.channelListener;
        LiveData<Boolean> loading = this.loading;
        LiveData<EpgListing> epgListing = this.epgListing;
        String channelName = this.channelName;
        VoidAction stopHandler = this.stopHandler;
        Channel channel = this.channel;
        VoidAction fullscreenHandler = this.fullscreenHandler;
        Boolean favorite = this.favorite;
        // Used as the content visibility whenever hasChannels is false.
        boolean defaultValue = false;

        // Every mask also contains 0x800, so a full invalidation recomputes the value even when
        // its input bit is clear.
        long channelResourceDirty = dirtyFlags & 0x801L;
        Resource<androidx.paging.PagedList<Channel>> channelResourceValue;
        androidx.paging.PagedList<Channel> channels;
        boolean isNotLoading;
        boolean channelsIsNull;
        if (channelResourceDirty != 0L) {
            if (channelResource != null) {
                channelResourceValue = channelResource.getValue();
            } else {
                channelResourceValue = null;
            }
            Status status;
            if (channelResourceValue != null) {
                status = channelResourceValue.getStatus();
                channels = channelResourceValue.getData();
            } else {
                channelResourceValue = null;
                status = null;
                channels = null;
            }
            // A missing resource leaves status null, and null counts as not loading.
            isNotLoading = status != Status.LOADING;
            channelsIsNull = channels == null;
            // The derived bits record which branch later steps take: 0x80000 lets hasChannels be
            // computed at its declaration, while 0x40000 for LOADING leaves it false.
            if (channelResourceDirty != 0L) {
                if (isNotLoading) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // 0x100000 gates the size computation when a list exists. A null list sets 0x200000
            // instead and is treated as empty further down.
            if ((dirtyFlags & 0x801L) != 0L) {
                if (channelsIsNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            channelResourceValue = null;
            isNotLoading = false;
            channels = null;
            channelsIsNull = false;
        }

        // safeUnbox turns a null Boolean into false, so a null LiveData or an unset value reads as
        // not loading.
        boolean isLoading = (dirtyFlags & 0x802L) != 0L
                ? ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null) : false;

        long epgDirty = dirtyFlags & 0x804L;
        EpgListing epgListingValue;
        String programStart;
        boolean programStartNotNull;
        String programDescription;
        String programTitle;
        if (epgDirty != 0L) {
            if (epgListing != null) {
                epgListingValue = epgListing.getValue();
            } else {
                epgListingValue = null;
            }
            if (epgListingValue != null) {
                programStart = epgListingValue.getStartDate();
                programDescription = epgListingValue.getDescription();
                programTitle = epgListingValue.getTitle();
            } else {
                programStart = null;
                programDescription = null;
                programTitle = null;
            }
            // 0x8000 lets the duration be formatted from the start date. Without a start date,
            // 0x4000 is set and the duration later becomes an empty string.
            programStartNotNull = programStart != null;
            if (epgDirty != 0L) {
                if (programStartNotNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            epgListingValue = null;
            programStart = null;
            programTitle = null;
            programStartNotNull = false;
            programDescription = null;
        }

        // Formats the user_welcome string with channelName as its argument. A null name is passed
        // through to the formatter unchanged.
        String welcomeText = (dirtyFlags & 0x820L) != 0L
                ? this.welcomeText.getResources().getString(com.lornevo.yunotv.trm.R.string.user_welcome, channelName)
                : null;

        // The EPG bit is part of this mask because the player title falls back to the program
        // title.
        long channelDirty = dirtyFlags & 0x884L;
        String channelFallbackName;
        boolean channelNameIsNull;
        String channelImage;
        String channelUrl;
        if (channelDirty != 0L) {
            if (channel != null) {
                channelFallbackName = channel.getName();
            } else {
                channelFallbackName = null;
            }
            // A null channel or a null name sets 0x20000, which makes the program title be read
            // again at the title fallback step.
            channelNameIsNull = channelFallbackName == null;
            if (channelDirty != 0L) {
                if (channelNameIsNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // The image URL and stream URL depend only on the channel, so EPG changes alone leave
            // them null and unused.
            if ((dirtyFlags & 0x880L) != 0L && channel != null) {
                channelImage = channel.getImageUrl();
                channelUrl = channel.getStreamUrl();
            } else {
                channelImage = null;
                channelUrl = null;
            }
        } else {
            channelImage = null;
            channelFallbackName = null;
            channelUrl = null;
            channelNameIsNull = false;
        }

        // A null favorite unboxes to false.
        boolean favoriteValue = (dirtyFlags & 0xa00L) != 0L ? ViewDataBinding.safeUnbox(favorite) : false;

        // Only true when the status is not LOADING and the resource carries a list.
        boolean hasChannels = (dirtyFlags & 0x80000L) != 0L && channels != null;

        int channelsSize;
        boolean channelsIsEmpty;
        // For example, a list holding 0 items gives channelsSize 0 and channelsIsEmpty true.
        if ((dirtyFlags & 0x100000L) != 0L) {
            channelsSize = channels != null ? channels.size() : 0;
            channelsIsEmpty = channelsSize == 0;
        } else {
            channelsSize = 0;
            channelsIsEmpty = false;
        }

        boolean hasItems;
        String programDuration;
        // Runs when a start date exists (0x8000) or when the channel name is null (0x20000).
        if ((dirtyFlags & 0x28000L) != 0L) {
            if (epgListing != null) {
                epgListingValue = epgListing.getValue();
            }
            // The end date may be null. It is passed to the channel_duration format as it is,
            // together with the start date.
            if ((dirtyFlags & 0x8000L) != 0L) {
                String programEnd = epgListingValue != null ? epgListingValue.getEndDate() : null;
                Resources resources = durationText.getResources();
                hasItems = true;
                programDuration = resources.getString(com.lornevo.yunotv.trm.R.string.channel_duration,
                        programStart, programEnd);
            } else {
                hasItems = true;
                programDuration = null;
            }
            programTitle = (dirtyFlags & 0x20000L) != 0L && epgListingValue != null
                    ? epgListingValue.getTitle() : programTitle;
        } else {
            hasItems = true;
            programDuration = null;
        }
        // When the EPG changes and has no start date, the duration becomes the empty string, which
        // clears the duration text.
        if ((dirtyFlags & 0x804L) != 0L) {
            if (!programStartNotNull) {
                programDuration = "";
            }
        } else {
            programDuration = null;
        }

        // the player title falls back to the program title when the channel has no name
        String playerTitleText;
        if ((dirtyFlags & 0x884L) != 0L) {
            // For example, a channel named News shows News. A channel with no name shows the
            // program title, which is null when there is no listing.
            playerTitleText = channelNameIsNull ? programTitle : channelFallbackName;
        } else {
            playerTitleText = null;
        }

        // hasChannels is forced false while the status is LOADING, and a null list counts as empty
        // for the loading-state binding. Bit 0x2000 records that hasChannels is true.
        long resourceDirty = dirtyFlags & 0x801L;
        if (resourceDirty != 0L) {
            if (!isNotLoading) {
                hasChannels = false;
            }
            if (channelsIsNull) {
                channelsIsEmpty = true;
            }
            if (resourceDirty != 0L) {
                dirtyFlags |= hasChannels ? 0x2000L : 0x1000L;
            }
        } else {
            hasChannels = false;
            channelsIsEmpty = false;
        }
        // Trace: status SUCCESS with 5 items gives isNotLoading true, hasChannels true, bit 0x2000
        // and size 5, so hasItems and showContent are true. Status LOADING gives hasChannels
        // false, so showContent is false.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if ((channels != null ? channels.size() : channelsSize) <= 0) {
                hasItems = false;
            }
        } else {
            hasItems = false;
        }

        // content is shown only when loading finished with a non-empty channel list
        long contentDirty = 0x801L & dirtyFlags;
        boolean showContent = contentDirty != 0L ? (hasChannels ? hasItems : defaultValue) : false;

        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.pauseButton.setOnClickListener(mCallback2);
            this.pauseContainer.setOnClickListener(mCallback1);
            this.playButton.setOnClickListener(mCallback4);
            this.controlsBar.setOnClickListener(mCallback3);
            this.menuButton.setOnClickListener(mCallback6);
            this.controlsPanel.setOnClickListener(mCallback5);
            this.favoriteToggle.setOnClickListener(mCallback7);
        }
        // The program description, duration and title are written together whenever the EPG
        // changes or everything is invalidated.
        if ((dirtyFlags & 0x804L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, programDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, programDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, programTitle);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            // Image, name text and stream URL are all rewritten whenever the channel bit is set,
            // so setting the same channel again passes the same URL to playStream again.
            ImageLoader imageLoader = mBindingComponent.a();
            AppCompatImageView imageView = logoImage;
            imageLoader.loadImage(imageView, channelImage, null,
                    ViewDataBinding.getDrawableFromResource(imageView, com.lornevo.yunotv.trm.R.drawable.favorite_channel_placeholder));

            // Uses the channel's own name here, with no program-title fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText, channelFallbackName);

            BindingAdapters.playStream(this.videoView, channelUrl);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            BindingAdapters.setVisible(this.controlsPanel, favoriteValue);
        }
        // The loading-state binding receives the resource itself and an enabled flag that is true
        // when the list is null or empty.
        if (contentDirty != 0L) {
            BindingAdapters.setVisible(this.searchPanel, showContent);
            loadingStateBinding.setResource(channelResourceValue);
            loadingStateBinding.setEnabled(Boolean.valueOf(channelsIsEmpty));
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            // The toggle's checked state is written from the unboxed loading value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, isLoading);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            // The local String shadows the view field of the same name, so the view has to be
            // reached through this.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeText, welcomeText);
        }
        if ((dirtyFlags & 0x884L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, playerTitleText);
        }
        // Runs the included binding's pending work in the same pass, after its setters above have
        // marked it dirty.
        ViewDataBinding.executeBindingsOn(loadingStateBinding);
    }

    @Override
    public void setFullscreenHandler(VoidAction playHandler) {
        this.playHandler = playHandler;
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when this binding has any flag set or when the included binding
        // still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x800 replaces any earlier bits. Nothing is lost, because every mask in
            // executeBindings includes 0x800.
            dirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so its own views are fully rewritten on the
        // next pass.
        loadingStateBinding.invalidateAll();
        super.requestRebind();
    }
}
