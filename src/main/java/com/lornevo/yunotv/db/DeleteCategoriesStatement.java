/*
 * Holds DELETE FROM category as a SharedSQLiteStatement, so CategoryDaoImpl.deleteAll can acquire
 * the compiled statement, run it and release it for reuse.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCategoriesStatement extends SharedSQLiteStatement {
  final CategoryDaoImpl dao;

  DeleteCategoriesStatement(final CategoryDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM category";
    return _query;
  }
}
