/*
 * Declares access to series rows: a lookup by id, paged DataSource factories narrowed by search
 * text, category id lists or a favourites flag, a favourite update by id, and a bulk insert.
 * Callers get paged results as factories and not as lists.
 */
package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

import java.util.List;

public interface SeriesDao {

    Series getSeriesById(String id);

    androidx.paging.DataSource.Factory<Integer, Series> pagedAllSeries();

    androidx.paging.DataSource.Factory<Integer, Series> pagedSeriesByCategory(String query);

    androidx.paging.DataSource.Factory<Integer, Series> pagedSeriesInCategories(List<String> ids);

    androidx.paging.DataSource.Factory<Integer, Series> pagedSeriesInCategoriesOrFavorite(List<String> ids, boolean favorites);

    androidx.paging.DataSource.Factory<Integer, Series> pagedSearchSeriesInCategories(String query, List<String> ids);

    androidx.paging.DataSource.Factory<Integer, Series> pagedSearchSeriesInCategoriesOrFavorite(String query, List<String> ids, boolean favorites);

    void setFavorite(String id, boolean isFavorite);

    void insertSeries(List<Series> series);
}
