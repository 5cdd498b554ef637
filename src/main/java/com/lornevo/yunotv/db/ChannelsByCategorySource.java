/*
 * Supplies pages of Channel objects to ChannelsByCategoryFactory. LimitOffsetDataSource runs the
 * statement with a LIMIT and OFFSET for each page and gives the resulting cursor to convertRows.
 * convertRows reads ten named columns per row. It builds the Channel from seven of them and sets
 * the other three through setters. Invalidation comes from the base class watching the tables that
 * the factory passes in.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import com.lornevo.yunotv.vo.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps channel cursor rows exactly as ChannelsByIdsFilteredSource does; used by ChannelsByCategoryFactory.
 */
class ChannelsByCategorySource extends androidx.room.paging.LimitOffsetDataSource<Channel> {
  final ChannelsByCategoryFactory pagingFactory;

  ChannelsByCategorySource(ChannelsByCategoryFactory pagingFactory, androidx.room.RoomDatabase db,
                         androidx.room.RoomSQLiteQuery sqLiteQuery,
                         boolean inTransaction, String... tableNames) {
    // The base class keeps the database, query and table list; this constructor only adds the
    // factory back-reference.
    super(db, sqLiteQuery, inTransaction, tableNames);
    this.pagingFactory = pagingFactory;
  }

  @Override
  protected List<Channel> convertRows(Cursor cursor) {
    // Each index is resolved by column name, so the order of columns in the SELECT does not
    // matter, but every name must be present or this throws.
    final int _cursorIndexOfMediaType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
    final int _cursorIndexOfStreamUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
    final int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "num");
    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
    final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final int _cursorIndexOfEpgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epgId");
    final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
    // One list per page; a cursor with no rows skips the loop and returns it empty.
    final List<Channel> _result = new ArrayList<Channel>(cursor.getCount());
    while (cursor.moveToNext()) {
      final Channel _item;
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      final Integer _tmpNum;
      // getInt has no null result, so NULL is detected first and kept as a null Integer.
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
      // Built with id, num, name, streamType, imageUrl, epgId, categoryId in that order;
      // mediaType, streamUrl and favorite are not constructor arguments and are set below.
      _item = new Channel(_tmpId,_tmpNum,_tmpName,_tmpStreamType,_tmpImageUrl,_tmpEpgId,_tmpCategoryId);
      final Integer _tmp;
      // A NULL media type is passed to MediaTypeConverter as null rather than as 0.
      if (cursor.isNull(_cursorIndexOfMediaType)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfMediaType);
      }
      _item.setMediaType(MediaTypeConverter.toMediaType(_tmp));
      final String _tmpStreamUrl;
      _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
      _item.setStreamUrl(_tmpStreamUrl);
      final boolean _tmpIsFavorite;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsFavorite);
      // Zero means not favorite; any other stored value, such as 1, means favorite.
      _tmpIsFavorite = _tmp_1 != 0;
      _item.setFavorite(_tmpIsFavorite);
      _result.add(_item);
    }
    return _result;
  }
}
