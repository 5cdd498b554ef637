/*
 * Holds DELETE FROM movie as a SharedSQLiteStatement tied to a MovieDaoImpl, which can acquire,
 * run and release it to empty the movie table.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteMoviesStatement extends SharedSQLiteStatement {
  final MovieDaoImpl dao;

  DeleteMoviesStatement(final MovieDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM movie";
    return _query;
  }
}
