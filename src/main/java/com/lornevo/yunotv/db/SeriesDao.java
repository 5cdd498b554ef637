package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

import java.util.List;

/**
 * DAO contract for series. Paged methods return factories keyed by Integer positions.
 */
public interface SeriesDao {

    Series getSeriesById(String id);

    b.o.j_2.a_2<Integer, Series> pagedAllSeries();

    b.o.j_2.a_2<Integer, Series> pagedSeriesByCategory(String query);

    b.o.j_2.a_2<Integer, Series> pagedSeriesInCategories(List<String> ids);

    /**
     * Ids or favorites, combined in the same way as the movie queries.
     */
    b.o.j_2.a_2<Integer, Series> pagedSeriesInCategoriesOrFavorite(List<String> ids, boolean favorites);

    b.o.j_2.a_2<Integer, Series> pagedSearchSeriesInCategories(String query, List<String> ids);

    /**
     * The query is used as a LIKE pattern together with the id and favorite filters.
     */
    b.o.j_2.a_2<Integer, Series> pagedSearchSeriesInCategoriesOrFavorite(String query, List<String> ids, boolean favorites);

    void setFavorite(String id, boolean isFavorite);

    void insertSeries(List<Series> series);
}
