/*
 * Implements CategoryDao on a RoomDatabase by pairing each method with a helper:
 * CategoryInsertAdapter for insertAll, CategoryUpdateAdapter for insert, a shared
 * DeleteCategoriesStatement for deleteAll and CategoryQueryCallable for the LiveData read. Each
 * write and the list read run inside their own transaction, which commits only if no exception
 * escapes. Both reads bind the value from MediaTypeConverter.toOrdinal and the flag as 1 or 0 into
 * identical SQL, so a change to that query must be made in both.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDaoImpl implements CategoryDao {
  /**
   * Package-visible so that the helper classes, which receive this DAO, can reach the database
   * through it.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter<Category> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Category> updateAdapter;

  private final SharedSQLiteStatement deleteStatement;

  /**
   * The three write helpers are created once here and reused by every later call on this DAO.
   */
  public CategoryDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new CategoryInsertAdapter(this, __db);
    this.updateAdapter = new CategoryUpdateAdapter(this, __db);
    this.deleteStatement = new DeleteCategoriesStatement(this, __db);
  }

  @Override
  public void insertAll(final List<Category> list) {
    // This is Room's guard against blocking calls from inside a suspending transaction, and it
    // runs before beginTransaction so a misuse throws before anything is written.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows go in one transaction, so if any row fails, endTransaction runs without the
      // success mark and rolls back the earlier rows as well.
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final Category... categories) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs UPDATE OR REPLACE once per category and matches each row by its id and of, so a
      // category with no matching row changes nothing and no row is added.
      updateAdapter.handleMultiple(categories);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends, which lets the next caller reuse the compiled DELETE.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<Category> loadByType(final MediaType mediaType, final boolean includeLocked) {
    // The 2 is the argument count and matches the two placeholders, :mediaType and :includeLocked.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM category WHERE `of` = :mediaType AND locked IN (0, :includeLocked)", 2);
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = MediaTypeConverter.toOrdinal(mediaType);
    // A null conversion binds NULL, and `of` = NULL is never true in SQL, so in that case the
    // method returns an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The filter is locked IN (0, flag): with false it reads IN (0, 0) and keeps only rows with
    // locked 0, and with true it reads IN (0, 1) and keeps both states.
    _statement.bindLong(_argIndex, includeLocked ? 1 : 0);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false);
      try {
        // Column indexes are looked up by name once, before the loop, and a missing column throws
        // instead of reading the wrong field.
        final int _cursorIndexOfOf = CursorUtil.getColumnIndexOrThrow(_cursor, "of");
        final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final Category _item;
          // Only id and name go through the constructor, and of and locked are set on the built
          // object afterwards.
          _item = new Category(_tmpId,_tmpName);
          final Integer _tmpOf;
          // The column is checked with isNull first, so a NULL stays null instead of being read as
          // a number before it is turned back into a MediaType.
          if (_cursor.isNull(_cursorIndexOfOf)) {
            _tmpOf = null;
          } else {
            _tmpOf = _cursor.getInt(_cursorIndexOfOf);
          }
          _item.of = MediaTypeConverter.toMediaType(_tmpOf);
          final boolean _tmpLocked;
          // Any nonzero stored value counts as locked, which matches the 1 or 0 that both adapters
          // write.
          _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
          _item.setLocked(_tmpLocked);
          _result.add(_item);
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed and the pooled query released even if mapping throws, and the
        // transaction ends afterwards in the outer finally.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<Category>> loadLiveByType(final MediaType mediaType,
      final boolean includeLocked) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM category WHERE `of` = :mediaType AND locked IN (0, :includeLocked)", 2);
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = MediaTypeConverter.toOrdinal(mediaType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, includeLocked ? 1 : 0);
    // The query does not run here: the LiveData runs CategoryQueryCallable when observed and again
    // whenever the category table is invalidated. The callable owns the bound statement from this
    // point on, so this method does not release it.
    return database.getInvalidationTracker().createLiveData(new String[] {"category"}, true, new CategoryQueryCallable(this, _statement));
  }
}
