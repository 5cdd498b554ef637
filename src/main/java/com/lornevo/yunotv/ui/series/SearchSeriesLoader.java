/*
 * Turns a search string into a paged series search over the view model's selected categories.
 * SeriesListViewModel runs it through switchMap each time a query is set.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.SeriesRepository;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchSeriesLoader extends Lambda<LiveData<Resource<androidx.paging.PagedList<Series>>>> implements
        Function1<String, LiveData<Resource<androidx.paging.PagedList<Series>>>> {

    final SeriesListViewModel viewModel;

    SearchSeriesLoader(SeriesListViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }

    // The query is wrapped in % wildcards so it matches anywhere in the text.
    @Override
    public final LiveData<Resource<androidx.paging.PagedList<Series>>> invoke(String str) {
        // For example, query "abc" is sent as "%abc%". A null query would become "%null%" through
        // string concatenation. Favorites are included when the selected ids contain the FAVORITES
        // id. Mask 8 leaves the fourth argument at its default.
        return SeriesRepository.searchSeries$default(SeriesListViewModel.access$getRepositoryOf$p(viewModel), '%' + str + '%', SeriesListViewModel.access$getSelectedIds(viewModel), SeriesListViewModel.access$getSelectedIds(viewModel).contains(Category.Companion.getFAVORITES().getId()), null, 8, null);
    }
}
