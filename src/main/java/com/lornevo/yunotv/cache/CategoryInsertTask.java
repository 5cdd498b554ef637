/*
 * Runnable queued by CategoryRepository.insertCategories that writes a category batch through the
 * repository's DAO.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.vo.Category;

import java.util.Arrays;

final class CategoryInsertTask implements Runnable {
    final CategoryRepository repository;
    final Category[] categories;

    CategoryInsertTask(CategoryRepository categoryRepository, Category[] categoryArr) {
        this.repository = categoryRepository;
        this.categories = categoryArr;
    }

    @Override
    public final void run() {
        // The array is copied only when the task runs, so changes the caller makes to it before
        // then still reach the insert.
        CategoryRepository.getDao(this.repository).insert(Arrays.copyOf(this.categories, this.categories.length));
    }
}
