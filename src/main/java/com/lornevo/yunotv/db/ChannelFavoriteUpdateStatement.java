/*
 * Supplies Room a shared, reusable statement that sets isFavorite on the channel row with a given
 * id. SQLite numbers :isFavorite as parameter 1 and :id as parameter 2.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChannelFavoriteUpdateStatement extends SharedSQLiteStatement {
  final ChannelDaoImpl dao;

  ChannelFavoriteUpdateStatement(ChannelDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE channel SET isFavorite = :isFavorite WHERE id = :id";
  }
}
