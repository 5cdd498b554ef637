/*
 * MediaRepository.insertMeta queues this on the disk IO executor. When run, it opens a database
 * transaction and executes a MetaInsertTask inside it, and that task reads this object's
 * repository and meta fields.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.vo.MediaPlayMeta;

/**
 * Runs the saving of a meta inside a database transaction.
 */
final class MetaInsertTransaction implements Runnable {

    final MediaPlayMeta meta;


    final MediaRepository repository;

    MetaInsertTransaction(MediaRepository mediaRepository, MediaPlayMeta mediaPlayMeta) {
        this.repository = mediaRepository;
        this.meta = mediaPlayMeta;
    }

    @Override
    public final void run() {
        MediaRepository.getDatabase(this.repository).runInTransaction(new MetaInsertTask(this));
    }
}
