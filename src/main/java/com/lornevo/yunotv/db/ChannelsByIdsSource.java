/*
 * Pages Channel rows for ChannelsByIdsFactory. LimitOffsetDataSource applies LIMIT and OFFSET to
 * the factory's statement and gives each page's cursor to convertRows. convertRows reads all ten
 * columns by name. It reads the seven constructor values before creating the Channel, then sets
 * media type, stream URL and favorite directly from the cursor.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.lornevo.yunotv.vo.Channel;

import java.util.ArrayList;
import java.util.List;

class ChannelsByIdsSource extends LimitOffsetDataSource<Channel> {
  final ChannelsByIdsFactory factory;

  ChannelsByIdsSource(final ChannelsByIdsFactory factory, final RoomDatabase db, final RoomSQLiteQuery sourceQuery,
      final boolean inTransaction, final String... tables) {
    // The base class keeps these values and watches the listed tables, invalidating this source
    // when they change.
    super(db, sourceQuery, inTransaction, tables);
    this.factory = factory;
  }

  @Override
  protected List<Channel> convertRows(final Cursor cursor) {
    // Positions are resolved once per page. Any column absent from the result throws here rather
    // than mid-loop.
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
    final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final int _cursorIndexOfEpgId = CursorUtil.getColumnIndexOrThrow(cursor, "epgId");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
    // Capacity matches the number of rows in the page, so an empty page costs nothing.
    final List<Channel> _result = new ArrayList<Channel>(cursor.getCount());
    while(cursor.moveToNext()) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      final Integer _tmpNum;
      // A NULL num stays null instead of being read as a number.
      if (cursor.isNull(_cursorIndexOfNum)) {
        _tmpNum = null;
      } else {
        _tmpNum = cursor.getInt(_cursorIndexOfNum);
      }
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      final String _tmpStreamType;
      _tmpStreamType = cursor.getString(_cursorIndexOfStreamType);
      final String _tmpImageUrl;
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
      final String _tmpEpgId;
      _tmpEpgId = cursor.getString(_cursorIndexOfEpgId);
      final String _tmpCategoryId;
      _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
      final Channel _item;
      // The Channel is created only after every constructor value is read; the Strings must stay
      // in constructor order because the compiler cannot catch a swap.
      _item = new Channel(_tmpId,_tmpNum,_tmpName,_tmpStreamType,_tmpImageUrl,_tmpEpgId,_tmpCategoryId);
      final Integer _tmpMediaType;
      // A nullable Integer lets MediaTypeConverter see a NULL media type as null.
      if (cursor.isNull(_cursorIndexOfMediaType)) {
        _tmpMediaType = null;
      } else {
        _tmpMediaType = cursor.getInt(_cursorIndexOfMediaType);
      }
      _item.setMediaType(MediaTypeConverter.toMediaType(_tmpMediaType));
      // A NULL stream URL comes back from getString as null and is stored as such.
      _item.setStreamUrl(cursor.getString(_cursorIndexOfStreamUrl));
      final boolean _tmpIsFavorite;
      // Non-zero is favorite: a stored 1 gives true, 0 gives false.
      _tmpIsFavorite = cursor.getInt(_cursorIndexOfIsFavorite) != 0;
      _item.setFavorite(_tmpIsFavorite);
      _result.add(_item);
    }
    return _result;
  }
}
