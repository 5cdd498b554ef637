/*
 * Maps each search query to a paged movie query on the repository. MoviesViewModel switchMaps its
 * search query through this mapper.
 */
package com.lornevo.yunotv.ui.movies;

import androidx.lifecycle.LiveData;

import androidx.paging.PagedList;

import com.lornevo.yunotv.cache.MovieRepository;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchQueryMapper extends Lambda<LiveData<Resource<PagedList<Movie>>>> implements Function1<String, LiveData<Resource<PagedList<Movie>>>> {
    final MoviesViewModel viewModel;

    SearchQueryMapper(MoviesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<PagedList<Movie>>> invoke(String query) {
        // Wraps the query in % on both sides for a LIKE substring match, so "star" becomes
        // "%star%".
        String query2 = "%" + query + "%";
        // The favorites flag compares category ids, so it is true when the current selection holds
        // the FAVORITES id.
        return MovieRepository.loadMovies$default(MoviesViewModel.getMoviesRepo(viewModel), query2,
                MoviesViewModel.getCategoryIds(viewModel),
                MoviesViewModel.getCategoryIds(viewModel).contains(Category.Companion.getFAVORITES().getId()),
                null, 8, null);
    }
}
