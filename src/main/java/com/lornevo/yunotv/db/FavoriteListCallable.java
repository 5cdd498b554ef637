/*
 * Runs the bound favorites-list query in a transaction and turns every row into a Favorite,
 * returning an empty list when nothing matches. getFavorites builds it with type and owner already
 * bound and passes it to Room's invalidation tracker, which calls call() again whenever the
 * favorite table changes. For that reason the statement stays alive across runs and is released
 * only in finalize. Row mapping follows FavoriteCallable except that it loops over all rows,
 * keeping the query's id order.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class FavoriteListCallable implements Callable<List<Favorite>> {
    FavoriteListCallable(FavoriteDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    final FavoriteDaoImpl dao;

    final RoomSQLiteQuery statement;

    @Override
    public List<Favorite> call() {
        dao.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(dao.database, statement, false);
            try {
                // Indexes are resolved once before the loop and reused for every row.
                final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _streamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                final int _imageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                final int _owner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                // Presized from the cursor's row count so adding rows does not force the list to
                // grow.
                final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final Favorite _item;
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
                    // A NULL type stays null rather than being read as 0, which getInt would not
                    // distinguish from a real ordinal.
                    if (_cursor.isNull(_type)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_type);
                    }
                    _tmpType = MediaTypeConverter.toMediaType(_tmp);
                    _item = new Favorite(_tmpId,_tmpName,_tmpStreamUrl,_tmpImageUrl,_tmpOwner,_tmpType);
                    _result.add(_item);
                }
                // Reached only after every row is mapped, so a failure while mapping any row
                // leaves the transaction unmarked and it is rolled back.
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // The statement is left open for the tracker's next run; only the cursor is
                // closed.
                _cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
    }

    @Override
    protected void finalize() {
        // Gives the statement back to Room's pool once the LiveData no longer references this
        // callable.
        statement.release();
    }
}
