/*
 * Sets the view model factory on a PlayerActivity. injectMembers does nothing, so the field is set
 * only through the static injectViewModelFactory.
 */
package com.lornevo.yunotv.ui.players;

import com.lornevo.yunotv.ui.base.MapViewModelFactory;

public final class PlayerActivityMembersInjector implements dagger.MembersInjector<PlayerActivity> {
    @Override
    public void injectMembers(PlayerActivity instance) {
    }

    public static void injectViewModelFactory(PlayerActivity activity, MapViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
