/*
 * Converts each page of a series search into Series objects for a Room LimitOffsetDataSource
 * created by SeriesSearchInCategoriesFactory. The base class owns the cursor and calls convertRows
 * once per loaded range. Column positions are looked up once per call. Each row then yields one
 * Series built from its text columns and split backdrop list, with media type, order and favorite
 * flag set afterwards.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import com.lornevo.yunotv.vo.Series;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps series cursor rows exactly as SeriesByCategorySource does; used by SeriesSearchInCategoriesFactory.
 */
class SeriesSearchInCategoriesSource extends androidx.room.paging.LimitOffsetDataSource<Series> {
  /**
   * The factory that created this source, held for the source's lifetime.
   */
  final SeriesSearchInCategoriesFactory pagingFactory;

  SeriesSearchInCategoriesSource(SeriesSearchInCategoriesFactory pagingFactory, androidx.room.RoomDatabase db,
                        androidx.room.RoomSQLiteQuery sqLiteQuery,
                        boolean inTransaction, String... tableNames) {
    // Invalidation is tied to the given table names, and inTransaction keeps the count and the
    // range load in one transaction.
    super(db, sqLiteQuery, inTransaction, tableNames);
    this.pagingFactory = pagingFactory;
  }

  @Override
  protected List<Series> convertRows(Cursor cursor) {
    // All sixteen columns must be present in the query's result; a missing one throws here, before
    // any row is converted.
    final int _cursorIndexOfMediaType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
    final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final int _cursorIndexOfPlot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plot");
    final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cast");
    final int _cursorIndexOfDirector = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "director");
    final int _cursorIndexOfGenre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "genre");
    final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating");
    final int _cursorIndexOfRating5Based = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
    final int _cursorIndexOfYoutubeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "youtubeId");
    final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
    final int _cursorIndexOfBackdropPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
    // Capacity matches the rows in this range, so the list does not grow while it fills.
    final List<Series> _result = new ArrayList<Series>(cursor.getCount());
    // Iterates from before the first row to past the last, so every row is read once and an empty
    // range returns an empty list.
    while (cursor.moveToNext()) {
      final Series _item;
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      final String _tmpImageUrl;
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
      final String _tmpPlot;
      _tmpPlot = cursor.getString(_cursorIndexOfPlot);
      final String _tmpCast;
      _tmpCast = cursor.getString(_cursorIndexOfCast);
      final String _tmpDirector;
      _tmpDirector = cursor.getString(_cursorIndexOfDirector);
      final String _tmpGenre;
      _tmpGenre = cursor.getString(_cursorIndexOfGenre);
      final String _tmpReleaseDate;
      _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
      final String _tmpRating;
      _tmpRating = cursor.getString(_cursorIndexOfRating);
      final String _tmpRating5Based;
      _tmpRating5Based = cursor.getString(_cursorIndexOfRating5Based);
      final String _tmpYoutubeId;
      _tmpYoutubeId = cursor.getString(_cursorIndexOfYoutubeId);
      final String _tmpCategoryId;
      _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
      final List<String> _tmpBackdropPath;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfBackdropPath);
      // The stored string is split into the backdrop list through MediaTypeConverter.splitList.
      _tmpBackdropPath = MediaTypeConverter.splitList(_tmp);
      // The constructor takes the twelve text fields and the backdrop list; media type, order and
      // favorite are not constructor arguments and are set next.
      _item = new Series(_tmpId,_tmpName,_tmpImageUrl,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpRating,_tmpRating5Based,_tmpYoutubeId,_tmpCategoryId,_tmpBackdropPath);
      final Integer _tmp_1;
      // getInt cannot tell NULL from 0, so the null check keeps an unset media type as null for
      // toMediaType.
      if (cursor.isNull(_cursorIndexOfMediaType)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfMediaType);
      }
      _item.setMediaType(MediaTypeConverter.toMediaType(_tmp_1));
      final int _tmpOrder;
      // No null check here, unlike the media type.
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
      _item.setOrder(_tmpOrder);
      final boolean _tmpIsFavorite;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsFavorite);
      // Stored as an integer; 0 is not favorite and any other value is, so 1 gives true.
      _tmpIsFavorite = _tmp_2 != 0;
      _item.setFavorite(_tmpIsFavorite);
      _result.add(_item);
    }
    return _result;
  }
}
