package com.lornevo.yunotv.ui.movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.z
import com.lornevo.yunotv.cache.FavoriteRepository
import com.lornevo.yunotv.cache.MovieRepository
import com.lornevo.yunotv.util.livedata.map
import com.lornevo.yunotv.util.livedata.switchMap
import com.lornevo.yunotv.vo.Favorite
import com.lornevo.yunotv.vo.MediaType
import com.lornevo.yunotv.vo.Movie
import com.lornevo.yunotv.vo.MovieInfo
import com.lornevo.yunotv.vo.Resource

class MovieViewModel(
        repo: MovieRepository,
        favoriteRepo: FavoriteRepository
) : ViewModel() {

    private val favoriteRepository = favoriteRepo

    private val movieIdTrigger = z<String>()
    private val movieDetail = movieIdTrigger.switchMap(MovieDetailLoader(repo))
    private val movieInfo = movieDetail.map(MovieInfoMapper)
    private val favoriteState = movieIdTrigger.switchMap(FavoriteLoader(this))

    fun addFavorite(movie: Movie) {
        with(movie) {
            favoriteRepository.addFavorite(Favorite(id, name, streamUrl, imageUrl, type = MediaType.MOVIE))
        }
    }

    fun removeFavoriteById(movieId: String) {
        favoriteRepository.removeFavorite(Favorite.with(movieId, type = MediaType.MOVIE))
    }

    fun loadMovie(movieId: String) {
        movieIdTrigger.c(movieId)
    }

    fun getMovieInfo(): LiveData<Resource<MovieInfo>> = movieInfo
    fun getFavoriteState(): LiveData<Boolean> = favoriteState
}
