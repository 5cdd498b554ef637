/*
 * Holds the state of a series screen. A series id and a season number are pushed in through the
 * setters, and every exposed LiveData is derived from those two triggers with switchMap: detail,
 * favorite state and seasons follow the id, while episodes follow the season number. Favorites are
 * added and removed directly through the repository.
 */
package com.lornevo.yunotv.ui.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lornevo.yunotv.cache.FavoriteRepository
import com.lornevo.yunotv.cache.SeriesRepository
import com.lornevo.yunotv.util.livedata.TransformationsKt.switchMap
import com.lornevo.yunotv.vo.Episode
import com.lornevo.yunotv.vo.Favorite
import com.lornevo.yunotv.vo.MediaType
import com.lornevo.yunotv.vo.Resource
import com.lornevo.yunotv.vo.Season
import com.lornevo.yunotv.vo.Series
import com.lornevo.yunotv.vo.SeriesDetail

class SeriesViewModel(
        repo: SeriesRepository,
        val favoriteRepository: FavoriteRepository
) {

    private val seriesIdTrigger = MutableLiveData<String>()

    /**
     * Kept as a separate field because both seriesDetail and seasons read it, so they share one
     * derived source.
     */
    private val seriesDetailSource: LiveData<Resource<SeriesDetail>> =
            switchMap(seriesIdTrigger, SeriesDetailSourceFunction(repo))

    val seriesDetail: LiveData<Resource<SeriesDetail>> = seriesDetailSource

    private val seasonNumberTrigger = MutableLiveData<Int>()

    val favoriteState: LiveData<Boolean> = switchMap(seriesIdTrigger, FavoriteStateFunction(this))

    val episodes: LiveData<List<Episode>> = switchMap(seasonNumberTrigger, SeasonEpisodesFunction(this))

    val seasons: LiveData<List<Season>> = switchMap(seriesDetailSource, SeasonsMapper.INSTANCE as (Resource<SeriesDetail>) -> LiveData<List<Season>>)

    fun setSeriesId(seriesId: String) {
        // Skipping an unchanged id keeps the switchMap functions built on this trigger from
        // running again for the same series.
        if (seriesIdTrigger.value == seriesId) return
        seriesIdTrigger.value = seriesId
    }

    fun setSeasonNumber(number: Int) {
        if (seasonNumberTrigger.value == number) return
        seasonNumberTrigger.value = number
    }

    fun addFavorite(series: Series) {
        val favorite = Favorite(series.id, series.name, imageUrl = series.imageUrl, type = MediaType.SERIES)
        favoriteRepository.addFavorite(favorite)
    }

    fun removeFavorite(seriesId: String) {
        val favorite = Favorite.with(seriesId, type = MediaType.SERIES)
        favoriteRepository.removeFavorite(favorite)
    }
}
