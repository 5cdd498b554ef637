package com.lornevo.yunotv.db;

import android.content.Context;

public final class DatabaseModule {

    /**
     * Uses the application context, so the database does not hold on to the caller's Context. The
     * file name is "yuno.db".
     */
    public final YunoDatabase provideDatabase(Context context) {
        h.e.b.h_2.b((Object)context, "context");
        androidx.room.t.a_2 builder = androidx.room.s.a(context.getApplicationContext(), YunoDatabase.class, "yuno.db");
        // builder.b() is called before a(), the call that returns the database.
        builder.b();
        androidx.room.t database = builder.a();
        h.e.b.h_2.a((Object)database, "Room\n        .databaseBu\u2026ration()\n        .build()");
        return (YunoDatabase)database;
    }

    public final CategoryDao provideCategoryDao(YunoDatabase db) {
        h.e.b.h_2.b((Object)db, "db");
        return db.getCategoryDao();
    }

    public final ChannelDao provideChannelDao(YunoDatabase db) {
        h.e.b.h_2.b((Object)db, "db");
        return db.getChannelDao();
    }

    /**
     * Despite the method name, this returns the favorite DAO.
     */
    public final FavoriteDao provideEpgDao(YunoDatabase db) {
        h.e.b.h_2.b((Object)db, "db");
        return db.getFavoriteDao();
    }

    /**
     * Despite the method name, this returns the media play meta DAO.
     */
    public final MediaPlayMetaDao provideFavoriteDao(YunoDatabase db) {
        h.e.b.h_2.b((Object)db, "db");
        return db.getMediaPlayMetaDao();
    }

    /**
     * Despite the method name, this returns the movie DAO.
     */
    public final MovieDao provideRecentDao(YunoDatabase db) {
        h.e.b.h_2.b((Object)db, "db");
        return db.getMovieDao();
    }

    public final SeriesDao provideSeriesDao(YunoDatabase db) {
        h.e.b.h_2.b((Object)db, "db");
        return db.getSeriesDao();
    }

}
