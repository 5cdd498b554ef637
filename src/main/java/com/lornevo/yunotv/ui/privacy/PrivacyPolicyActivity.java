/*
 * Activity that inflates the privacy policy layout and loads a fixed policy page into its WebView.
 * It looks views up through a lazily created map from id to view.
 */
package com.lornevo.yunotv.ui.privacy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;

import java.util.HashMap;

public final class PrivacyPolicyActivity extends BaseOrientationActivity {
    private HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A view found once is served from the map afterwards. A null result is stored too, but it
        // reads as a miss, so that id is looked up again next time.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the cached lookup below, or findViewById has no WebView to
        // return.
        setContentView(R.layout.privacy_policy_activity);
        ((WebView) _$_findCachedViewById(ViewIds.webView)).loadUrl("http://update.mediaapp.example/policies/mediaapp.html");
    }
}
