/*
 * A Dagger Factory for AppExecutors. get() and the static create() each build a new instance with
 * the default executors, so separate calls never share thread pools. getInstance returns one
 * shared factory.
 */
package com.lornevo.yunotv.util;

import dagger.internal.Factory;

public final class AppExecutorsFactory implements Factory<AppExecutors> {
    private static final AppExecutorsFactory instance = new AppExecutorsFactory();

    @Override
    public AppExecutors get() {
        return create();
    }

    public AppExecutorsFactory() {
    }

    public static AppExecutorsFactory getInstance() {
        return instance;
    }

    public static AppExecutors create() {
        return new AppExecutors();
    }
}
