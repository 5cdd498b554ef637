/*
 * Reads and writes series rows through Room. insertSeries, setFavorite and getSeriesById run at
 * once on the calling thread, each in its own transaction, while each paged* method only builds
 * and binds a RoomSQLiteQuery and returns a paging DataSource.Factory over it, so rows are read
 * later as pages are requested. Every paged query joins series to category on categoryId, keeps
 * only rows whose category has locked = 0, and sorts by the order column. The insert adapter and
 * the shared statements are built once in the constructor and reused across calls.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import com.lornevo.yunotv.vo.Series;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesDaoImpl implements SeriesDao {
  final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<Series> seriesInsertionAdapter;

  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  // Shared update statement for setFavorite; acquire() lends a compiled statement and release()
  // returns it for reuse.
  private final androidx.room.SharedSQLiteStatement setFavoriteStatement;

  public SeriesDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.seriesInsertionAdapter = new SeriesInsertAdapter(this, database);
    this.deleteAllStatement = new SeriesDeleteAllStatement(this, database);
    this.setFavoriteStatement = new SeriesFavoriteUpdateStatement(this, database);
  }

  // Inserts the list in a single transaction: if the adapter throws part way, success is never
  // marked and endTransaction rolls back the rows already written.
  @Override
  public void insertSeries(final List<Series> series) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      this.seriesInsertionAdapter.insert(series);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // fav is bound as 1 or 0 at parameter 1 and the id at parameter 2; a null id binds SQL NULL. The
  // shared statement is returned after endTransaction in the finally block, even when execution
  // throws.
  @Override
  public void setFavorite(final String id, final boolean fav) {
    this.database.assertNotMainThread();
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
      // Its changed-row count is ignored, so an unknown id finishes without any sign.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.setFavoriteStatement.release(_stmt);
    }
  }

  // Nothing is read here; the parameterless statement goes to AllSeriesFactory, the
  // DataSource.Factory the caller pages through. order is wrapped in backticks because ORDER is an
  // SQL keyword.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Series> pagedAllSeries() {
    final String _sql =
        "\n        SELECT S.* FROM series S JOIN category C\n        ON C.id = S.categoryId\n        WHERE C.locked = 0\n        ORDER BY `order`\n    ";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return new AllSeriesFactory(this, _statement);
  }

  // Built per call because the IN list needs one ? per category id. The name pattern is parameter
  // 1 and the ids follow; e.g. ids [a, b, c] yield IN (?,?,?) and four arguments, a at 2 through c
  // at 4.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Series> pagedSearchSeriesInCategories(final String name,
      final List<String> categoryIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("S.*");
    _stringBuilder.append(" FROM series S JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = S.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE S.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND categoryId IN (");
    // An empty list leaves IN (), which SQLite accepts and which matches no row, with one argument
    // in all.
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY `order`");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    // The name reaches LIKE unchanged, so wildcards must already be in it; a null name binds NULL,
    // and LIKE NULL matches no row.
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
    return new SeriesSearchInCategoriesFactory(this, _statement);
  }

  // Widens the category test: a series passes when its categoryId is in the list or its isFavorite
  // equals fav, and the name pattern and lock check still apply to both cases.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Series> pagedSearchSeriesInCategoriesOrFavorite(final String name,
      final List<String> categoryIds, final boolean fav) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("S.*");
    _stringBuilder.append(" FROM series S JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = S.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE S.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // This parenthesis, closed after the fav placeholder, keeps the OR inside one group so the
    // surrounding ANDs apply to both alternatives.
    _stringBuilder.append("        AND (categoryId IN (");
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR isFavorite = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY `order`");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Name, ids, then fav: two ids make 4 arguments, with the name at 1, ids at 2 and 3 and fav at
    // 4.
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
    // true adds favourites and false adds non-favourites; with an empty id list this is the only
    // branch that can match.
    final long _tmp = fav ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    return new SeriesSearchInCategoriesOrFavoriteFactory(this, _statement);
  }

  // Filters by series name pattern alone across all unlocked categories; the named :query
  // placeholder is the only parameter, so index 1 fills it.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Series> pagedSeriesByCategory(final String name) {
    final String _sql =
        "\n        SELECT S.* FROM series S JOIN category C\n        ON C.id = S.categoryId\n        WHERE S.name LIKE :query AND C.locked = 0\n        ORDER BY `order`\n    ";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return new SeriesByCategoryFactory(this, _statement);
  }

  // Series whose categoryId is in the list, with no name filter; binding starts at index 1, e.g.
  // [a, b] puts a at 1 and b at 2.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Series> pagedSeriesInCategories(final List<String> categoryIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("S.*");
    _stringBuilder.append(" FROM series S JOIN category C");
    _stringBuilder.append("\n");
    // The lower-case on is the same keyword as ON, since SQL keywords ignore case.
    _stringBuilder.append("        on C.id = S.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE categoryId IN (");
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY `order`");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new SeriesInCategoriesFactory(this, _statement);
  }

  // Series whose categoryId is in the list or whose isFavorite equals fav, with no name filter;
  // ids take 1 to n and fav n + 1, so three ids put fav at 4.
  @Override
  public androidx.paging.DataSource.Factory<Integer, Series> pagedSeriesInCategoriesOrFavorite(final List<String> categoryIds,
      final boolean fav) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("S.*");
    _stringBuilder.append(" FROM series S JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        on C.id = S.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE (categoryId IN (");
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR isFavorite = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY `order`");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + 1;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : categoryIds) {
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
    return new SeriesInCategoriesOrFavoriteFactory(this, _statement);
  }

  // Reads one series by id without the category join, so a series in a locked category is still
  // returned; no match gives null, and only the first of several rows is read. The read runs in a
  // transaction on the calling thread.
  @Override
  public Series getSeriesById(final String id) {
    final String _sql = "SELECT * FROM series where id = :id";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Throws on the main thread unless main-thread queries were allowed, after binding but before
    // any transaction opens.
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false);
      try {
        // Each column position is looked up by name, so a missing column throws and the table's
        // column order does not matter.
        final int _cursorIndexOfMediaType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
        final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfPlot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
        final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
        final int _cursorIndexOfDirector = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "director");
        final int _cursorIndexOfGenre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
        final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
        final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfRating5Based = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating5Based");
        final int _cursorIndexOfYoutubeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeId");
        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfBackdropPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
        final Series _result;
        if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final String _tmpPlot;
          _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
          final String _tmpCast;
          _tmpCast = _cursor.getString(_cursorIndexOfCast);
          final String _tmpDirector;
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
          final String _tmpGenre;
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
          final String _tmpReleaseDate;
          _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
          final String _tmpRating;
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
          final String _tmpRating5Based;
          _tmpRating5Based = _cursor.getString(_cursorIndexOfRating5Based);
          final String _tmpYoutubeId;
          _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          final String _tmpBackdropPath;
          _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
          final List<String> _tmpBackdropPath_1;
          // backdropPath is kept as one string in the row and turned into a List by
          // MediaTypeConverter.splitList before the constructor receives it.
          _tmpBackdropPath_1 = MediaTypeConverter.splitList(_tmpBackdropPath);
          // The constructor takes thirteen values; mediaType, order and isFavorite are applied
          // afterwards through setters.
          _result = new Series(_tmpId, _tmpName, _tmpImageUrl, _tmpPlot, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpRating, _tmpRating5Based, _tmpYoutubeId, _tmpCategoryId, _tmpBackdropPath_1);
          final Integer _tmpMediaType;
          // A NULL mediaType reaches MediaTypeConverter.toMediaType as null instead of 0.
          if (_cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
          }
          _result.setMediaType(MediaTypeConverter.toMediaType(_tmpMediaType));
          final int _tmpOrder;
          // Unlike mediaType, order is read with no NULL check, straight into an int.
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _result.setOrder(_tmpOrder);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          // Stored as an integer: 0 reads as false, any other value as true.
          _tmpFavorite = _tmp != 0;
          _result.setFavorite(_tmpFavorite);
        } else {
          _result = null;
        }
        // Marked successful so the outer endTransaction commits; the transaction wraps only a
        // read, so either outcome leaves the data unchanged.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before endTransaction, even when reading a
        // column throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }
}
