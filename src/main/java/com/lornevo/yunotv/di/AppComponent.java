/*
 * Declares the app-level injector: give Builder the Application, build, then call inject with the
 * YunoApp instance.
 */
package com.lornevo.yunotv.di;

import android.app.Application;

import com.lornevo.yunotv.YunoApp;

public interface AppComponent {

    void inject(YunoApp application);

    interface Builder {

        Builder application(Application application);

        AppComponent build();
    }
}
