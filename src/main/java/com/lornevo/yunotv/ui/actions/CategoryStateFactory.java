/*
 * Dagger factory for CategoryState: one shared factory instance returns a new, empty CategoryState
 * on every get or create call.
 */
package com.lornevo.yunotv.ui.actions;

import dagger.internal.Factory;

public final class CategoryStateFactory implements Factory<CategoryState> {

    @Override
    public CategoryState get() {
        return create();
    }

    public static CategoryState create() {
        return new CategoryState();
    }

    static {
        CategoryStateFactory factory = new CategoryStateFactory();
        instance = factory;
    }



    private static final CategoryStateFactory instance;

    public static CategoryStateFactory getInstance() {
        return instance;
    }
}
