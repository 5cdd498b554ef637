/*
 * Provides the YunoDatabase to Dagger by passing a Context from its provider to
 * DatabaseModule.provideDatabase on each get call.
 */
package com.lornevo.yunotv.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YunoDatabaseFactory implements Factory<YunoDatabase> {

    private final DatabaseModule module;

    private final Provider<Context> contextProvider;

    public YunoDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static YunoDatabaseFactory create(DatabaseModule module,
                                             Provider<Context> contextProvider) {
        return new YunoDatabaseFactory(module, contextProvider);
    }

    public static YunoDatabase provideDatabase(DatabaseModule instance, Context context) {
        // A null database from the module is turned into a NullPointerException with this message
        // instead of being injected.
        return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static YunoDatabase provideDatabaseFromProvider(DatabaseModule instance,
                                                   Provider<Context> contextProvider) {
        // The Context is looked up only when a database is requested, not when this factory is
        // created.
        return provideDatabase(instance, contextProvider.get());
    }

    @Override
    public YunoDatabase get() {
        return provideDatabaseFromProvider(module, contextProvider);
    }
}
