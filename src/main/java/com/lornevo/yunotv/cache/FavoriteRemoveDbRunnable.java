/*
 * Body of the remove-favorite transaction: it deletes by the favorite's id together with the
 * current username, the same owner key that FavoriteAddDbRunnable stamps on insert.
 */
package com.lornevo.yunotv.cache;

final class FavoriteRemoveDbRunnable implements Runnable {
    final FavoriteRemoveRunnable removeTask;

    FavoriteRemoveDbRunnable(FavoriteRemoveRunnable removeTask) {
        this.removeTask = removeTask;
    }

    @Override
    public final void run() {
        FavoriteRepository.getFavoriteDao(
                removeTask.repository)
                .deleteFavorite(removeTask.favorite.getId(),
                        FavoriteRepository.getSessionPrefs(removeTask.repository).getUsername()
                );
    }
}
