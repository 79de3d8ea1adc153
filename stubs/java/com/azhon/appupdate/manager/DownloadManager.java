// Stand-in for azhon AppUpdate (com.azhon.appupdate): only the members this app calls; a self-update is not rebuilt.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.azhon.appupdate.service.DownloadService;

public class DownloadManager {
    private static final String TAG = "AppUpdate.DownloadManager";
    private static Context context;
    private static DownloadManager manager;
    private String apkUrl = "";
    private String apkName = "";
    private int smallIcon = -1;

    public static DownloadManager getInstance(Context context) {
        DownloadManager.context = context;
        if (manager == null) {
            synchronized (DownloadManager.class) {
                if (manager == null) {
                    manager = new DownloadManager();
                }
            }
        }
        return manager;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getApkName() {
        return apkName;
    }

    /** Where the apk is saved: the app's external cache, as the library's default. */
    public String getDownloadPath() {
        return context.getExternalCacheDir().getPath();
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Unlike the library, which can first show its own update dialog, this stub starts the
     * download service straight away once the checks pass; a failed check only logs and nothing is
     * downloaded.
     */
    public void download() {
        if (checkParams()) {
            context.startService(new Intent(context, DownloadService.class));
        }
    }

    public void release() {
        context = null;
        manager = null;
    }

    private boolean checkParams() {
        if (TextUtils.isEmpty(apkUrl)) {
            Log.e(TAG, "apkUrl can not be empty!");
            return false;
        }
        if (TextUtils.isEmpty(apkName)) {
            Log.e(TAG, "apkName can not be empty!");
            return false;
        }
        if (!apkName.endsWith(".apk")) {
            Log.e(TAG, "apkName must endsWith .apk!");
            return false;
        }
        if (smallIcon == -1) {
            Log.e(TAG, "smallIcon can not be empty!");
            return false;
        }
        return true;
    }
}
