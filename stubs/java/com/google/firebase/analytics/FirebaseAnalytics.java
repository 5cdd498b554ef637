// Stand-in for com.google.firebase:firebase-analytics (not served): FirebaseAnalytics logs the
// events and user properties it is given with android.util.Log (tag FirebaseAnalytics).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /**
     * Nothing is sent anywhere in this stub. The real logEvent queues the event for upload to
     * Google Analytics.
     */
    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "logEvent " + name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "setUserProperty " + name + "=" + value);
    }

    public static final class Event {
        public static final String LOGIN = "login";
        public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";

        private Event() {
        }
    }

    public static final class Param {
        public static final String METHOD = "method";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
