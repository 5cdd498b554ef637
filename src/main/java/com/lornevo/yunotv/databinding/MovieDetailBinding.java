package com.lornevo.yunotv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.ui.movie.MovieToggleListener;
import com.lornevo.yunotv.ui.movie.VideoPlayCallback;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.MovieInfo;
import com.lornevo.yunotv.vo.Resource;

/**
 * Base binding for the movie detail layout, use it to change fields at runtime and rebind the layout
 */
public abstract class MovieDetailBinding extends ViewDataBinding{
    /**
     * Non-null fields are views present in every layout variant; nullable ones, like buttonsRow,
     * secondaryButtons, posterLayout and ratingBar, may be passed null by an implementation.
     */
    @NonNull public final LinearLayout buttonGroups;
    @Nullable public final LinearLayout buttonsRow;
    @Nullable public final LinearLayout secondaryButtons;
    @NonNull public final ToggleButton favoriteToggle;
    @NonNull public final Barrier metricsBarrier;
    @NonNull public final TextView castText;
    @NonNull public final TextView genreText;
    @NonNull public final ConstraintLayout movieContainer;
    @Nullable public final ConstraintLayout posterLayout;
    @NonNull public final ImageView posterImage;
    @NonNull public final TextView metric1Text;
    @NonNull public final ConstraintLayout metric1Group;
    @NonNull public final ConstraintLayout metric2Group;
    @NonNull public final TextView metric3Text;
    @NonNull public final LinearLayout metric3Group;
    @NonNull public final ConstraintLayout metricGroup;
    @NonNull public final TextView movieName;
    @NonNull public final TextView plotText;
    @Nullable public final RatingBar ratingBar;
    /**
     * Receives the stateLoading view, kept under the name overlayFrame.
     */
    @NonNull public final FrameLayout overlayFrame;
    /**
     * labelText receives text1, and divider1 and divider2 receive verticalL1 and verticalL2.
     */
    @NonNull public final TextView labelText;
    @NonNull public final TextView castLabel;
    @NonNull public final View divider1;
    @NonNull public final View divider2;

    protected String userName;
    protected VideoPlayCallback streamPresenter;
    protected VideoPlayCallback trailerPresenter;
    protected Movie movie;
    protected LiveData<Resource<MovieInfo>> movieInfo;
    protected LiveData<Boolean> loading;
    protected MovieToggleListener clickHandler;

    /**
     * Parameter order must match the argument order used by implementations, which cast each slot
     * of their bindings array.
     */
    protected MovieDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout buttonGroups,
            LinearLayout buttonsRow,
            LinearLayout secondaryButtons,
            ToggleButton favoriteToggle,
            Barrier metricsBarrier,
            TextView castText,
            TextView genreText,
            ConstraintLayout movieContainer,
            ConstraintLayout posterLayout,
            ImageView posterImage,
            TextView metric1Text,
            ConstraintLayout metric1Group,
            ConstraintLayout metric2Group,
            TextView metric3Text,
            LinearLayout metric3Group,
            ConstraintLayout metricGroup,
            TextView movieName,
            TextView plotText,
            RatingBar ratingBar,
            FrameLayout stateLoading,
            TextView text1,
            TextView castLabel,
            View verticalL1,
            View verticalL2
    ) {
        // _localFieldCount is the number of observed LiveData fields the implementation registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGroups = buttonGroups;
        this.buttonsRow = buttonsRow;
        this.secondaryButtons = secondaryButtons;
        this.favoriteToggle = favoriteToggle;
        this.metricsBarrier = metricsBarrier;
        this.castText = castText;
        this.genreText = genreText;
        this.movieContainer = movieContainer;
        this.posterLayout = posterLayout;
        this.posterImage = posterImage;
        this.metric1Text = metric1Text;
        this.metric1Group = metric1Group;
        this.metric2Group = metric2Group;
        this.metric3Text = metric3Text;
        this.metric3Group = metric3Group;
        this.metricGroup = metricGroup;
        this.movieName = movieName;
        this.plotText = plotText;
        this.ratingBar = ratingBar;
        this.overlayFrame = stateLoading;
        this.labelText = text1;
        this.castLabel = castLabel;
        this.divider1 = verticalL1;
        this.divider2 = verticalL2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Set the user name
     * @param userName the user name
     */
    public abstract void setUserName(String userName);

    /**
     * Bind a video player as a trailer for a movie
     * @param presenter required the trailer player
     */
    public abstract void setTrailerPresenter(VideoPlayCallback presenter);


    /**
     * Bind a click listener for the favorite button
     * @param handler required click listener for the toggle callback
     */
    public abstract void setClickHandler(MovieToggleListener handler);

    /**
     * Bind a video player as a stream for a movie
     * @param presenter required the stream player
     */
    public abstract void setStreamPresenter(VideoPlayCallback presenter);

    /**
     * Bind the movie object to the UI
     * @param movie required the movie to show
     */
    public abstract void setMovie(Movie movie);

    /**
     * Bind the movie info object to the UI
     * @param movieInfo required the movie info to show
     */
    public abstract void setMovieInfo(LiveData<Resource<MovieInfo>> movieInfo);

    /**
     * Bind the checked state of the favorite toggle
     * @param loading required the checked state to show
     */
    public abstract void setLoading(LiveData<Boolean> loading);
}
