/*
 * Thin view model over a SeriesViewModel. It captures the delegate's seasons, episodes, series
 * detail and favorite LiveData once at construction and forwards each action to a single delegate
 * method. Observers therefore get the delegate's own LiveData objects, so anyone else holding the
 * same delegate sees the same state.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lornevo.yunotv.vo.Episode;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Season;
import com.lornevo.yunotv.vo.Series;
import com.lornevo.yunotv.vo.SeriesDetail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesDetailViewModel extends ViewModel {
    private final LiveData<List<Episode>> episodes;
    private final LiveData<List<Season>> seasons;
    private final LiveData<Resource<SeriesDetail>> seriesDetail;
    private final LiveData<Boolean> favorite;
    private final SeriesViewModel delegate;

    public SeriesDetailViewModel(SeriesViewModel delegate) {
        super();
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.delegate = delegate;
        this.seasons = delegate.getSeasons();
        this.episodes = delegate.getEpisodes();
        this.seriesDetail = delegate.getSeriesDetail();
        this.favorite = delegate.getFavoriteState();
    }

    /**
     * The season number is passed to the delegate unchecked; any int, including zero or a negative
     * value, goes through.
     */
    public final void selectSeason(int n) {
        delegate.setSeasonNumber(n);
    }

    /**
     * Passes the series to the delegate's addFavorite.
     */
    public final void selectSeries(Series series) {
        Intrinsics.checkParameterIsNotNull(series, "series");
        delegate.addFavorite(series);
    }

    /**
     * Passes the id to the delegate's removeFavorite.
     */
    public final void loadSeries(String seriesId) {
        Intrinsics.checkParameterIsNotNull(seriesId, "seriesId");
        delegate.removeFavorite(seriesId);
    }

    /**
     * Passes the id to the delegate's setSeriesId.
     */
    public final void removeSeries(String seriesId) {
        Intrinsics.checkParameterIsNotNull(seriesId, "seriesId");
        delegate.setSeriesId(seriesId);
    }

    public final LiveData<List<Episode>> getEpisodes() {
        return this.episodes;
    }

    public final LiveData<List<Season>> getSeasons() {
        return this.seasons;
    }

    public final LiveData<Resource<SeriesDetail>> getSeriesDetail() {
        return this.seriesDetail;
    }

    public final LiveData<Boolean> getFavorite() {
        return this.favorite;
    }
}
