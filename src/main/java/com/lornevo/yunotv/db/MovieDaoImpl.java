/*
 * Implements MovieDao over a Room database. The six paged read methods each build a pooled
 * RoomSQLiteQuery, bind its arguments in placeholder order and hand it to a DataSource.Factory
 * subclass. Each of those queries joins movie to category, keeps only rows whose category has
 * locked = 0, and sorts newest first by createdAt. setFavorite, insertMovies and getMovie instead
 * run right away inside a transaction. The database handle and three helper objects are made once
 * in the constructor and shared by every call.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import com.lornevo.yunotv.vo.Movie;

import java.util.List;

public final class MovieDaoImpl implements MovieDao {
  /**
   * Kept package-visible and passed along with this to each helper in the constructor; the direct
   * methods also use it for thread checks and transactions.
   */
  final androidx.room.RoomDatabase database;

  /**
   * Used only by insertMovies, which always runs it inside a transaction.
   */
  private final androidx.room.EntityInsertionAdapter<Movie> movieInsertionAdapter;

  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  /**
   * Reused across setFavorite calls through acquire and release rather than compiled again on each
   * call.
   */
  private final androidx.room.SharedSQLiteStatement setFavoriteStatement;

  /**
   * Each helper receives this DAO and the database; they are created once and kept for the DAO's
   * lifetime.
   */
  public MovieDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    movieInsertionAdapter = new MovieInsertionAdapter(this, database);
    deleteAllStatement = new DeleteMoviesStatement(this, database);
    setFavoriteStatement = new UpdateMovieFavoriteStatement(this, database);
  }

  @Override
  public androidx.paging.DataSource.Factory<Integer, Movie> getAllMovies() {
    // The second argument of RoomSQLiteQuery.acquire is the bind-argument count; it must match the number of
    // placeholders in the SQL, here 0.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("\n"
            + "            SELECT M.* FROM movie M JOIN category C\n"
            + "            ON C.id = M.categoryId\n"
            + "            WHERE C.locked = 0\n"
            + "            ORDER BY createdAt DESC", 0);
    // The query is not released here; it is handed to the factory, so this method must not reuse
    // or release it.
    return new AllMoviesFactory(this, _statement);
  }

  @Override
  public androidx.paging.DataSource.Factory<Integer, Movie> getMoviesByCategory(final String query) {
    // Despite the method name, this filters on M.name LIKE the given text. The text is bound
    // unchanged, so callers must supply any % or _ wildcards, and a null query binds NULL, which
    // matches no row.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("\n"
            + "        SELECT M.* FROM movie M JOIN category C\n"
            + "        ON C.id = M.categoryId\n"
            + "        WHERE M.name LIKE :query AND C.locked = 0\n"
            + "        ORDER BY createdAt DESC\n"
            + "    ", 1);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    return new MoviesByCategoryFactory(this, _statement);
  }

  @Override
  public androidx.paging.DataSource.Factory<Integer, Movie> getMoviesByCategoryAndIds(final String query,
      final List<String> categoryIds) {
    // The SQL is built at run time because the IN list needs one ? per category id, which a fixed
    // query string cannot hold.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("M.*");
    _stringBuilder.append(" FROM movie M JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = M.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE M.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND categoryId IN (");
    // categoryIds must be non-null, since size() is read before any binding; an empty list appends
    // no placeholders and lowers the bind count to 1.
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY createdAt DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One slot for the LIKE text plus one per id: three ids give 4 arguments, with the query at 1
    // and the ids at 2 to 4.
    final int _argCount = 1 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    // Ids start at index 2 because index 1 already holds the query; a null entry binds NULL, which
    // never matches a categoryId in the IN test.
    int _argIndex = 2;
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new MoviesByCategoryAndIdsFactory(this, _statement);
  }

  @Override
  public androidx.paging.DataSource.Factory<Integer, Movie> getMoviesByCategoryIdsFiltered(final String query,
      final List<String> categoryIds, final boolean favorites) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("M.*");
    _stringBuilder.append(" FROM movie M JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = M.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE M.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // The OR lets rows whose isFavorite equals the flag through even when their category is not in
    // the list, but the lock check still applies to them.
    _stringBuilder.append("        AND (categoryId IN (");
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR isFavorite = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY createdAt DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Worked count: the query, two ids and the flag give 4 arguments, with the query at 1, the ids
    // at 2 and 3 and the flag at 4.
    final int _argCount = 1 + _inputSize + 1;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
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
    // The flag index is computed from the list size rather than taken from the loop counter, so it
    // always lands after the last id; with an empty list it is 2.
    _argIndex = 2 + _inputSize;
    // Booleans are bound as 1 or 0. When favorites is false, the OR branch matches every movie
    // whose isFavorite is 0.
    _statement.bindLong(_argIndex, favorites ? 1 : 0);
    return new MoviesByCategoryIdsFilteredFactory(this, _statement);
  }

  @Override
  public androidx.paging.DataSource.Factory<Integer, Movie> getMoviesByIds(final List<String> categoryIds,
      final boolean favorites) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("M.*");
    _stringBuilder.append(" FROM movie M JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = M.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE (categoryId IN (");
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR isFavorite = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY createdAt DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The leading 0 means there is no text argument: two ids and the flag give 3 arguments, with
    // the flag at index 3.
    final int _argCount = 0 + _inputSize + 1;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    // There is no LIKE filter here, so the ids bind from index 1.
    int _argIndex = 1;
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, favorites ? 1 : 0);
    return new MoviesInCategoriesOrFavoriteFactory(this, _statement);
  }

  @Override
  public void setFavorite(final String id, final boolean isFavorite) {
    // assertNotMainThread() is called before any work, as in every write and read method here, ahead of the
    // transaction.
    database.assertNotMainThread();
    // acquire() takes the shared statement and release(_stmt) in finally hands it back, so it must not be used
    // after release.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = setFavoriteStatement.acquire();
    // Index 1 takes the flag and index 2 the id; these positions must follow the placeholder order
    // of the shared statement's SQL.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isFavorite ? 1 : 0);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens before the transaction opens. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the update back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // This sits in finally so the statement goes back even when the update fails.
      setFavoriteStatement.release(_stmt);
    }
  }

  @Override
  public void insertMovies(final List<Movie> movies) {
    // All rows pass through the adapter inside one transaction, so a failure on any row rolls back
    // every row inserted by this call.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      movieInsertionAdapter.insert(movies);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public androidx.paging.DataSource.Factory<Integer, Movie> getMoviesFactoryByIds(final List<String> categoryIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("M.*");
    _stringBuilder.append(" FROM movie M JOIN category C");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ON C.id = M.categoryId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE categoryId IN (");
    final int _inputSize = categoryIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND C.locked = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY createdAt DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Only the ids are bound, starting at 1, so two ids give 2 arguments; an empty list gives 0.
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
    return new MoviesInCategoriesFactory(this, _statement);
  }

  @Override
  public Movie getMovie(final String id) {
    // Unlike the paged queries, this lookup skips the category join, so it still returns movies in
    // locked categories.
    final String _sql = "SELECT * FROM movie where id = :id";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The read is wrapped in a transaction so the cursor and setTransactionSuccessful() or endTransaction() pairing match the write
    // methods.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
      try {
        // Column indexes are looked up by name once, before any read; a missing column throws
        // rather than reading the wrong slot.
        final int _cursorIndexOfMediaType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
        final int _cursorIndexOfStreamUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
        final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "num");
        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
        final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfRating5Based = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating5Based");
        final int _cursorIndexOfExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
        final int _cursorIndexOfAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "added");
        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final Movie _result;
        // Only the first row is read; if no row matches, the result is null.
        if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Integer _tmpNum;
          // num can be NULL, so it is checked first and gives null instead of a number.
          if (_cursor.isNull(_cursorIndexOfNum)) {
            _tmpNum = null;
          } else {
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final String _tmpStreamType;
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
          final String _tmpRating;
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
          final String _tmpRating5Based;
          _tmpRating5Based = _cursor.getString(_cursorIndexOfRating5Based);
          final String _tmpExtension;
          _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
          final String _tmpAdded;
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          // The constructor takes ten columns; mediaType, streamUrl, createdAt and isFavorite are
          // not constructor arguments and are set through setters afterwards.
          _result = new Movie(_tmpId,_tmpNum,_tmpName,_tmpImageUrl,_tmpStreamType,_tmpRating,_tmpRating5Based,_tmpExtension,_tmpAdded,_tmpCategoryId);
          final Integer _tmp;
          // A NULL mediaType is passed on as null, so MediaTypeConverter.toMediaType decides what
          // it maps to.
          if (_cursor.isNull(_cursorIndexOfMediaType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfMediaType);
          }
          _result.setMediaType(MediaTypeConverter.toMediaType(_tmp));
          final String _tmpStreamUrl;
          _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
          _result.setStreamUrl(_tmpStreamUrl);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _result.setCreatedAt(_tmpCreatedAt);
          final boolean _tmpIsFavorite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
          // Any non-zero stored value reads as favourite, which matches the 1 or 0 written by
          // setFavorite.
          _tmpIsFavorite = _tmp_1 != 0;
          _result.setFavorite(_tmpIsFavorite);
        } else {
          _result = null;
        }
        // Success is marked before returning so endTransaction() in finally commits rather than rolls back.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor and the pooled query are both released before the outer finally runs
        // endTransaction, whether the read succeeds or throws.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }
}
