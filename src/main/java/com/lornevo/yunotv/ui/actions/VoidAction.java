/*
 * Callback with no result; DefaultImpls.invoke forwards to call, for implementations that delegate
 * invoke to it.
 */
package com.lornevo.yunotv.ui.actions;

public interface VoidAction {

    void call();

    void invoke();

    public static  final class DefaultImpls {
        public static void invoke(VoidAction action) {
            action.call();
        }
    }
}
