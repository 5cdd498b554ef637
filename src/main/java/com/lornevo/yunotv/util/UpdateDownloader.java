/*
 * Downloads an APK through the system DownloadManager to app.apk in the public Downloads
 * directory. It registers an InstallReceiver for download-complete broadcasts, which opens the
 * installer and then runs the callback. The method returns right after enqueueing, while the
 * download runs in the background.
 */
package com.lornevo.yunotv.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

import java.io.File;

public class UpdateDownloader {

    public static void download(Context context, String downloadUrl, VoidAction callback) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        String basePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
        String filePath = basePath + "app.apk";
        Uri fileUri = Uri.parse("file://" + filePath);
        File file = new File(filePath);
        // The receiver opens this exact path, so any older file already there is removed first.
        if (file.exists()) {
            file.delete();
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setDestinationUri(fileUri);
        request.setVisibleInDownloadsUi(true);
        request.setTitle(context.getString(R.string.downloading_update));

        downloadManager.enqueue(request);

        context.registerReceiver(new InstallReceiver(filePath, context, fileUri, callback), new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
    }
}
