/*
 * Declares the view references and variables of the series detail screen's binding, and leaves the
 * setters to a concrete subclass. The subclass constructor hands over the inflated views, which
 * are kept as final fields. Each abstract setter stores its value in one of the protected fields
 * for the subclass's binding pass to read. Several views are stored under names that differ from
 * their constructor parameters.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ui.series.SeriesSelectionListener;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;
import com.lornevo.yunotv.vo.SeriesDetail;

public abstract class SeriesDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ToggleButton favoriteToggle;
    @NonNull
    public final Barrier metricsBarrier;
    @NonNull
    public final TextView castText;
    @NonNull
    public final RecyclerView seasonList;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final ImageView seriesImage;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ConstraintLayout posterLayout;
    @NonNull
    public final TextView plotText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView castTitle;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;

    /**
     * Protected so that the concrete binding can read them when it updates the views; they start
     * out null until a setter runs.
     */
    protected Series mSeries;
    protected String mSeriesId;
    protected SeriesSelectionListener mClickHandler;
    protected LiveData<Resource<SeriesDetail>> mSeriesDetailLiveData;
    protected LiveData<Boolean> mFavoriteLiveData;

    /**
     * Parameters are stored under different field names in places: titleText becomes nameText,
     * posterImage becomes seriesImage, descriptionText becomes plotText, infoLayout becomes
     * rootLayout, loadingFrame becomes loadingContainer and emptyText becomes castTitle. A caller
     * passing views by parameter name has to follow this mapping.
     */
    protected SeriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, LinearLayout contentLayout,
                                  LinearLayout actionLayout, ToggleButton favoriteToggle,
                                  Barrier metricsBarrier, TextView castText, RecyclerView seasonList,
                                  TextView genreText, ImageView posterImage, TextView yearText,
                                  ConstraintLayout headerLayout, ConstraintLayout detailsLayout,
                                  TextView ratingText, LinearLayout buttonRow,
                                  ConstraintLayout posterLayout, TextView descriptionText,
                                  ConstraintLayout infoLayout, RatingBar ratingBar,
                                  FrameLayout loadingFrame, TextView errorText, TextView emptyText,
                                  View divider1, View divider2) {
        // _localFieldCount is the number of observable slots the concrete binding may register,
        // such as the two LiveData variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = titleText;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.favoriteToggle = favoriteToggle;
        this.metricsBarrier = metricsBarrier;
        this.castText = castText;
        this.seasonList = seasonList;
        this.genreText = genreText;
        this.seriesImage = posterImage;
        this.yearText = yearText;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.ratingText = ratingText;
        this.buttonRow = buttonRow;
        this.posterLayout = posterLayout;
        this.plotText = descriptionText;
        this.rootLayout = infoLayout;
        this.ratingBar = ratingBar;
        this.loadingContainer = loadingFrame;
        this.errorText = errorText;
        this.castTitle = emptyText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Returns false for every id, so variables can only be set through the typed setters below.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    public abstract void setSeries(@Nullable Series series);

    public abstract void setSeriesId(@Nullable String seriesId);

    /**
     * This sets the mClickHandler variable, whose name differs from the setter's.
     */
    public abstract void setClickHandler(@Nullable SeriesSelectionListener clickHandler);

    /**
     * Takes a LiveData so that the concrete binding can observe the favorite state and refresh the
     * view on each change.
     */
    public abstract void setFavoriteLiveData(@Nullable LiveData<Boolean> favoriteLiveData);

    /**
     * The Resource wrapper carries the load state along with the SeriesDetail data.
     */
    public abstract void setSeriesDetailLiveData(
            @Nullable LiveData<Resource<SeriesDetail>> seriesDetailLiveData);
}
