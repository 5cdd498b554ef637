/*
 * Turns the list of selected categories into a paged series search. SeriesListViewModel runs it
 * through switchMap each time the selection changes.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.SeriesRepository;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CategorySeriesLoader extends Lambda implements Function1 {
    final SeriesListViewModel viewModel;

    CategorySeriesLoader(SeriesListViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }

    public final LiveData<Resource<androidx.paging.PagedList<Series>>> loadSeriesForCategories(List<Category> list) {
        // Passes an empty query, the ids of the view model's current selection, and a favorites
        // flag. The flag is true when the list holds the FAVORITES category object. Mask 8 leaves
        // the fourth argument at the repository's default.
        return SeriesRepository.searchSeries$default(SeriesListViewModel.access$getRepositoryOf$p(viewModel), "", SeriesListViewModel.access$getSelectedIds(viewModel), list.contains(Category.Companion.getFAVORITES()), null, 8, null);
    }

    @Override
    public Object invoke(Object o) {
        return loadSeriesForCategories((List) o);
    }
}
