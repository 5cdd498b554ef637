/*
 * Turns each page of a series query into Series objects for a Room LimitOffsetDataSource. The base
 * class runs the query with LIMIT and OFFSET and passes that page's cursor to convertRows.
 * convertRows resolves every column index once, then builds one Series per row through its
 * constructor and three setters. The source is tied to the tables named at construction, so a
 * change to any of them invalidates it and a new source has to be created.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Series;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages Series rows with LIMIT/OFFSET for the query held by its SeriesInCategoriesFactory, using the
 * shared Series row mapping.
 */
class SeriesInCategoriesSource extends LimitOffsetDataSource<Series> {
    final SeriesInCategoriesFactory factory;

    SeriesInCategoriesSource(SeriesInCategoriesFactory seriesInCategoriesFactory, RoomDatabase database, RoomSQLiteQuery query,
                       boolean inTransaction, String... tableNames) {
        // With inTransaction set, the base class runs its count and page queries inside one
        // transaction, and it invalidates this source when any listed table changes.
        super(database, query, inTransaction, tableNames);
        this.factory = seriesInCategoriesFactory;
    }

    @Override
    protected List<Series> convertRows(Cursor c) {
        // Indexes are looked up by name once per page, before the loop, so each row is read by
        // position; a query missing any of these sixteen columns throws here before a single row
        // is read.
        final int index_mediaType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "mediaType");
        final int index_order = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "order");
        final int index_isFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "isFavorite");
        final int index_id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
        final int index_name = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "name");
        final int index_imageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "imageUrl");
        final int index_plot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "plot");
        final int index_cast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "cast");
        final int index_director = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "director");
        final int index_genre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "genre");
        final int index_releaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "releaseDate");
        final int index_rating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "rating");
        final int index_rating5Based = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "rating5Based");
        final int index_youtubeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "youtubeId");
        final int index_categoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "categoryId");
        final int index_backdropPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "backdropPath");
        // Sized to the page's row count, so a page of 20 rows fills the list without growing it.
        List<Series> series = new ArrayList<>(c.getCount());
        // The cursor starts before its first row, so the loop reads every row of the page and an
        // empty page returns an empty list.
        while (c.moveToNext()) {
            final Series _item;
            final String tmpId;
            tmpId = c.getString(index_id);
            final String tmpName;
            tmpName = c.getString(index_name);
            final String tmpImageUrl;
            tmpImageUrl = c.getString(index_imageUrl);
            final String tmpPlot;
            tmpPlot = c.getString(index_plot);
            final String tmpCast;
            tmpCast = c.getString(index_cast);
            final String tmpDirector;
            tmpDirector = c.getString(index_director);
            final String tmpGenre;
            tmpGenre = c.getString(index_genre);
            final String tmpReleaseDate;
            tmpReleaseDate = c.getString(index_releaseDate);
            final String tmpRating;
            tmpRating = c.getString(index_rating);
            final String tmpRating5Based;
            tmpRating5Based = c.getString(index_rating5Based);
            final String tmpYoutubeId;
            tmpYoutubeId = c.getString(index_youtubeId);
            final String tmpCategoryId;
            tmpCategoryId = c.getString(index_categoryId);
            final List<String> tmpBackdropPath;
            // backdropPath is stored as one string and becomes a list through
            // MediaTypeConverter.splitList.
            tmpBackdropPath = MediaTypeConverter.splitList(c.getString(index_backdropPath));
            // The twelve text columns and the backdrop list go through the constructor; media
            // type, order and favorite flag are set afterwards through setters.
            _item = new Series(tmpId, tmpName, tmpImageUrl, tmpPlot, tmpCast, tmpDirector, tmpGenre, tmpReleaseDate, tmpRating, tmpRating5Based, tmpYoutubeId, tmpCategoryId, tmpBackdropPath);
            final Integer tmpMediaType;
            // A NULL media type stays null here, because getInt could read it as 0 and make it
            // look the same as a stored 0.
            if (c.isNull(index_mediaType)) {
                tmpMediaType = null;
            } else {
                tmpMediaType = c.getInt(index_mediaType);
            }
            _item.setMediaType(MediaTypeConverter.toMediaType(tmpMediaType));
            final int tmpOrder;
            // Read with no null check, unlike mediaType.
            tmpOrder = c.getInt(index_order);
            _item.setOrder(tmpOrder);
            final boolean tmpFavorite;
            final int _tmp_1;
            _tmp_1 = c.getInt(index_isFavorite);
            // The flag is stored as an integer: any non-zero value counts as favorite, so 1 gives
            // true and 0 gives false.
            tmpFavorite = _tmp_1 != 0;
            _item.setFavorite(tmpFavorite);
            series.add(_item);
        }
        return series;
    }
}
