/*
 * Keeps a category selection and a search query, and turns each into a paged series search. Both
 * searches are merged into one MediatorLiveData, so the latest emission from either one wins, and
 * that stream passes through ResultsMapper before getSeriesResults. The selection starts from
 * CategoryState's remembered categories and is written back there after each add or removal.
 * search and selectCategory toggle isSearching, and categories are loaded once at construction.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.cache.SeriesRepository;
import com.lornevo.yunotv.ui.actions.CategoryState;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesListViewModel extends ViewModel {
    public static final Companion Companion;
    private static final Category ALL_CATEGORY;
    private final CategoryRepository categoryRepository;
    /**
     * Remembered selection store. It is read at construction and when the selection is restored,
     * and written after each add or removal.
     */
    private final CategoryState categorySelection;
    private final LiveData<Resource<List<Category>>> categories;
    private final LiveData<String> query;
    private final LiveData<Resource<androidx.paging.PagedList<Series>>> series;
    private final LiveData<Boolean> isSearching;
    private final SeriesRepository seriesRepository;
    private final MutableLiveData<String> searchQuery;
    private final MutableLiveData<List<Category>> selectedCategories;
    /**
     * Receives the results of both the category stream and the search stream; whichever fires last
     * sets its value.
     */
    private final MediatorLiveData<Resource<androidx.paging.PagedList<Series>>> seriesResults;
    private final MutableLiveData<Boolean> searchActive;

    public SeriesListViewModel(SeriesRepository seriesRepo, CategoryRepository categoryRepo, CategoryState categorySelection) {
        super();
        Intrinsics.checkParameterIsNotNull(seriesRepo, "seriesRepo");
        Intrinsics.checkParameterIsNotNull(categoryRepo, "categoryRepo");
        Intrinsics.checkParameterIsNotNull(categorySelection, "categorySelection");
        this.seriesRepository = seriesRepo;
        this.categoryRepository = categoryRepo;
        this.categorySelection = categorySelection;
        this.searchQuery = new MutableLiveData<>();
        this.selectedCategories = new MutableLiveData<>();
        this.seriesResults = new MediatorLiveData<>();
        this.searchActive = new MutableLiveData<>();
        // query and isSearching are the same objects as searchQuery and searchActive, exposed as
        // read-only LiveData.
        this.query = this.searchQuery;
        this.isSearching = this.searchActive;
        MutableLiveData<List<Category>> selectedLive = this.selectedCategories;
        // The selection gets its starting value before buildSeriesResults wires the category
        // stream to it, so the first category search uses the remembered categories.
        selectedLive.setValue(categorySelection.getRecentCategories());
        // Resources from either source pass through ResultsMapper, so only SUCCESS and ERROR
        // resources are forwarded as they are.
        this.series = TransformationsKt.switchMap(this.buildSeriesResults(), (kotlin.jvm.functions.Function1) ResultsMapper.INSTANCE);
        this.categories = this.fetchCategories();
    }

    private final LiveData<Resource<List<Category>>> fetchCategories() {
        // Mask 3 is 1 + 2, so both loadSeriesCategories arguments use the repository's defaults.
        // The false and null passed here are not used.
        return CategoryRepository.loadSeriesCategories$default(this.categoryRepository, false, null, 3, null);
    }

    /**
     * Returns the ids of the selected categories in selection order; a null selection yields an
     * empty list. For example, categories with ids "a" and "b" give ["a", "b"]. A fresh list is
     * built on every call.
     */
    private final List<String> collectCategoryIds() {
        Iterable list = (List) this.selectedCategories.getValue();
        List list2;
        if (list != null) {
            Iterable iterable = list;
            // The list is sized to the selection, since a List always reports its size.
            list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Category category : (Iterable<Category>) iterable) {
                list2.add(category.getId());
            }
        } else {
            list2 = CollectionsKt.emptyList();
        }
        return list2;
    }

    /**
     * True only for a non-null, empty selection. A null selection counts as not empty, which lets
     * selectCategory restore the remembered categories for it.
     */
    private final boolean isSelectionEmpty() {
        if (this.selectedCategories.getValue() != null) {
            Object value = this.selectedCategories.getValue();
            if (value != null) {
                if (((List) value).isEmpty()) {
                    return true;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return false;
    }

    private final LiveData<Resource<androidx.paging.PagedList<Series>>> buildSeriesResults() {
        // Sources run only while the mediator has active observers. Each new selection or query
        // starts a search through its loader, and the matching observer copies each result into
        // seriesResults.
        this.seriesResults.addSource(TransformationsKt.switchMap(this.selectedCategories, new CategorySeriesLoader(this)), new SeriesResultObserver(this));
        this.seriesResults.addSource(TransformationsKt.switchMap(this.searchQuery, new SearchSeriesLoader(this)), new SeriesResultUpdater(this));
        return this.seriesResults;
    }

    /**
     * Synchronous lookup straight from the repository, outside the LiveData streams.
     */
    public final Series getSeries(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return this.seriesRepository.getSeries(id);
    }

    public final LiveData<Resource<List<Category>>> getCategories() {
        return this.categories;
    }

    /**
     * isSearching is set true before the query, so its observers are notified before the new
     * search starts. Both setValue calls need the main thread.
     */
    public final void search(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        this.searchActive.setValue(Boolean.valueOf(true));
        this.searchQuery.setValue(query);
    }

    // Adds a category to the selection; picking the "all" entry restores the remembered selection instead.
    public final void selectCategory(Category category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        // Picking any category leaves search mode, even when the selection ends up unchanged.
        this.searchActive.setValue(Boolean.valueOf(false));
        List<Category> list = this.selectedCategories.getValue();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Intrinsics.checkExpressionValueIsNotNull(list, "_selectedCategories.value ?: emptyList()");
        // Nothing more happens when the category is already selected (by equals), or when the
        // selection is empty and "all" is picked. For example, a selection of [] plus "all" stays
        // [].
        if (!list.contains(category) && (!isSelectionEmpty() || !Intrinsics.areEqual((Object) category.getId(), (Object) "-001-all"))) {
            // A category other than "all" is appended only when the selection is non-null; the new
            // list is then saved to CategoryState. For example, [A] plus B gives [A, B].
            if (!Intrinsics.areEqual((Object) category.getId(), (Object) "-001-all") && this.selectedCategories.getValue() != null) {
                List<Category> current = this.selectedCategories.getValue();
                if (current == null) {
                    current = CollectionsKt.emptyList();
                }
                Intrinsics.checkExpressionValueIsNotNull(current, "(_selectedCategories.value ?: emptyList())");
                List updated = CollectionsKt.toMutableList((Collection) current);
                updated.add(category);
                this.selectedCategories.setValue(updated);
                CategoryState categoryState = this.categorySelection;
                List<Category> selected = this.selectedCategories.getValue();
                categoryState.setRecentCategories(selected == null ? CollectionsKt.emptyList() : selected);
                return;
            }
            // Reached for "all" on a non-empty or null selection, or for any category while the
            // selection is null. The selection is replaced by the remembered list, and the picked
            // category is not added.
            this.selectedCategories.setValue(this.categorySelection.getRecentCategories());
        }
    }

    /**
     * The "all" entry is ignored. Any other category has its first equal entry removed, and the
     * result is published and saved. An absent category still republishes an equal list. Unlike
     * selectCategory, isSearching is left as it is.
     */
    public final void deselectCategory(Category category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        if (!Intrinsics.areEqual((Object) category.getId(), (Object) "-001-all")) {
            List<Category> list = this.selectedCategories.getValue();
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            Intrinsics.checkExpressionValueIsNotNull(list, "(_selectedCategories.value ?: emptyList())");
            List remaining = CollectionsKt.toMutableList((Collection) list);
            remaining.remove(category);
            this.selectedCategories.setValue(remaining);
            CategoryState categoryState = this.categorySelection;
            list = this.selectedCategories.getValue();
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            categoryState.setRecentCategories(list);
        }
    }

    public final LiveData<String> getQuery() {
        return this.query;
    }

    public final LiveData<Boolean> isSearching() {
        return this.isSearching;
    }

    public final LiveData<Resource<androidx.paging.PagedList<Series>>> getSeriesResults() {
        return this.series;
    }

    /**
     * Never returns null; a missing selection reads as an empty list.
     */
    public final List<Category> getSelectedCategories() {
        List<Category> list = this.selectedCategories.getValue();
        return list != null ? list : CollectionsKt.emptyList();
    }

    /**
     * These static accessors let the loaders and observers in this package reach private state.
     * access$getSelectedIds builds a new id list on each call.
     */
    public static final SeriesRepository access$getRepositoryOf$p(SeriesListViewModel seriesViewModel) {
        return seriesViewModel.seriesRepository;
    }

    public static final MediatorLiveData access$getResultsOf$p(SeriesListViewModel seriesViewModel) {
        return seriesViewModel.seriesResults;
    }

    public static final List access$getSelectedIds(SeriesListViewModel seriesViewModel) {
        return seriesViewModel.collectCategoryIds();
    }

    static {
        Companion = new Companion(null);
        // Carries the same "-001-all" id that selectCategory and deselectCategory compare by
        // string.
        ALL_CATEGORY = new Category("-001-all", "All");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
