/*
 * The lazy initializer for a PreferenceDelegate. It opens the SharedPreferences file named by the
 * delegate's prefName, with mode 0, using the Context of the delegate's enclosing AppPreferences.
 */
package com.lornevo.yunotv.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrefsInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    final AppPreferences.PreferenceDelegate<?> owner;

    @Override
    public final SharedPreferences invoke() {
        return this.owner.appPreferences.getContext().getSharedPreferences(this.owner.getPrefName(), 0);
    }

    PrefsInitializer(AppPreferences.PreferenceDelegate<?> owner) {
        super(0);
        this.owner = owner;
    }
}
