/*
 * Supplies the parameterized SQL that deleteFavorite compiles once and reuses, removing a favorite
 * only when both its id and its owner match the bound values.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FavoriteDeleteStatement extends SharedSQLiteStatement {
    FavoriteDeleteStatement(FavoriteDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final FavoriteDaoImpl dao;

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM favorite WHERE id = :id AND owner = :owner";
        return _query;
    }
}
