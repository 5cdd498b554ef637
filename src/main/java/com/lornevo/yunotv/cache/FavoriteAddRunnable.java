/*
 * Runs on the disk I/O executor and wraps FavoriteAddDbRunnable in a single database transaction,
 * so the insert and the flag update commit together.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.vo.Favorite;

final class FavoriteAddRunnable implements Runnable {
    final FavoriteRepository repository;

    final Favorite favorite;

    FavoriteAddRunnable(FavoriteRepository repository, Favorite favorite) {
        this.repository = repository;
        this.favorite = favorite;
    }

    @Override
    public final void run() {
        FavoriteRepository.getDatabase(repository)
                .runInTransaction(new FavoriteAddDbRunnable(this));
    }
}
