/*
 * Supplies SQL that removes the media_play_meta row matching the single bound id; deleteMeta binds
 * the id, runs the statement inside a transaction and then releases it.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MediaPlayMetaDeleteStatement extends SharedSQLiteStatement {
    MediaPlayMetaDeleteStatement(MediaPlayMetaDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final MediaPlayMetaDaoImpl dao;

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM media_play_meta WHERE id = :id";
        return _query;
    }
}
