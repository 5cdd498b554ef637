/*
 * Hands Dagger a MediaPlayMetaDao: each get call takes a YunoDatabase from the provider and passes
 * it to DatabaseModule.provideMediaPlayMetaDao.
 */
package com.lornevo.yunotv.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlayMetaDaoFactory implements Factory<MediaPlayMetaDao> {
    private final DatabaseModule module;

    private final Provider<YunoDatabase> databaseProvider;

    public MediaPlayMetaDaoFactory(DatabaseModule module, Provider<YunoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static MediaPlayMetaDaoFactory create(DatabaseModule module,
                                        Provider<YunoDatabase> databaseProvider) {
        return new MediaPlayMetaDaoFactory(module, databaseProvider);
    }

    public static MediaPlayMetaDao provideMediaPlayMetaDao(DatabaseModule instance, YunoDatabase database) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a null dao is not injected.
        return Preconditions.checkNotNull(instance.provideMediaPlayMetaDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MediaPlayMetaDao provideMediaPlayMetaDaoFromProvider(DatabaseModule instance,
                                                               Provider<YunoDatabase> databaseProvider) {
        // The database is requested from the provider at call time, not when the factory is
        // constructed.
        return provideMediaPlayMetaDao(instance, databaseProvider.get());
    }

    @Override
    public MediaPlayMetaDao get() {
        return provideMediaPlayMetaDaoFromProvider(module, databaseProvider);
    }
}
