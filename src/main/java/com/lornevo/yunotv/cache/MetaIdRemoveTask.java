package com.lornevo.yunotv.cache;

/**
 * Deletes the meta of the owning transaction by its id.
 */
final class MetaIdRemoveTask implements Runnable {

    final MetaRemoveTransaction owner;

    MetaIdRemoveTask(MetaRemoveTransaction metaRemoveTransaction) {
        this.owner = metaRemoveTransaction;
    }

    @Override
    public final void run() {
        // Runs inside the transaction opened by MetaRemoveTransaction, on the disk IO thread.
        MediaRepository.getDao(this.owner.repository).deleteMeta(this.owner.meta.getId());
    }
}
