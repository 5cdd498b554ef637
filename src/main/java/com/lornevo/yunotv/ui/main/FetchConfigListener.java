/*
 * Receives the result of the remote config fetchAndActivate call that MainActivity starts, and on
 * success copies the remote server URL value into the activity's AppPreferences; a failed fetch
 * only logs a debug message.
 */
package com.lornevo.yunotv.ui.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lornevo.yunotv.util.AppConfig;
import com.lornevo.yunotv.util.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

final class FetchConfigListener implements OnCompleteListener<Boolean> {
   final FirebaseRemoteConfig remoteConfig;
   final MainActivity activity;

   FetchConfigListener(FirebaseRemoteConfig remoteConfig, MainActivity activity) {
      this.remoteConfig = remoteConfig;
      this.activity = activity;
   }

   @Override
   public final void onComplete(Task<Boolean> task) {
      Intrinsics.checkParameterIsNotNull(task, "task");
      // A successful task means the fetched values were activated, so getString reads those values
      // or the defaults that MainActivity registered.
      if (task.isSuccessful()) {
         // The app store build keeps its own server URL
         if (!Intrinsics.areEqual("trm", "appStore")) {
            AppPreferences preferences = this.activity.getAppOrientation();
            CharSequence serverUrl = this.remoteConfig.getString(AppConfig.INSTANCE.getXtreamUrlKey());
            // A null or empty value is stored as an empty string; otherwise the key is read a
            // second time and that value is stored.
            preferences.setServerURL(serverUrl == null || serverUrl.length() == 0 ? "" : this.remoteConfig.getString(AppConfig.INSTANCE.getXtreamUrlKey()));
         }
      } else {
         timber.log.Timber.d("**** Didn't fetch remote config", new Object[0]);
      }

   }
}
