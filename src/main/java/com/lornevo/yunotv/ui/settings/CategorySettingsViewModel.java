/*
 * View model for the category settings screen. It exposes channel, movie and series category lists
 * loaded once when it is built. It locks and unlocks categories by saving the category's locked
 * flag through the repository and keeping a comma-separated list of locked ids in preferences in
 * step. Locking also removes the category from the matching selection list in CategoryState;
 * unlocking does not restore it.
 */
package com.lornevo.yunotv.ui.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.ui.actions.CategoryState;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CategorySettingsViewModel extends ViewModel {
    /**
     * Each of the three LiveData fields is created once in the constructor, and its getter returns
     * that same instance every time.
     */
    private final LiveData<Resource<List<Category>>> liveChannels;
    private final LiveData<Resource<List<Category>>> liveMovies;
    private final LiveData<Resource<List<Category>>> liveSeries;
    private final CategoryRepository categoryRepo;
    private final CategoryState categorySelection;
    private final AppPreferences prefs;

    /**
     * Rebuilds the comma-separated id list from preferences and writes it back. For example, with
     * stored text "3,7", locking an id equal to "9" gives "3,7,9", and unlocking "7" afterwards
     * gives "3,9".
     */
    private final void updateLockedIds(Category category, boolean isLocked) {
        List ids = CollectionsKt.toMutableList((Collection) StringsKt.split((CharSequence) this.prefs.getLockedCategories(), new String[]{","}, false, 0));
        // Adds the id only when it is absent, so locking twice never stores it twice.
        if (!ids.contains(category.getId()) && isLocked) {
            ids.add(category.getId());
        }

        // remove drops only the first equal entry.
        if (ids.contains(category.getId()) && !isLocked) {
            ids.remove(category.getId());
        }

        // The separator is a comma with empty prefix and suffix. A limit of -1 means no
        // truncation, so the "..." marker never appears.
        this.prefs.setLockedCategories(CollectionsKt.joinToString((Iterable) ids, (CharSequence) ",", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", (Function1) null));
    }

    /**
     * Picks the selection list by media type: channels use selectedCategories, series use
     * recentCategories and movies use featuredCategories. It drops every entry the matcher built
     * from this category accepts and writes back a new list.
     */
    private final void updateSelection(Category category) {
        MediaType of = category.getOf();
        switch (of) {
            case CHANNEL: {
                List channels = CollectionsKt.toMutableList((Collection) this.categorySelection.getSelectedCategories());
                CollectionsKt.removeAll(channels, (Function1) (new ChannelCategoryIdMatcher(category)));
                this.categorySelection.setSelectedCategories(channels);
                break;
            }
            case SERIES: {
                List series = CollectionsKt.toMutableList((Collection) this.categorySelection.getRecentCategories());
                CollectionsKt.removeAll(series, (Function1) (new SeriesCategoryIdMatcher(category)));
                this.categorySelection.setRecentCategories(series);
                break;
            }
            case MOVIE: {
                List movies = CollectionsKt.toMutableList((Collection) this.categorySelection.getFeaturedCategories());
                CollectionsKt.removeAll(movies, (Function1) (new MovieCategoryIdMatcher(category)));
                this.categorySelection.setFeaturedCategories(movies);
                break;
            }
            // Any other media type leaves every selection list unchanged.
            default:
                break;
        }

    }

    /**
     * Sets the flag on the caller's object before insertCategories, so the stored copy is locked.
     * Selection and preference updates follow in that order.
     */
    public final void lock(Category category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        CategoryRepository repo = this.categoryRepo;
        Category[] categories = new Category[1];
        category.setLocked(true);
        categories[0] = category;
        repo.insertCategories(categories);
        this.updateSelection(category);
        this.updateLockedIds(category, true);
    }

    /**
     * Unlike lock, this leaves the CategoryState lists untouched.
     */
    public final void unlock(Category category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        CategoryRepository repo = this.categoryRepo;
        Category[] categories = new Category[1];
        category.setLocked(false);
        categories[0] = category;
        repo.insertCategories(categories);
        this.updateLockedIds(category, false);
    }

    public final LiveData<Resource<List<Category>>> getChannels() {
        return this.liveChannels;
    }

    public final LiveData<Resource<List<Category>>> getMovies() {
        return this.liveMovies;
    }

    public final LiveData<Resource<List<Category>>> getSeries() {
        return this.liveSeries;
    }

    public CategorySettingsViewModel(CategoryRepository categoryRepo, CategoryState categorySelection, AppPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(categoryRepo, "categoryRepo");
        Intrinsics.checkParameterIsNotNull(categorySelection, "categorySelection");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.categoryRepo = categoryRepo;
        this.categorySelection = categorySelection;
        this.prefs = prefs;
        // Mask 2 leaves each loader's second argument at its default. The first argument is passed
        // as true.
        this.liveMovies = CategoryRepository.loadMovieCategories$default(this.categoryRepo, true, null, 2, null);
        this.liveSeries = CategoryRepository.loadSeriesCategories$default(this.categoryRepo, true, null, 2, null);
        this.liveChannels = CategoryRepository.loadCategories$default(this.categoryRepo, true, null, 2, null);
    }
}
