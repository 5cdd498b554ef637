/*
 * Opens the app's Room database and hands out its DAOs: provideDatabase builds a YunoDatabase
 * stored in the file yuno.db, and each provide*Dao method checks that the given database is not
 * null and returns the matching DAO from it. The DAO factories call these methods with a database
 * taken from their provider.
 */
package com.lornevo.yunotv.db;

import android.content.Context;

public final class DatabaseModule {

    public final YunoDatabase provideDatabase(Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((Object)context, "context");
        // The database is built on the application context, not the one passed in, so it does not
        // keep a shorter-lived context such as an activity alive.
        androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(context.getApplicationContext(), YunoDatabase.class, "yuno.db");
        // builder.fallbackToDestructiveMigration() is called before build(), the call that returns the database.
        builder.fallbackToDestructiveMigration();
        // With destructive fallback set, a schema version change that has no migration drops and
        // recreates the tables, so stored rows are lost.
        androidx.room.RoomDatabase database = builder.build();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object)database, "Room\n        .databaseBu\u2026ration()\n        .build()");
        return (YunoDatabase)database;
    }

    public final CategoryDao provideCategoryDao(YunoDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((Object)db, "db");
        return db.getCategoryDao();
    }

    public final ChannelDao provideChannelDao(YunoDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((Object)db, "db");
        return db.getChannelDao();
    }

    public final FavoriteDao provideFavoriteDao(YunoDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((Object)db, "db");
        return db.getFavoriteDao();
    }

    public final MediaPlayMetaDao provideMediaPlayMetaDao(YunoDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((Object)db, "db");
        return db.getMediaPlayMetaDao();
    }

    public final MovieDao provideMovieDao(YunoDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((Object)db, "db");
        return db.getMovieDao();
    }

    public final SeriesDao provideSeriesDao(YunoDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((Object)db, "db");
        return db.getSeriesDao();
    }

}
