/*
 * Holds typed references to every view of the home layout, plus the variables the layout binds:
 * playback handlers, the current channel, its favorite state, a loading flag, the EPG listing and
 * a paged channel resource. The constructor stores each view from a fixed argument order. Setting
 * the variables is left to abstract setters, so a concrete subclass decides how each value is
 * stored and when the views are rebound. Only the channel can be read back.
 */
package com.lornevo.yunotv.databinding;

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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.navigation.NavigationView;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.ui.channels.FavoriteListener;
import com.lornevo.yunotv.vlc.VlcVideoView;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.EpgListing;
import com.lornevo.yunotv.vo.Resource;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Filled from the constructor's backButton argument, not a parameter named pauseButton.
     */
    public final ImageButton pauseButton;
    /**
     * Filled from the constructor's bottomBar argument.
     */
    public final LinearLayout pauseContainer;
    public final ImageButton playButton;
    public final LinearLayout controlsBar;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView durationText;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout overlayLayout;
    public final LinearLayout infoPanel;
    /**
     * Filled from the constructor's subtitleText argument.
     */
    public final TextView channelNameText;
    public final ConstraintLayout contentLayout;
    public final VlcVideoView videoView;
    public final RelativeLayout playerLayout;
    public final DrawerLayout drawerLayout;
    public final View divider;
    public final ImageButton menuButton;
    public final LinearLayout controlsPanel;
    public final ImageView thumbnailImage;
    public final FrameLayout adContainer;
    public final LinearLayout searchPanel;
    public final ToggleButton favoriteToggle;
    public final NavigationView navigationView;
    public final ImageView iconImage;
    public final FrameLayout progressContainer;
    public final ImageView previewImage;
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;
    public final TextView errorText;
    public final ConstraintLayout rootLayout;
    public final LinearLayout footerPanel;
    public final Guideline splitGuideline;
    /**
     * The variables are protected so the subclass that implements the setters can store and read
     * them. This class never writes any of them.
     */
    protected VoidAction playHandler;
    protected FavoriteListener channelListener;
    protected Channel channel;
    protected VoidAction stopHandler;
    /**
     * A boxed Boolean, so null is a separate state from false.
     */
    protected Boolean favorite;
    /**
     * A LiveData whose current value may be absent or null before anything is posted, so readers
     * must handle both.
     */
    protected LiveData<Boolean> loading;
    protected VoidAction pauseHandler;
    protected VoidAction fullscreenHandler;
    protected String channelName;
    /**
     * Channels arrive as a Resource wrapping a PagedList, the same shape SeriesListBinding uses
     * for series.
     */
    protected LiveData<Resource<androidx.paging.PagedList<Channel>>> channelResource;
    protected LiveData<EpgListing> epgListing;
    /**
     * Views are assigned strictly by position. Several parameters share a type (ImageButton,
     * LinearLayout, TextView, ImageView, FrameLayout, ConstraintLayout), so passing two of them in
     * swapped order still compiles but binds the wrong views. localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected HomeBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , LinearLayout bottomBar
        , ImageButton playButton
        , LinearLayout controlsBar
        , TextView titleText
        , TextView timeText
        , TextView durationText
        , AppCompatImageView logoImage
        , ConstraintLayout overlayLayout
        , LinearLayout infoPanel
        , TextView subtitleText
        , ConstraintLayout contentLayout
        , VlcVideoView videoView
        , RelativeLayout playerLayout
        , DrawerLayout drawerLayout
        , View divider
        , ImageButton menuButton
        , LinearLayout controlsPanel
        , ImageView thumbnailImage
        , FrameLayout adContainer
        , LinearLayout searchPanel
        , ToggleButton favoriteToggle
        , NavigationView navigationView
        , ImageView iconImage
        , FrameLayout progressContainer
        , ImageView previewImage
        , ProgressBar progressBar
        , TextView emptyText
        , FrameLayout topContainer
        , FrameLayout bottomContainer
        , TextView errorText
        , ConstraintLayout rootLayout
        , LinearLayout footerPanel
        , Guideline splitGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pauseButton = backButton;
        this.pauseContainer = bottomBar;
        this.playButton = playButton;
        this.controlsBar = controlsBar;
        this.titleText = titleText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.logoImage = logoImage;
        this.overlayLayout = overlayLayout;
        this.infoPanel = infoPanel;
        this.channelNameText = subtitleText;
        this.contentLayout = contentLayout;
        this.videoView = videoView;
        this.playerLayout = playerLayout;
        this.drawerLayout = drawerLayout;
        this.divider = divider;
        this.menuButton = menuButton;
        this.controlsPanel = controlsPanel;
        this.thumbnailImage = thumbnailImage;
        this.adContainer = adContainer;
        this.searchPanel = searchPanel;
        this.favoriteToggle = favoriteToggle;
        this.navigationView = navigationView;
        this.iconImage = iconImage;
        this.progressContainer = progressContainer;
        this.previewImage = previewImage;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
        this.footerPanel = footerPanel;
        this.splitGuideline = splitGuideline;
    }
    /**
     * Each setter is abstract. Whether it stores the value, marks the binding dirty or observes a
     * LiveData is decided by the subclass.
     */
    public abstract void setEpgListing(LiveData<EpgListing> EpgListing);

    public abstract void setPlayHandler(VoidAction PlayHandler);

    public abstract void setFavorite(Boolean Favorite);

    public abstract void setLoading(LiveData<Boolean> Loading);

    public abstract void setPauseHandler(VoidAction PauseHandler);

    public abstract void setFullscreenHandler(VoidAction FullscreenHandler);

    public abstract void setChannelName(String ChannelName);

    public abstract void setChannelResource(LiveData<Resource<androidx.paging.PagedList<Channel>>> ChannelResource);

    public abstract void setChannel(Channel Channel);

    public abstract void setStopHandler(VoidAction StopHandler);

    public abstract void setChannelListener(FavoriteListener ChannelListener);

    /**
     * Returns whatever the subclass last stored. It is null until a setter assigns it, because
     * this class never writes the field.
     */
    public Channel getChannel() {
        return channel;
    }
}
