/*
 * Starts the launch activity when the device finishes booting, unless the util check reports a
 * tablet. A null intent is treated as a different action, but a null context at that point throws.
 */
package com.lornevo.yunotv.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lornevo.yunotv.ui.LaunchScreen;
import com.lornevo.yunotv.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (StringsKt.equals(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED", false)) {
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (UtilsKt.isTablet(context)) {
                //do nothing
            } else {
                Intent mainIntent = new Intent(context, LaunchScreen.class);
                // A receiver's context is not an activity, so starting an activity from it needs a
                // new task.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mainIntent);
            }
        }
    }
}
