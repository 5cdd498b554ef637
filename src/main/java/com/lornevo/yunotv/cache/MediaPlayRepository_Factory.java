/*
 * Dagger factory that builds a MediaRepository from providers of the database, the MediaPlayMeta
 * DAO and the executors. create only stores the providers. Nothing is resolved until get, which
 * calls newInstance, so every get call builds a new repository from values pulled at that moment.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.db.MediaPlayMetaDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that creates {@link MediaRepository} instances.
 */
public final class MediaPlayRepository_Factory implements Factory<MediaRepository> {
    private final Provider<AppExecutors> executorsProvider;
    private final Provider<MediaPlayMetaDao> daoProvider;
    private final Provider<YunoDatabase> databaseProvider;

    /**
     * The parameter order is database, DAO, executors, and create and newInstance use the same
     * order.
     */
    public MediaPlayRepository_Factory(Provider<YunoDatabase> db,
                                       Provider<MediaPlayMetaDao> dao,
                                       Provider<AppExecutors> executors) {
        this.databaseProvider = db;
        this.daoProvider = dao;
        this.executorsProvider = executors;
    }

    public static MediaPlayRepository_Factory create(Provider<YunoDatabase> db,
                                                     Provider<MediaPlayMetaDao> dao,
                                                     Provider<AppExecutors> executors) {
        return new MediaPlayRepository_Factory(db, dao, executors);
    }

    /**
     * Takes the providers themselves and resolves each one with get, in the order database, DAO,
     * executors, before calling the repository constructor, which null-checks each value.
     */
    public static MediaRepository newInstance(Provider<YunoDatabase> db,
                                                     Provider<MediaPlayMetaDao> dao,
                                                     Provider<AppExecutors> executors) {
        return new MediaRepository(db.get(), dao.get(), executors.get());
    }

    @Override
    public MediaRepository get() {
        // Returns a new MediaRepository on every call.
        return newInstance(databaseProvider, daoProvider, executorsProvider);
    }
}
