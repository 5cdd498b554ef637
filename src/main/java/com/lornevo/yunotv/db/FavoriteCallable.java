/*
 * Runs a pre-bound query for one favorite inside a transaction and maps the first row to a
 * Favorite, returning null when no row matches. FavoriteDaoImpl.findFavorite creates it with the
 * id, type and owner already bound and passes it to Room's invalidation tracker. The tracker calls
 * call() again whenever the favorite table changes, so the same statement is reused on every run
 * and is released only in finalize.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;

import java.util.concurrent.Callable;

class FavoriteCallable implements Callable<Favorite> {
    FavoriteCallable(FavoriteDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    final FavoriteDaoImpl dao;

    final RoomSQLiteQuery statement;

    @Override
    public Favorite call() {
        dao.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(dao.database, statement, false);
            try {
                // Column indexes are resolved by name once per run; getColumnIndexOrThrow throws
                // if the result set lacks any of these six columns.
                final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _streamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                final int _imageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                final int _owner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final Favorite _result;
                // Only the first row is read; any further matching rows are ignored.
                if(_cursor.moveToFirst()) {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_id);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_name);
                    final String _tmpStreamUrl;
                    _tmpStreamUrl = _cursor.getString(_streamUrl);
                    final String _tmpImageUrl;
                    _tmpImageUrl = _cursor.getString(_imageUrl);
                    final String _tmpOwner;
                    _tmpOwner = _cursor.getString(_owner);
                    final MediaType _tmpType;
                    final Integer _tmp;
                    // The type column holds a nullable integer ordinal, and a NULL is passed
                    // through as null for MediaTypeConverter to map.
                    if (_cursor.isNull(_type)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_type);
                    }
                    _tmpType = MediaTypeConverter.toMediaType(_tmp);
                    _result = new Favorite(_tmpId,_tmpName,_tmpStreamUrl,_tmpImageUrl,_tmpOwner,_tmpType);
                } else {
                    _result = null;
                }
                // Marking success before returning lets the outer endTransaction commit; an
                // exception skips this, so the transaction is rolled back.
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // Only the cursor is closed here, because the statement must stay bound for the
                // tracker's later re-runs.
                _cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
    }

    @Override
    protected void finalize() {
        // Returns the statement to Room's shared query pool once this callable is no longer
        // reachable.
        statement.release();
    }
}
