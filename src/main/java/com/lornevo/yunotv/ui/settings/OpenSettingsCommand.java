/*
 * Action that opens the access settings for its SettingsFragment. call delegates to that fragment,
 * and invoke goes through the interface's default implementation.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class OpenSettingsCommand implements VoidAction {

    final SettingsFragment fragment;

    @Override
    public void call() {
        SettingsFragment.openAccessSettings(fragment);
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }

    OpenSettingsCommand(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
