/*
 * Removes a favorite on the disk I/O executor. The delete runs inside a database transaction, and
 * the media row's favorite flag is cleared afterwards, outside that transaction.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.vo.Favorite;

final class FavoriteRemoveRunnable implements Runnable {
    final FavoriteRepository repository;

    final Favorite favorite;

    FavoriteRemoveRunnable(FavoriteRepository repository, Favorite favorite) {
        this.repository = repository;
        this.favorite = favorite;
    }

    @Override
    public final void run() {
        FavoriteRepository.getDatabase(repository)
                .runInTransaction(new FavoriteRemoveDbRunnable(this));
        FavoriteRepository.updateFavoriteFlag(repository, favorite, false);
    }
}
