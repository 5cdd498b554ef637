/*
 * Supplies MovieDao instances to Dagger by asking DatabaseModule to build one from the
 * YunoDatabase that the provider returns when get runs.
 */
package com.lornevo.yunotv.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MovieDaoFactory implements Factory<MovieDao> {
    private final DatabaseModule module;

    private final Provider<YunoDatabase> databaseProvider;

    public MovieDaoFactory(DatabaseModule module, Provider<YunoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static MovieDaoFactory create(DatabaseModule module,
                                        Provider<YunoDatabase> databaseProvider) {
        return new MovieDaoFactory(module, databaseProvider);
    }

    public static MovieDao provideMovieDao(DatabaseModule instance, YunoDatabase database) {
        // A null from provideMovieDao becomes a NullPointerException carrying this message rather
        // than a null injection.
        return Preconditions.checkNotNull(instance.provideMovieDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MovieDao provideMovieDaoFromProvider(DatabaseModule instance,
                                         Provider<YunoDatabase> databaseProvider) {
        // The static form lets callers supply the module and provider directly. The database is
        // fetched only now, once per call.
        return provideMovieDao(instance, databaseProvider.get());
    }

    @Override
    public MovieDao get() {
        return provideMovieDaoFromProvider(module, databaseProvider);
    }
}
