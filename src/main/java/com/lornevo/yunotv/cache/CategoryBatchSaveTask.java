/*
 * Runnable that inserts the given categories through the DAO reached from the owning
 * MovieCategoryLoader's categoryRepository. It opens no transaction of its own.
 */
package com.lornevo.yunotv.cache;

import java.util.List;

final class CategoryBatchSaveTask implements Runnable {

    final List categories;

    final MovieCategoryLoader owner;

    CategoryBatchSaveTask(MovieCategoryLoader movieCategoryLoader, List list) {
        this.owner = movieCategoryLoader;
        this.categories = list;
    }

    @Override
    public final void run() {
        CategoryRepository.getDao(this.owner.categoryRepository).insertAll(this.categories);
    }
}
