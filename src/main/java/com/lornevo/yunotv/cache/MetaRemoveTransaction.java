/*
 * MediaRepository.removeMeta queues this on the disk IO executor. When run, it opens a database
 * transaction and executes a MetaIdRemoveTask inside it, which deletes the meta by its id through
 * the repository's DAO.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.vo.MediaPlayMeta;

/**
 * Runs the deletion of a meta inside a database transaction.
 */
final class MetaRemoveTransaction implements Runnable {

    final MediaPlayMeta meta;


    final MediaRepository repository;

    MetaRemoveTransaction(MediaRepository mediaRepository, MediaPlayMeta mediaPlayMeta) {
        this.repository = mediaRepository;
        this.meta = mediaPlayMeta;
    }

    @Override
    public final void run() {
        MediaRepository.getDatabase(this.repository).runInTransaction(new MetaIdRemoveTask(this));
    }
}
