/*
 * Zero-argument function bound to a PlayerActivity. It reads the title from the activity's current
 * intent on every call and caches nothing.
 */
package com.lornevo.yunotv.ui.players;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the video title passed in the activity's intent extras, or an empty string.
final class VideoTitleProvider extends Lambda<String> implements Function0<String> {
    final PlayerActivity activity;

    VideoTitleProvider(PlayerActivity playerActivity) {
        super(0);
        this.activity = playerActivity;
    }

    @Override
    public final String invoke() {
        String string;
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // A missing extras bundle, or a missing or null "EXTRAS_VIDEO_TITLE" value, falls
            // through to the empty string below.
            if (!(extras == null || (string = extras.getString("EXTRAS_VIDEO_TITLE")) == null)) {
                return string;
            }
        }
        return "";
    }
}
