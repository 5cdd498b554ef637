package com.lornevo.yunotv;

import b.n.a_2;
import b.n.o;

import com.lornevo.yunotv.trm.R;

import h.e.b.e_2;

public final class MainNavDirections {
    /**
     * Single shared factory instance; the constructor argument is ignored and null is passed.
     */
    public static final NavActionsFactory factory = new NavActionsFactory(null);

    public static final class NavActionsFactory {
        private NavActionsFactory() {
        }

        /**
         * Delegates to the private constructor and ignores its argument.
         */
        public NavActionsFactory(e_2 marker) {
            this();
        }

        /**
         * Builds a fresh action for the startLogin id on every call.
         */
        public final o startLoginAction() {
            return new a_2(R.id.startLogin);
        }

        public final o startSyncAction() {
            return new a_2(R.id.startSync);
        }
    }
}
