/*
 * Supplies SQL that removes every row from media_play_meta, which Room's shared-statement base
 * compiles when it is first acquired and reuses between acquire and release.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MediaPlayMetaDeleteAllStatement extends SharedSQLiteStatement {
    MediaPlayMetaDeleteAllStatement(MediaPlayMetaDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final MediaPlayMetaDaoImpl dao;

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM media_play_meta";
        return _query;
    }
}
