/*
 * Reads at most one media_play_meta row for the id bound in observeMeta and returns it as a
 * MediaPlayMeta, or null when no row exists. Room's invalidation tracker calls it again on each
 * change to that table. For that reason the statement is kept between runs and released only in
 * finalize, while each run opens and closes its own cursor within a transaction.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lornevo.yunotv.vo.MediaPlayMeta;

import java.util.concurrent.Callable;

class MediaPlayMetaCallable implements Callable<MediaPlayMeta> {
    MediaPlayMetaCallable(MediaPlayMetaDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    final MediaPlayMetaDaoImpl dao;

    final RoomSQLiteQuery statement;

    @Override
    public MediaPlayMeta call() {
        dao.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(dao.database, statement, false);
            try {
                final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _lastPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedPosition");
                final MediaPlayMeta _result;
                // Only the first row is mapped; if there is no row, observers receive null.
                if(_cursor.moveToFirst()) {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_id);
                    final long _tmpLastPlayedPosition;
                    _tmpLastPlayedPosition = _cursor.getLong(_lastPlayedPosition);
                    _result = new MediaPlayMeta(_tmpId,_tmpLastPlayedPosition);
                } else {
                    _result = null;
                }
                // Marked successful only after mapping, so an exception while reading rolls back.
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
    }

    @Override
    protected void finalize() {
        statement.release();
    }
}
