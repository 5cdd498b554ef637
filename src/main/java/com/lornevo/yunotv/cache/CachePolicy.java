/*
 * An enum whose constants answer two questions for a cache read, whether the disk should be used
 * and whether the network should be used. Each constant overrides both methods with fixed answers.
 */
package com.lornevo.yunotv.cache;

public enum CachePolicy implements CacheStrategy {
    DISK_ONLY {
        @Override
        public boolean shouldUseDisk() {
            return true;
        }

        @Override
        public boolean shouldUseNetwork() {
            return false;
        }
    },
    NETWORK_ONLY {
        @Override
        public boolean shouldUseDisk() {
            return false;
        }

        @Override
        public boolean shouldUseNetwork() {
            return true;
        }
    },
    /**
     * Both answers are true here. Nothing in the enum decides which source is tried first.
     */
    DISK_FIRST {
        @Override
        public boolean shouldUseDisk() {
            return true;
        }

        @Override
        public boolean shouldUseNetwork() {
            return true;
        }
    };

    private CachePolicy() {
    }
}
