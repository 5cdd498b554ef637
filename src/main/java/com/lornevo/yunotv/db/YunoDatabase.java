/*
 * Exposes one abstract accessor for each DAO (movies, series, categories, channels, favorites and
 * playback metadata) on a Room database; a concrete subclass supplies the instances.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomDatabase;

public abstract class YunoDatabase extends RoomDatabase {
    public abstract MovieDao getMovieDao();
    public abstract SeriesDao getSeriesDao();
    public abstract CategoryDao getCategoryDao();
    public abstract ChannelDao getChannelDao();
    public abstract FavoriteDao getFavoriteDao();
    public abstract MediaPlayMetaDao getMediaPlayMetaDao();
}
