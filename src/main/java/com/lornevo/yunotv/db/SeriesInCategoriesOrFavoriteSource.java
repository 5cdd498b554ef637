/*
 * Converts each page of a LIMIT/OFFSET series query into Series objects for a paged list.
 * LimitOffsetDataSource counts the rows, loads a window and hands the cursor to convertRows, which
 * resolves sixteen column positions once and then builds one Series per row in order. The stored
 * backdropPath string is expanded into a list through MediaTypeConverter, and mediaType, order and
 * the favourite flag are applied after construction.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import com.lornevo.yunotv.vo.Series;

import java.util.ArrayList;
import java.util.List;

class SeriesInCategoriesOrFavoriteSource extends androidx.room.paging.LimitOffsetDataSource<Series> {

  /**
   * Factory that built this source, kept as a back-reference.
   */
  final SeriesInCategoriesOrFavoriteFactory factory;

  /**
   * The database, query, transaction flag and watched tables go straight to the superclass, which
   * uses them to load pages and detect invalidation.
   */
  SeriesInCategoriesOrFavoriteSource(SeriesInCategoriesOrFavoriteFactory factory, androidx.room.RoomDatabase database,
      androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tables) {
    super(database, query, inTransaction, tables);
    this.factory = factory;
  }
  @Override
  protected List<Series> convertRows(final Cursor cursor) {
    // Lookups happen once per page; any column the query does not return makes
    // getColumnIndexOrThrow throw before a row is read.
    final int _cursorIndexOfMediaType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
    final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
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
    // Initial capacity is the page's row count.
    final List<Series> _result = new ArrayList<Series>(cursor.getCount());
    // Each pass handles one row, starting from the position before the first row.
    while(cursor.moveToNext()) {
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
      final String _tmpBackdropPath;
      // The raw backdropPath text is kept separately, then split into a List<String> by
      // MediaTypeConverter for the constructor.
      _tmpBackdropPath = cursor.getString(_cursorIndexOfBackdropPath);
      final List<String> _tmpBackdropPath_1;
      _tmpBackdropPath_1 = MediaTypeConverter.splitList(_tmpBackdropPath);
      // The constructor takes thirteen values ending with the backdrop list; the three remaining
      // fields are set through setters below.
      _item = new Series(_tmpId, _tmpName, _tmpImageUrl, _tmpPlot, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpRating, _tmpRating5Based, _tmpYoutubeId, _tmpCategoryId, _tmpBackdropPath_1);
      final Integer _tmpMediaType;
      // A NULL mediaType stays null in the Integer, and MediaTypeConverter maps the value to a
      // MediaType.
      if (cursor.isNull(_cursorIndexOfMediaType)) {
        _tmpMediaType = null;
      } else {
        _tmpMediaType = cursor.getInt(_cursorIndexOfMediaType);
      }
      _item.setMediaType(MediaTypeConverter.toMediaType(_tmpMediaType));
      final int _tmpOrder;
      // order is read as a plain int with no NULL check, unlike mediaType.
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
      _item.setOrder(_tmpOrder);
      final boolean _tmpFavorite;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfFavorite);
      // The favourite flag is an integer column: any nonzero value, such as 1, gives true, and 0
      // gives false.
      _tmpFavorite = _tmp != 0;
      _item.setFavorite(_tmpFavorite);
      _result.add(_item);
    }
    return _result;
  }
}
