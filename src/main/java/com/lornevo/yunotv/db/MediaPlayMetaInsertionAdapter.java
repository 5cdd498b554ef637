/*
 * Writes a MediaPlayMeta into media_play_meta, replacing any conflicting row; Room compiles the
 * SQL once and calls bind for each entity inserted.
 */
package com.lornevo.yunotv.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.MediaPlayMeta;

class MediaPlayMetaInsertionAdapter extends EntityInsertionAdapter<MediaPlayMeta> {
    MediaPlayMetaInsertionAdapter(MediaPlayMetaDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    final MediaPlayMetaDaoImpl dao;

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `media_play_meta` (`id`,`lastPlayedPosition`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MediaPlayMeta value) {
        // Slots follow the column order in createQuery: slot 1 is id (NULL when absent) and slot 2
        // is the position, always bound as a long.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getLastPlayedPosition());
    }
}
