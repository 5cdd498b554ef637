/*
 * Body of the add-favorite transaction. It stamps the favorite with the current username as owner,
 * inserts it, then sets the favorite flag on the matching channel, movie or series row.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.db.FavoriteDao;
import com.lornevo.yunotv.vo.Favorite;

final class FavoriteAddDbRunnable implements Runnable {
    final FavoriteAddRunnable task;

    FavoriteAddDbRunnable(FavoriteAddRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        FavoriteDao favoriteDao = FavoriteRepository.getFavoriteDao(task.repository);
        FavoriteAddRunnable addTask = task;
        Favorite favorite = addTask.favorite;
        // The owner must be set before the insert so that the row is saved under the signed-in
        // user.
        favorite.setOwner(FavoriteRepository.getSessionPrefs(addTask.repository).getUsername());
        favoriteDao.insertFavorite(favorite);
        FavoriteAddRunnable updateTask = task;
        FavoriteRepository.updateFavoriteFlag(updateTask.repository,
                updateTask.favorite, true);
    }
}
