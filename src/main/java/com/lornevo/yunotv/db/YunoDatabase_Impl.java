/*
 * The concrete YunoDatabase builds the SQLite open helper around a RoomOpenHelper callback and
 * registers six tables with the InvalidationTracker. Each DAO getter builds its DAO on the first
 * call, using the database instance as the lock, and returns that same instance on every later
 * call. clearAllTables empties every table in one transaction.
 */
package com.lornevo.yunotv.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class YunoDatabase_Impl extends YunoDatabase {
  /**
   * volatile lets a getter's unsynchronized first check see a DAO that another thread has fully
   * built.
   */
  private volatile CategoryDao _categoryDao;

  private volatile MovieDao _movieDao;

  private volatile ChannelDao _channelDao;

  private volatile SeriesDao _seriesDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile MediaPlayMetaDao _mediaPlayMetaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper becomes the SQLite callback below, so opening, creating or upgrading the
    // database goes through it and through YunoDatabaseOpenDelegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new YunoDatabaseOpenDelegate(this, 8), "262f1804d82a15710e7c08d1c0017b75", "5b618b2e39932e99e0d87fe40574e02f");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqcBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqcBuilder.name(config.name);
    _sqcBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqc = _sqcBuilder.build();
    // The factory comes from the configuration, so the builder chooses the concrete SQLite helper,
    // not this method.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqc);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is mapped to a shadow table and no view is mapped to
    // its tables, so observers are keyed only by the six table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // clearAllTables deletes from these same six names, so a table added to the schema belongs in
    // both lists.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","Channel","Movie","Series","favorite","media_play_meta");
  }

  @Override
  public CategoryDao getCategoryDao() {
    // The fast path skips locking once the DAO exists, and the check is repeated inside the lock
    // so that two callers racing on the first call still get one instance; every getter below
    // follows this pattern.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ChannelDao getChannelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDaoImpl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDaoImpl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public MediaPlayMetaDao getMediaPlayMetaDao() {
    if (_mediaPlayMetaDao != null) {
      return _mediaPlayMetaDao;
    } else {
      synchronized(this) {
        if(_mediaPlayMetaDao == null) {
          _mediaPlayMetaDao = new MediaPlayMetaDaoImpl(this);
        }
        return _mediaPlayMetaDao;
      }
    }
  }

  @Override
  public MovieDao getMovieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDaoImpl(this);
        }
        return _movieDao;
      }
    }
  }

  @Override
  public SeriesDao getSeriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDaoImpl(this);
        }
        return _seriesDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Deleting every row blocks, so this method throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign key checks are deferred until commit, so the loop can delete a parent table before
      // its children without failing partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      for (String _table : new String[]{"Category", "Channel", "Movie", "Series", "favorite", "media_play_meta"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // If any DELETE throws, the success mark is never set and endTransaction rolls back, leaving
      // every table as it was.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  // YunoDatabaseOpenDelegate is not a subclass, so it reaches the protected RoomDatabase members here.
  List<? extends Callback> getCallbacks() {
    return mCallbacks;
  }

  void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  /**
   * Starts the invalidation tracker's change tracking on db, and LiveData such as loadLiveByType's
   * is refreshed only after this has run.
   */
  void internalInitialize(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }
}
