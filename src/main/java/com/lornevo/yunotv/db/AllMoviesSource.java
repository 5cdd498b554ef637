/*
 * Reads pages of movie rows from a Room query into Movie objects for paged lists. The base
 * LimitOffsetDataSource runs the query window by window and calls convertRows on each window's
 * cursor. A change to the movie or category table invalidates the source, and the paging library
 * then asks AllMoviesFactory for a new one.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.lornevo.yunotv.vo.Movie;

import java.util.ArrayList;
import java.util.List;

class AllMoviesSource extends LimitOffsetDataSource<Movie> {
  final AllMoviesFactory factory;

  /**
   * inTransaction and the table list go straight to the base class, which uses them for its reads
   * and invalidation.
   */
  AllMoviesSource(final AllMoviesFactory factory, final RoomDatabase db,
      final RoomSQLiteQuery sourceQuery, final boolean inTransaction, final String... tables) {
    super(db, sourceQuery, inTransaction, tables);
    this.factory = factory;
  }

  @Override
  protected List<Movie> convertRows(final Cursor cursor) {
    // Every column index is resolved once per window; if the query lacks any of these fourteen
    // columns, the lookup throws before any row is read.
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
    final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
    final int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
    // One Movie per row, in cursor order; an empty window yields an empty list.
    final List<Movie> _result = new ArrayList<Movie>(cursor.getCount());
    while(cursor.moveToNext()) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      final Integer _tmpNum;
      // A NULL num stays null instead of reading as 0.
      if (cursor.isNull(_cursorIndexOfNum)) {
        _tmpNum = null;
      } else {
        _tmpNum = cursor.getInt(_cursorIndexOfNum);
      }
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      final String _tmpImageUrl;
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
      final String _tmpStreamType;
      _tmpStreamType = cursor.getString(_cursorIndexOfStreamType);
      final String _tmpRating;
      _tmpRating = cursor.getString(_cursorIndexOfRating);
      final String _tmpRating5Based;
      _tmpRating5Based = cursor.getString(_cursorIndexOfRating5Based);
      final String _tmpExtension;
      _tmpExtension = cursor.getString(_cursorIndexOfExtension);
      final String _tmpAdded;
      _tmpAdded = cursor.getString(_cursorIndexOfAdded);
      final String _tmpCategoryId;
      _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
      final Movie _item;
      // Ten columns feed the constructor; media type, stream URL, creation time and favorite are
      // set afterwards on the same item.
      _item = new Movie(_tmpId,_tmpNum,_tmpName,_tmpImageUrl,_tmpStreamType,_tmpRating,_tmpRating5Based,_tmpExtension,_tmpAdded,_tmpCategoryId);
      final Integer _tmpMediaType;
      if (cursor.isNull(_cursorIndexOfMediaType)) {
        _tmpMediaType = null;
      } else {
        _tmpMediaType = cursor.getInt(_cursorIndexOfMediaType);
      }
      _item.setMediaType(MediaTypeConverter.toMediaType(_tmpMediaType));
      _item.setStreamUrl(cursor.getString(_cursorIndexOfStreamUrl));
      // createdAt is read as a long, so a NULL here comes back from the cursor as 0.
      _item.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
      final boolean _tmpIsFavorite;
      // Any nonzero stored value counts as favorite, e.g. 1 is true and 0 is false.
      _tmpIsFavorite = cursor.getInt(_cursorIndexOfIsFavorite) != 0;
      _item.setFavorite(_tmpIsFavorite);
      _result.add(_item);
    }
    return _result;
  }
}
