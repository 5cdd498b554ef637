/*
 * Transaction body for CategoriesFetcher that empties the category table and then inserts the full
 * downloaded list.
 */
package com.lornevo.yunotv.cache.sync;

import java.util.List;

/** Replaces the stored categories with the downloaded ones. */
final class SaveCategoriesTask implements Runnable {

    final CategoriesFetcher fetcher;
    final List categories;

    SaveCategoriesTask(CategoriesFetcher fetcher, List categories) {
        this.fetcher = fetcher;
        this.categories = categories;
    }

    @Override
    public final void run() {
        // The delete runs first. Inside runInTransaction, a failing insert rolls the delete back
        // too.
        CategoriesFetcher.getDatabase(fetcher).getCategoryDao().deleteAll();
        CategoriesFetcher.getDatabase(fetcher).getCategoryDao().insertAll(categories);
    }

}
