/*
 * Turns a Favorite into the six parameters of an INSERT OR REPLACE on the favorite table. That
 * table's key is id plus owner, so inserting a favorite whose pair already exists replaces the old
 * row instead of failing.
 */
package com.lornevo.yunotv.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.Favorite;

class FavoriteInsertionAdapter extends EntityInsertionAdapter<Favorite> {
    final FavoriteDaoImpl dao;

    FavoriteInsertionAdapter(FavoriteDaoImpl favoriteDaoImpl, RoomDatabase _database) {
        super(_database);
        this.dao = favoriteDaoImpl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite` (`id`,`name`,`streamUrl`,`imageUrl`,`owner`,`type`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Each text field binds SQL NULL when it is null. The table declares id and owner NOT
        // NULL, so a null in either makes the insert fail.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getStreamUrl() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getStreamUrl());
        }
        if (value.getImageUrl() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getImageUrl());
        }
        if (value.getOwner() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getOwner());
        }
        // The media type goes through MediaTypeConverter.toOrdinal and is stored as an integer. A
        // null result binds NULL, which the NOT NULL type column rejects.
        Integer _tmp = MediaTypeConverter.toOrdinal(value.getType());
        if (_tmp == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, _tmp.intValue());
        }
    }
}
