/*
 * Runnable that CategoryResource.saveCallResult hands to runInTransaction. It inserts the response
 * categories through the repository's DAO, so the whole batch is written in one transaction.
 */
package com.lornevo.yunotv.cache;

import java.util.List;

final class CategorySaveTask implements Runnable {

    final List categories;

    final CategoryResource owner;

    CategorySaveTask(CategoryResource categoryResource, List list) {
        this.owner = categoryResource;
        this.categories = list;
    }

    @Override
    public final void run() {
        CategoryRepository.getDao(this.owner.repository).insertAll(this.categories);
    }
}
