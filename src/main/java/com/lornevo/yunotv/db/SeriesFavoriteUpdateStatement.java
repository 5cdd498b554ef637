/*
 * Supplies Room a shared statement that sets isFavorite on the series row with a given id. SQLite
 * numbers :isFavorite as parameter 1 and :id as parameter 2.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SeriesFavoriteUpdateStatement extends SharedSQLiteStatement {
  final SeriesDaoImpl dao;

  SeriesFavoriteUpdateStatement(SeriesDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE series SET isFavorite = :isFavorite WHERE id = :id";
  }
}
