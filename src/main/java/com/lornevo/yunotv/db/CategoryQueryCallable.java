/*
 * Runs the category query behind CategoryDaoImpl.loadLiveByType each time it is called and maps
 * rows to Category objects the same way loadByType does. It keeps one bound RoomSQLiteQuery for
 * its whole life, so every run uses the same arguments, and it releases that query only when the
 * object is finalized.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lornevo.yunotv.vo.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CategoryQueryCallable implements Callable<List<Category>> {
  final CategoryDaoImpl dao;

  final RoomSQLiteQuery statement;

  CategoryQueryCallable(final CategoryDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<Category> call() {
    // Each call opens and ends its own transaction, so repeated runs share nothing but the bound
    // statement.
    dao.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(dao.database, statement, false);
      try {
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
          _item = new Category(_tmpId,_tmpName);
          final Integer _tmpOf;
          if (_cursor.isNull(_cursorIndexOfOf)) {
            _tmpOf = null;
          } else {
            _tmpOf = _cursor.getInt(_cursorIndexOfOf);
          }
          _item.of = MediaTypeConverter.toMediaType(_tmpOf);
          final boolean _tmpLocked;
          _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
          _item.setLocked(_tmpLocked);
          _result.add(_item);
        }
        dao.database.setTransactionSuccessful();
        return _result;
      } finally {
        // Only the cursor is closed after each run; the statement stays open because the next run
        // reuses it.
        _cursor.close();
      }
    } finally {
      dao.database.endTransaction();
    }
  }

  /**
   * Release waits until garbage collection because any later invalidation may need to run the
   * statement again.
   */
  @Override
  protected void finalize() {
    statement.release();
  }
}
