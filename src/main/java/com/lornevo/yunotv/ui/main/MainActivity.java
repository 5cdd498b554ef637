/*
 * Hosts the main navigation graph and supplies the fragment injector for its fragments. onCreate
 * sets the layout and starts an asynchronous remote config fetch, whose FetchConfigListener writes
 * the server URL back into prefs. It then sends navigation to the login destination when prefs
 * report no logged-in user. Both public fields must be assigned by MainActivity_MembersInjector
 * before they are read, or the accessors throw.
 */
package com.lornevo.yunotv.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;
import com.lornevo.yunotv.util.AppConfig;
import com.lornevo.yunotv.util.AppPreferences;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseOrientationActivity implements HasSupportFragmentInjector {
   public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
   public AppPreferences prefs;

   /**
    * Returns the injected dispatcher that dagger.android uses for this activity's fragments; it
    * throws if injection has not run.
    */
   @Override
   public AndroidInjector<Fragment> supportFragmentInjector() {
      DispatchingAndroidInjector<Fragment> injector = this.dispatchingAndroidInjector;
      if (injector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
      }

      return injector;
   }

   /**
    * Fetches at most once per 60 seconds and registers a default for the server URL key, so
    * getString yields that default until a fetch activates a remote value.
    */
   private final void initRemoteConfig() {
      FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
      FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
      configSettings.setMinimumFetchIntervalInSeconds(60L);
      remoteConfig.setConfigSettings(configSettings.build());
      remoteConfig.setDefaults(MapsKt.mapOf(TuplesKt.<String, Object>to(AppConfig.INSTANCE.getXtreamUrlKey(), "http://iptv.example:25461/")));
      // The result arrives later on the listener; onCreate does not wait for it before its login
      // check.
      remoteConfig.fetchAndActivate().addOnCompleteListener(new FetchConfigListener(remoteConfig, this));
   }

   /**
    * Returns the injected prefs, which FetchConfigListener uses to store the server URL.
    */
   public final AppPreferences getAppOrientation() {
      AppPreferences value = this.prefs;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
      }
      return value;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main);
      this.initRemoteConfig();
      AppPreferences preferences = this.prefs;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
      }

      // Navigation to login happens only when the stored logged-in flag is false.
      if (!preferences.isUserLogged()) {
         Navigation.findNavController(this, R.id.nav_host).navigate(R.id.startLogin);
      }

   }
}
