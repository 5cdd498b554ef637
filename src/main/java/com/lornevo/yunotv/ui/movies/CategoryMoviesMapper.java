/*
 * Maps a new category selection to a paged movie query on the repository. MoviesViewModel
 * switchMaps its selected categories through this mapper, and the resulting LiveData reaches
 * movieResults through MoviesObserver.
 */
package com.lornevo.yunotv.ui.movies;

import androidx.lifecycle.LiveData;

import androidx.paging.PagedList;

import com.lornevo.yunotv.cache.MovieRepository;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CategoryMoviesMapper extends Lambda implements Function1 {
    final MoviesViewModel viewModel;

    CategoryMoviesMapper(MoviesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * The ids come from the view model's current selection, not from the argument. The argument
     * only sets the favorites flag, by whether it holds the FAVORITES category.
     */
    public final LiveData<Resource<PagedList<Movie>>> fetchMovies(List<Category> categories) {
        return MovieRepository.loadMovies$default(MoviesViewModel.getMoviesRepo(viewModel), "", MoviesViewModel.getCategoryIds(viewModel), categories.contains(Category.Companion.getFAVORITES()), null, 8, null);
    }

    @Override
    public Object invoke(Object obj) {
        return fetchMovies((List) obj);
    }
}
