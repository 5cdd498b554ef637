/*
 * Implements MediaPlayMetaDao on Room. saveMeta and deleteMeta run synchronously inside
 * transactions and must be called off the main thread, while observeMeta returns LiveData fed by
 * MediaPlayMetaCallable. Saving goes through MediaPlayMetaInsertionAdapter, whose INSERT OR
 * REPLACE overwrites a conflicting row instead of failing. Deleting borrows the shared compiled
 * statement, binds the id and returns the statement in a finally block.
 */
package com.lornevo.yunotv.db;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.MediaPlayMeta;

public final class MediaPlayMetaDaoImpl implements MediaPlayMetaDao {
    public MediaPlayMetaDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MediaPlayMetaInsertionAdapter(this, database);
        this.deleteStatement = new MediaPlayMetaDeleteStatement(this, database);
        this.deleteAllStatement = new MediaPlayMetaDeleteAllStatement(this, database);
    }

    final RoomDatabase database;

    private final EntityInsertionAdapter<MediaPlayMeta> insertionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    @Override
    public void saveMeta(MediaPlayMeta meta) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Because the adapter's SQL uses OR REPLACE, saving a position for an id that already
            // has a row replaces that row rather than throwing.
            insertionAdapter.insert(meta);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteMeta(String id) {
        database.assertNotMainThread();
        // The borrowed statement is returned in the finally below even if the delete throws, so
        // the next deleteMeta can reuse it.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        database.beginTransaction();
        try {
            // A null or unknown id binds a value that matches nothing, so no row is removed.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<MediaPlayMeta> observeMeta(String id) {
        final String _query = "SELECT * FROM media_play_meta WHERE id = :id";
        // One bind slot for :id. The statement is not released here because MediaPlayMetaCallable
        // reuses it on each table change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // LiveData that re-runs the query whenever media_play_meta changes
        return database.getInvalidationTracker().createLiveData(new String[]{"media_play_meta"}, true, new MediaPlayMetaCallable(this, _statement));
    }

}
