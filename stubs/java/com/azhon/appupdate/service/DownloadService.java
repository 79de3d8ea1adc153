// Stand-in for azhon AppUpdate (com.azhon.appupdate): only the members this app calls; the apk is downloaded, installing it is not rebuilt.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.azhon.appupdate.manager.DownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {
    private static final String TAG = "AppUpdate.DownloadService";

    /** Downloads the manager's apk URL to its download path under the apk name on a worker thread, then stops. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadManager manager = DownloadManager.getInstance(this);
        String url = manager.getApkUrl();
        File apk = new File(manager.getDownloadPath(), manager.getApkName());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + url, e);
            }
            stopSelf(startId);
        }, "AppUpdate").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
