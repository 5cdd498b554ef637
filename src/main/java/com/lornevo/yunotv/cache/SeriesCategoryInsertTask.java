/*
 * Runnable that inserts a list through the category DAO of the SeriesCategoryLoader's repository;
 * the loader runs it inside a database transaction.
 */
package com.lornevo.yunotv.cache;

import java.util.List;

final class SeriesCategoryInsertTask implements Runnable {
    final SeriesCategoryLoader repository;
    final List categories;

    SeriesCategoryInsertTask(SeriesCategoryLoader seriesCategoryLoader, List list) {
        this.repository = seriesCategoryLoader;
        this.categories = list;
    }

    @Override
    public final void run() {
        CategoryRepository.getDao(this.repository.categoryRepository).insertAll(this.categories);
    }
}
