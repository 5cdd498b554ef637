/*
 * Holds a reusable UPDATE that sets isFavorite on the movie with a given id. SQLite numbers named
 * parameters in order of first appearance, so index 1 is isFavorite and index 2 is id.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateMovieFavoriteStatement extends SharedSQLiteStatement {
  final MovieDaoImpl dao;

  UpdateMovieFavoriteStatement(final MovieDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE movie SET isFavorite = :isFavorite WHERE id = :id";
    return _query;
  }
}
