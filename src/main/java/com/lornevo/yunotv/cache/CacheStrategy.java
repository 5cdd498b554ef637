/*
 * Tells a loader whether it may read from the local database and whether it may call the network.
 */
package com.lornevo.yunotv.cache;

public interface CacheStrategy {
    boolean shouldUseDisk();

    boolean shouldUseNetwork();
}
