/*
 * Provides Room a shared statement that removes every row from the series table in one pass, with
 * no parameters to bind.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SeriesDeleteAllStatement extends SharedSQLiteStatement {
  final SeriesDaoImpl dao;

  SeriesDeleteAllStatement(SeriesDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM series";
  }
}
