/*
 * Action that sends its SettingsFragment to the startSync destination through the fragment's
 * navigation controller. invoke goes through the interface's default implementation.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

public final class StartSyncCommand implements VoidAction {

    final SettingsFragment fragment;

    @Override
    public void call() {
        SettingsFragment.getNavController(fragment).navigate(R.id.startSync);
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }

    StartSyncCommand(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
