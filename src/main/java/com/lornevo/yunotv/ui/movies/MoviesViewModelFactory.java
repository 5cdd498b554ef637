package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.cache.MovieRepository;
import com.lornevo.yunotv.ui.actions.CategoryState;

/**
 * Factory that builds a MoviesViewModel from four providers, resolving each provider only when
 * get() is called.
 */
public final class MoviesViewModelFactory implements e.b.c_2<MoviesViewModel> {
    private final g.a.a_2<CategoryRepository> helperProvider;
    private final g.a.a_2<CategoryState> resourceProvider;
    private final g.a.a_2<FavoriteRepository> repositoryProvider;
    private final g.a.a_2<MovieRepository> dataSourceProvider;

    /**
     * The parameter order (favorites, movies, categories, category state) differs from the field
     * order; create and newInstance rely on this same order.
     */
    public MoviesViewModelFactory(g.a.a_2<FavoriteRepository> provider, g.a.a_2<MovieRepository> provider2, g.a.a_2<CategoryRepository> provider3, g.a.a_2<CategoryState> provider4) {
        repositoryProvider = provider;
        dataSourceProvider = provider2;
        helperProvider = provider3;
        resourceProvider = provider4;
    }

    public static MoviesViewModelFactory create(g.a.a_2<FavoriteRepository> provider, g.a.a_2<MovieRepository> provider2, g.a.a_2<CategoryRepository> provider3, g.a.a_2<CategoryState> provider4) {
        return new MoviesViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static MoviesViewModel newInstance(g.a.a_2<FavoriteRepository> provider, g.a.a_2<MovieRepository> provider2, g.a.a_2<CategoryRepository> provider3, g.a.a_2<CategoryState> provider4) {
        // Each call resolves all four providers again, so scoping of the instances depends on the
        // providers themselves.
        return new MoviesViewModel(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    @Override
    public MoviesViewModel get() {
        // Passes the providers in the constructor's parameter order, not in field declaration
        // order.
        return newInstance(repositoryProvider, dataSourceProvider, helperProvider, resourceProvider);
    }
}
