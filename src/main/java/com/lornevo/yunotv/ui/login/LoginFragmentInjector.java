/*
 * Static setters assign LoginFragment's view model factory, preferences and API service fields.
 * injectMembers leaves the fragment unchanged, so these fields are set only through the three
 * static methods.
 */
package com.lornevo.yunotv.ui.login;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppPreferences;

public final class LoginFragmentInjector implements dagger.MembersInjector<LoginFragment> {
    @Override
    public void injectMembers(LoginFragment instance) {
    }

    public static void injectViewModelFactory(LoginFragment fragment, MapViewModelFactory viewModelFactory)
    {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPrefs(LoginFragment fragment, AppPreferences prefs) {
        fragment.prefs = prefs;
    }

    public static void injectAppComponent(LoginFragment fragment, ApiService appComponent)
    {
        fragment.appComponent = appComponent;
    }



}
