/*
 * Holds the state for a movie screen: loadMovie pushes an id into one trigger, and the repository
 * detail, its MovieInfo mapping and the favorite flag are all derived again from that trigger.
 * Adding and removing favorites writes entries of media type MOVIE. The two getters expose the
 * derived LiveData to observers.
 */
package com.lornevo.yunotv.ui.movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.lornevo.yunotv.cache.FavoriteRepository
import com.lornevo.yunotv.cache.MovieRepository
import com.lornevo.yunotv.util.livedata.TransformationsKt.map
import com.lornevo.yunotv.util.livedata.TransformationsKt.switchMap
import com.lornevo.yunotv.vo.Favorite
import com.lornevo.yunotv.vo.MediaType
import com.lornevo.yunotv.vo.Movie
import com.lornevo.yunotv.vo.MovieInfo
import com.lornevo.yunotv.vo.Resource

class MovieViewModel(
        repo: MovieRepository,
        favoriteRepo: FavoriteRepository
) : ViewModel() {

    val favoriteRepository = favoriteRepo

    private val movieIdTrigger = MutableLiveData<String>()
    /**
     * Each new id switches to a fresh detail source from MovieDetailLoader.
     */
    private val movieDetail = switchMap(movieIdTrigger, MovieDetailLoader(repo))
    private val movieInfo = map(movieDetail, MovieInfoMapper.INSTANCE) as LiveData<Resource<MovieInfo>>
    private val favoriteState = switchMap(movieIdTrigger, FavoriteLoader(this))

    fun addFavorite(movie: Movie) {
        with(movie) {
            favoriteRepository.addFavorite(Favorite(id, name, streamUrl, imageUrl, type = MediaType.MOVIE))
        }
    }

    fun removeFavoriteById(movieId: String) {
        // Only the id and the MOVIE type are given to build the favorite that is removed.
        favoriteRepository.removeFavorite(Favorite.with(movieId, type = MediaType.MOVIE))
    }

    fun loadMovie(movieId: String) {
        // setValue must be called on the main thread.
        movieIdTrigger.setValue(movieId)
    }

    fun getMovieInfo(): LiveData<Resource<MovieInfo>> = movieInfo
    fun getFavoriteState(): LiveData<Boolean> = favoriteState
}
