/*
 * Implements FavoriteDao on a Room database. getFavorites and findFavorite return LiveData backed
 * by FavoriteListCallable and FavoriteCallable, while getFavoriteIds, insertFavorite and
 * deleteFavorite run synchronously and must be called off the main thread. Each method binds
 * parameters in placeholder order, turning MediaType into an integer ordinal through
 * MediaTypeConverter and null arguments into SQL NULL. Writes go through the insertion adapter and
 * delete statement built in the constructor, both of which hold a reference back to this object.
 * Synchronous work is wrapped in begin, mark-successful and end calls, so a thrown exception rolls
 * the transaction back.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteDaoImpl implements FavoriteDao {
    public FavoriteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new FavoriteInsertionAdapter(this, database);
        this.deleteStatement = new FavoriteDeleteStatement(this, database);
    }

    /**
     * Package-private so the callables and statements can reach the database through dao.database.
     */
    final RoomDatabase database;

    private final EntityInsertionAdapter<Favorite> insertionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    @Override
    public LiveData<List<Favorite>> getFavorites(MediaType mediaType, String owner) {
        final String _query = "\n        SELECT * FROM favorite\n        WHERE type = :type AND owner = :owner\n        ORDER BY id\n    ";
        // The second argument is the number of bind slots: slot 1 is :type and slot 2 is :owner,
        // in the order they appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 2);
        final Integer _tmp = MediaTypeConverter.toOrdinal(mediaType);
        // A null mediaType binds NULL, and because type = NULL is never true in SQL, the query
        // then matches no rows.
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _tmp);
        }
        if (owner == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, owner);
        }
        // LiveData that re-runs the query whenever the favorite table changes
        return database.getInvalidationTracker().createLiveData(new String[]{"favorite"}, true, new FavoriteListCallable(this, _statement));
    }

    /**
     * Binds id, type and owner to slots 1 to 3. The LiveData emits null while no matching favorite
     * exists, and the statement is not released here because the callable keeps reusing it.
     */
    @Override
    public LiveData<Favorite> findFavorite(String id, MediaType mediaType, String owner) {
        final String _query = "\n        SELECT * FROM favorite\n        WHERE id = :id AND type = :type AND owner = :owner\n        ORDER BY id\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 3);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        final Integer _tmp = MediaTypeConverter.toOrdinal(mediaType);
        if (_tmp == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, _tmp);
        }
        if (owner == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, owner);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"favorite"}, true, new FavoriteCallable(this, _statement));
    }

    /**
     * Unlike the other queries this one does not filter by owner, so it returns ids of that type
     * across all owners, sorted by id.
     */
    @Override
    public List<String> getFavoriteIds(MediaType mediaType) {
        final String _query = "\n        SELECT id FROM favorite\n        WHERE type = :type\n        ORDER BY id\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 1);
        final Integer _tmp = MediaTypeConverter.toOrdinal(mediaType);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _tmp);
        }
        // Room rejects this call on the main thread, because the query below blocks.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, false);
            try {
                // Column 0 is read because the query selects only id; the list is presized from
                // the row count.
                final List<String> _result = new ArrayList<String>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final String _item;
                    _item = _cursor.getString(0);
                    _result.add(_item);
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The statement is released right away because, unlike the LiveData queries, it
                // runs only once.
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertFavorite(Favorite favorite) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The SQL text and the field binding both come from insertionAdapter.
            insertionAdapter.insert(favorite);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteFavorite(String id, String owner) {
        database.assertNotMainThread();
        // The compiled statement is borrowed from the shared holder and must be handed back in the
        // finally below so later calls can reuse it.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        if (owner == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, owner);
        }
        database.beginTransaction();
        try {
            // Removes only rows where both id and owner match; when nothing matches, no rows
            // change and no error is raised.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }
}
