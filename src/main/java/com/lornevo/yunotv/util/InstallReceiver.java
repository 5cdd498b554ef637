/*
 * A broadcast receiver that, on each broadcast it receives, opens a VIEW intent for the downloaded
 * APK, then unregisters itself and runs the callback. On API 24 and above it builds a content URI
 * through FileProvider from the stored path, since file URIs cannot be shared with other apps on
 * those versions. Below 24 it uses the file URI given at construction, with the APK MIME type.
 */
package com.lornevo.yunotv.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lornevo.yunotv.ui.actions.VoidAction;

import java.io.File;

final class InstallReceiver extends BroadcastReceiver {
    final String apkPath;
    final Context context;
    final Uri uri;
    final VoidAction callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(context, "com.lornevo.yunotv.trm.provider", new File(
                    this.apkPath));
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
            intent2.addFlags(1);
            intent2.addFlags(268435456);
            intent2.setData(uri);
            this.context.startActivity(intent2);
        } else {
            Intent promptInstall = new Intent("android.intent.action.VIEW")
                    .addFlags(268435456)
                    .setDataAndType(this.uri, "application/vnd.android.package-archive");
            this.context.startActivity(promptInstall);
        }

        // Unregistering makes this receiver fire once. The callback runs once the install screen
        // has been requested, not when installation finishes.
        this.context.unregisterReceiver(this);
        this.callback.invoke();
    }

    InstallReceiver(String apkPath, Context context, Uri uri, VoidAction callback) {
        super();
        this.apkPath = apkPath;
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }
}
