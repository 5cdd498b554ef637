/*
 * Supplies SeriesDao to Dagger: get resolves a YunoDatabase through its provider and leaves
 * construction to DatabaseModule.provideSeriesDao.
 */
package com.lornevo.yunotv.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesDaoFactory implements Factory<SeriesDao> {
    private final DatabaseModule module;

    private final Provider<YunoDatabase> databaseProvider;

    public SeriesDaoFactory(DatabaseModule module, Provider<YunoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static SeriesDaoFactory create(DatabaseModule module,
                                          Provider<YunoDatabase> databaseProvider) {
        return new SeriesDaoFactory(module, databaseProvider);
    }

    public static SeriesDao provideSeriesDao(DatabaseModule instance, YunoDatabase database) {
        // The module's result is checked here, and a null raises a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideSeriesDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SeriesDao provideSeriesDaoFromProvider(DatabaseModule instance,
                                                         Provider<YunoDatabase> databaseProvider) {
        // Calling databaseProvider.get here defers obtaining the database until a SeriesDao is
        // actually requested.
        return provideSeriesDao(instance, databaseProvider.get());
    }

    @Override
    public SeriesDao get() {
        // Each call repeats the lookup; whether the same dao comes back depends on the module and
        // provider.
        return provideSeriesDaoFromProvider(module, databaseProvider);
    }
}
