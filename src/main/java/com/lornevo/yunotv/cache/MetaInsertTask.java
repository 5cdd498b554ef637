/*
 * Runnable that runs inside the transaction opened by MetaInsertTransaction and saves that
 * transaction's meta through the repository's DAO.
 */
package com.lornevo.yunotv.cache;

/**
 * Saves the meta of the owning transaction.
 */
final class MetaInsertTask implements Runnable {

    final MetaInsertTransaction owner;

    MetaInsertTask(MetaInsertTransaction metaInsertTransaction) {
        this.owner = metaInsertTransaction;
    }

    @Override
    public final void run() {
        MediaRepository.getDao(this.owner.repository).saveMeta(this.owner.meta);
    }
}
