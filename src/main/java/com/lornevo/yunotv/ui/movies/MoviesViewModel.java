package com.lornevo.yunotv.ui.movies;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.PagedList;

import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.cache.MovieRepository;
import com.lornevo.yunotv.ui.actions.CategoryState;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the movies screen.
 */
public final class MoviesViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * The "-001-all" id is matched by string in selectCategory and deselectCategory, so it must
     * stay in step with those checks.
     */
    private static final Category ALL_CATEGORY = new Category("-001-all", "All");
    private final MovieRepository moviesRepo;
    private final CategoryRepository categoryRepo;
    private final CategoryState categorySelection;

    /** Tracks the current search query. */
    private final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    /**
     * Tracks the categories currently selected by the user.
     */
    private final MutableLiveData<List<Category>> selectedCategories = new MutableLiveData<>();
    /** Internal merged Live data.*/
    private final MediatorLiveData<Resource<PagedList<Movie>>> movieResults = new MediatorLiveData<>();
    /** Tracks whether a search is active. */
    private final MutableLiveData<Boolean> isSearching = new MutableLiveData<>();

    /** Tracks the current search query. */
    private final LiveData<String> query = searchQuery;
    /** Tracks whether a search is active. */
    private final LiveData<Boolean> searching = isSearching;

    private final LiveData<Resource<PagedList<Movie>>> movies;
    private final LiveData<Resource<List<Category>>> categories;
    private final LiveData<Resource<List<Favorite>>> favorites;


    public MoviesViewModel(FavoriteRepository favoriteRepo,
                    MovieRepository moviesRepo,
                    CategoryRepository categoryRepo,
                    CategoryState categorySelection) {
        Intrinsics.checkParameterIsNotNull(favoriteRepo, "favoriteRepo");
        Intrinsics.checkParameterIsNotNull(moviesRepo, "moviesRepo");
        Intrinsics.checkParameterIsNotNull(categoryRepo, "categoryRepo");
        Intrinsics.checkParameterIsNotNull(categorySelection, "categorySelection");

        this.moviesRepo = moviesRepo;
        this.categoryRepo = categoryRepo;
        this.categorySelection = categorySelection;

        // Only SUCCESS and ERROR resources pass through; any other status yields an empty
        // LiveData.
        movies = TransformationsKt.switchMap(buildMovies(), ResourceStatusMapper.INSTANCE);
        categories = loadCategories();
        favorites = FavoriteRepository.loadMovieFavorites$default(favoriteRepo, null, 1, null);
        // Set last, after the category source is registered in buildMovies, so this first
        // selection triggers the initial load.
        selectedCategories.setValue(categorySelection.getFeaturedCategories());
    }

    public static final List<String> getCategoryIds(MoviesViewModel viewModel) {
        return viewModel.getSelectedCategoryIds();
    }

    public static final MovieRepository getMoviesRepo(MoviesViewModel viewModel) {
        return viewModel.moviesRepo;
    }

    public static final MediatorLiveData getMovieResults(MoviesViewModel viewModel) {
        return viewModel.movieResults;
    }

    private final LiveData<Resource<List<Category>>> loadCategories() {
        return CategoryRepository.loadMovieCategories$default(categoryRepo, false, null, 3, null);
    }

    /** @return [selectedCategories] IDs for use in repository queries. */
    private List<String> getSelectedCategoryIds() {
        List<Category> categories = selectedCategories.getValue();

        List<String> ids;
        if (categories != null) {
            // Sizes the list to the selection; 10 is only used when the size cannot be read.
            ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (Category category : categories) {
                ids.add(category.getId());
            }
        } else {
            // A null selection is treated as no categories rather than an error.
            ids = CollectionsKt.emptyList();
        }
        return ids;
    }

    /** @return true if a selection is set and it is empty. */
    private boolean isSelectionEmpty() {
        // A null selection counts as not empty, so it is distinct from an explicit empty
        // selection.
        return selectedCategories.getValue() != null && selectedCategories.getValue().isEmpty();
    }

    /**
     * When a new query is sent to [MoviesViewModel.search],
     * and when a new category is selected using [MoviesViewModel.selectCategory],
     * a [LiveData] transformation mapper maps the field to a LiveData object,
     * which is used to fetch the movies to be displayed on the screen.
     */
    private LiveData<Resource<PagedList<Movie>>> buildMovies() {
        // Each source is switchMapped, so a new selection or query drops the previous repository
        // LiveData before the new one is observed.
        movieResults.addSource(TransformationsKt.switchMap(
                selectedCategories, new CategoryMoviesMapper(this)), new MoviesObserver(this));
        movieResults.addSource(TransformationsKt.switchMap(searchQuery, new SearchQueryMapper(this)), new MoviesDataObserver(this));

        return movieResults;
    }

    /**
     * Returns the movie with the given [id] from the repository.
     */
    public Movie getMovie(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return moviesRepo.findMovie(id);
    }

    /**
     * Adds [category] to the selected categories and stores the new selection.
     *
     * If the [category] is already selected,
     * or it is the "All" category while the selection is empty,
     * the call is ignored. Selecting "All" otherwise restores the featured categories.
     */
    public void selectCategory(final Category category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        // Selecting a category ends search mode, even when the call is then ignored.
        isSearching.setValue(false);

        List<Category> categories = selectedCategories.getValue();
        if (categories == null) {
            categories = CollectionsKt.emptyList();
        }
        Intrinsics.checkExpressionValueIsNotNull(categories, "_selectedCategories.value ?: emptyList()");

        // Duplicates are rejected here, so the selection list never holds the same category twice.
        if (categories.contains(category) || (isSelectionEmpty() && Intrinsics.areEqual(category.getId(), "-001-all"))) {
            return;
        } else if (!Intrinsics.areEqual(category.getId(), "-001-all") && selectedCategories.getValue() != null) {
            MutableLiveData<List<Category>> selected = selectedCategories;
            List<Category> current = selected.getValue();
            if (current == null) {
                current = CollectionsKt.emptyList();
            }
            Intrinsics.checkExpressionValueIsNotNull(current, "(_selectedCategories.value ?: emptyList())");

            List toMutableList = CollectionsKt.toMutableList((Collection) current);
            toMutableList.add(category);
            // A new list is built and set, instead of editing the held one, so observers see a new
            // value and the switchMap reloads.
            selected.setValue(toMutableList);
            CategoryState categoryState = categorySelection;
            List<Category> updated = selectedCategories.getValue();
            if (updated == null) {
                updated = CollectionsKt.emptyList();
            }
            // The updated selection is saved back to the shared category state so it persists
            // beyond this ViewModel.
            categoryState.setFeaturedCategories(updated);
        } else {
            // Selecting "All" reloads the stored featured categories without changing them.
            selectedCategories.setValue(categorySelection.getFeaturedCategories());
        }
    }

    public void deselectCategory(final Category category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        // "All" cannot be deselected; it is never added to the selection list.
        if (Intrinsics.areEqual(category.getId(), "-001-all")) {
            return;
        }

        MutableLiveData<List<Category>> selected = selectedCategories;
        List<Category> current = selected.getValue();
        if (current == null) {
            current = CollectionsKt.emptyList();
        }
        Intrinsics.checkExpressionValueIsNotNull(current, "(_selectedCategories.value ?: emptyList())");
        List toMutableList = CollectionsKt.toMutableList((Collection) current);
        // Removing a category that is not selected still sets a new list and triggers a reload.
        toMutableList.remove(category);
        selected.setValue(toMutableList);
        CategoryState categoryState = categorySelection;
        List<Category> updated = selectedCategories.getValue();
        if (updated == null) {
            updated = CollectionsKt.emptyList();
        }
        categoryState.setFeaturedCategories(updated);
    }

    /**
     * Starts a search for [query]; the movies are then loaded with a `LIKE` pattern built from it.
     *
     * @param query The search query.
     */
    public void search(final String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");

        // Set before the query so observers of the search flag update before results for the query
        // arrive.
        isSearching.setValue(true);
        searchQuery.setValue(query);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final LiveData<Resource<List<Category>>> getCategories() {
        return categories;
    }

    public final LiveData<Resource<PagedList<Movie>>> getMovies() {
        return movies;
    }

    public final LiveData<String> getQuery() {
        return query;
    }

    public final LiveData<Boolean> isSearching() {
        return searching;
    }

    public final List<Category> getSelectedCategories() {
        // Never returns null; an unset selection reads as empty.
        return selectedCategories.getValue() == null ? CollectionsKt.emptyList() : selectedCategories.getValue();
    }
}
