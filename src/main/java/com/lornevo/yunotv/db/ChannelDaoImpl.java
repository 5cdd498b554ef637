/*
 * Reads and writes channel rows through Room. insertAll, setFavorite and findById run at once on
 * the calling thread, each in its own transaction, while every load* method only builds and binds
 * a RoomSQLiteQuery and returns a paging DataSource.Factory over it, so rows are read later as
 * pages are requested. Every load* query joins channel to category on categoryId, keeps only
 * channels whose category has locked = 0, and sorts by num. The insert adapter and the
 * favorite-update statement are built once in the constructor and reused.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import com.lornevo.yunotv.vo.Channel;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDaoImpl implements ChannelDao {
  final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<Channel> channelInsertionAdapter;

  // A shared statement: acquire() lends out a compiled statement and release() gives it back, so
  // repeated setFavorite calls reuse it instead of recompiling.
  private final androidx.room.SharedSQLiteStatement setFavoriteStatement;

  public ChannelDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.channelInsertionAdapter = new ChannelInsertAdapter(this, database);
    this.setFavoriteStatement = new ChannelFavoriteUpdateStatement(this, database);
  }

  // Writes the whole list in one transaction: if the adapter throws part way,
  // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written, so
  // the list is stored fully or not at all.
  @Override
  public void insertAll(final List<Channel> channels) {
    // Throws on the main thread, unless the database allows main-thread queries, before any
    // transaction opens.
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      this.channelInsertionAdapter.insert(channels);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Binds fav as 1 or 0 to parameter 1 and the id to parameter 2 of the shared statement; a null
  // id is bound as SQL NULL rather than failing.
  @Override
  public void setFavorite(final String id, final boolean fav) {
    this.database.assertNotMainThread();
    // The statement taken here is handed back through release(_stmt) in the finally block, so it is
    // returned even when execution throws.
    androidx.sqlite.db.SupportSQLiteStatement _stmt = this.setFavoriteStatement.acquire();
    long _tmp;
    _tmp = fav ? 1L : 0L;
    _stmt.bindLong(1, _tmp);
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    this.database.beginTransaction();
    try {
      // The changed-row count this returns is dropped, so an id with no row finishes without any
      // sign.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.setFavoriteStatement.release(_stmt);
    }
  }

  // No parameters are bound and nothing is queried here: the statement goes, unreleased, to
  // AllChannelsFactory, the DataSource.Factory the caller pages through.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Channel> loadAll() {
    final String _sql =
        "\n        SELECT CH.* FROM channel CH JOIN category C\n        ON C.id = CH.categoryId\n        WHERE C.locked = 0\n        ORDER BY num";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return new AllChannelsFactory(this, _statement);
  }

  // The SQL is built per call because the IN list needs one ? per category id; e.g. ids [a, b]
  // yield IN (?,?) and three arguments, the name at 1, a at 2 and b at 3.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Channel> loadByCategoryAndIds(final String name,
      final List<String> categoryIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("CH.*");
    _stringBuilder.append(" FROM channel CH JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = CH.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE CH.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND categoryId IN (");
    // An empty list appends no placeholders, leaving IN (), which SQLite accepts and which matches
    // no row; the argument count is then 1.
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY num");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    // The name reaches LIKE unchanged, so any % or _ wildcards must already be in it; a null name
    // binds NULL, and LIKE NULL is never true, so no row is returned.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    int _argIndex = 2;
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ChannelsByCategoryAndIdsFactory(this, _statement);
  }

  // Like loadByCategoryAndIds, but a channel passes the category test when its categoryId is in
  // the list or its isFavorite equals fav; the name pattern and the lock check still apply to both
  // branches.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Channel> loadByCategoryAndIdsFiltered(final String name,
      final List<String> categoryIds, final boolean fav) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("CH.*");
    _stringBuilder.append(" FROM channel CH JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = CH.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE CH.name LIKE ");
    _stringBuilder.append("?");
    // This parenthesis, closed after the fav placeholder, groups the OR so the surrounding ANDs
    // hold the name and lock conditions over the whole alternative.
    _stringBuilder.append(" AND (categoryId IN (");
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR isFavorite = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY num");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Name, then the ids, then fav: three ids give 5 arguments, with the name at 1, ids at 2 to 4
    // and fav at 5.
    final int _argCount = 1 + _inputSize + 1;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    int _argIndex = 2;
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1;
    // fav is stored as 1 or 0, so true adds favourites and false adds non-favourites; with an
    // empty id list only this branch can match.
    final long _tmp = fav ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    return new ChannelsByCategoryAndIdsFilteredFactory(this, _statement);
  }

  // Each value in ids is compared with the channel's categoryId, with no name filter; binding
  // starts at index 1 because there is no leading name parameter, e.g. [a, b] puts a at 1 and b at
  // 2.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Channel> loadByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("CH.*");
    _stringBuilder.append(" FROM channel CH JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = CH.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE categoryId IN (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY num");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ChannelsByIdsFactory(this, _statement);
  }

  // Filters by channel name pattern alone across all unlocked categories; the named :query
  // placeholder is the statement's only parameter, so bind index 1 fills it.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Channel> loadByCategory(final String name) {
    final String _sql =
        "\n        SELECT CH.* FROM channel CH JOIN category C\n        ON C.id = CH.categoryId\n        WHERE CH.name LIKE :query AND C.locked = 0\n        ORDER BY num";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return new ChannelsByCategoryFactory(this, _statement);
  }

  // Channels whose categoryId is in ids or whose isFavorite equals fav, with no name filter; ids
  // take indices 1 to n and fav takes n + 1, so two ids put fav at 3.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Channel> loadByIdsFiltered(final List<String> ids, final boolean fav) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("CH.*");
    _stringBuilder.append(" FROM channel CH JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = CH.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE (categoryId IN (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR isFavorite = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY num");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + 1;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 0 + _inputSize + 1;
    final long _tmp = fav ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    return new ChannelsByIdsFilteredFactory(this, _statement);
  }

  // Looks up one channel by id without joining category, so a channel in a locked category is
  // still returned; no match gives null, and if several rows match only the first is read.
  @Override
  public Channel findById(final String id) {
    final String _sql = "SELECT * FROM channel WHERE id = :id";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false);
      try {
        final int _cursorIndexOfMediaType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
        final int _cursorIndexOfStreamUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
        final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "num");
        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
        final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfEpgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "epgId");
        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final Channel _result;
        if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Integer _tmpNum;
          // num may be NULL, so it is read into an Integer and kept null instead of becoming 0.
          if (_cursor.isNull(_cursorIndexOfNum)) {
            _tmpNum = null;
          } else {
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpStreamType;
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final String _tmpEpgId;
          _tmpEpgId = _cursor.getString(_cursorIndexOfEpgId);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          // The constructor takes seven of the columns; mediaType, streamUrl and isFavorite are
          // applied afterwards through setters.
          _result = new Channel(_tmpId, _tmpNum, _tmpName, _tmpStreamType, _tmpImageUrl, _tmpEpgId, _tmpCategoryId);
          final Integer _tmpMediaType;
          if (_cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
          }
          _result.setMediaType(MediaTypeConverter.toMediaType(_tmpMediaType));
          _result.setStreamUrl(_cursor.getString(_cursorIndexOfStreamUrl));
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          // isFavorite is stored as an integer: 0 reads as false and any other value, such as 1,
          // as true.
          _tmpFavorite = _tmp != 0;
          _result.setFavorite(_tmpFavorite);
        } else {
          _result = null;
        }
        // Marking success before the return lets the outer endTransaction commit; the transaction
        // wraps only a read, so no data changes either way.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and calls release() on the statement before endTransaction() runs in the outer finally
        // block.
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }
}
