package app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.azhon.appupdate.R;
import com.azhon.appupdate.service.DownloadService;

import net.galsavo.gaming.main.MainDelegate;

import y.e.a.c.b;
import y.e.a.e.a;

/**
 * Configures the shared download manager when the dialog is clicked. It then either starts the
 * download service or compares version codes.
 */
public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final MainDelegate delegate;
    public final String apkUrl;

    public UpdateDialogClickListener(MainDelegate delegate, String apkUrl) {
        this.delegate = delegate;
        this.apkUrl = apkUrl;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        a manager = delegate.manager;
        // The name must end with .apk, or the validation below rejects it.
        manager.b = "dianjingdi-" + 125 + ".apk";
        String url = manager.a = apkUrl;
        manager.e = 2131623936;
        // Used as the installed version if the package lookup fails. Any target version above 1
        // then counts as newer.
        int installedVersionCode = 1;

        // Validate the download settings
        boolean valid;
        if (TextUtils.isEmpty(url)) {
            Log.e("AppUpdate.DownloadManager", "apkUrl can not be empty!");
            valid = false;
        } else if (TextUtils.isEmpty(manager.b)) {
            Log.e("AppUpdate.DownloadManager", "apkName can not be empty!");
            valid = false;
        } else if (!manager.b.endsWith(".apk")) {
            Log.e("AppUpdate.DownloadManager", "apkName must endsWith .apk!");
            valid = false;
        } else {
            manager.c = a.n.getExternalCacheDir().getPath();
            // -1 marks an unset icon. The resource id assigned above always passes this check.
            if (manager.e != -1) {
                y.e.a.f.a.a = a.n.getString(R.string.authorities);
                // A default is created only when none is set, so an existing one is kept.
                if (manager.f == null) {
                    manager.f = new y.e.a.b.a();
                }
                valid = true;
            } else {
                Log.e("AppUpdate.DownloadManager", "smallIcon can not be empty!");
                valid = false;
            }
        }

        if (valid) {
            // Without a target version code the download starts right away
            boolean downloadDirectly;
            // Integer.MIN_VALUE means no target version code is set.
            if (manager.g == Integer.MIN_VALUE) {
                downloadDirectly = true;
            } else {
                // A missing description is only logged and does not stop the version check.
                if (TextUtils.isEmpty(manager.i)) {
                    Log.e("AppUpdate.DownloadManager", "apkDescription can not be empty!");
                }
                downloadDirectly = false;
            }
            if (downloadDirectly) {
                a.n.startService(new Intent(a.n, DownloadService.class));
            } else {
                int apkVersionCode = manager.g;
                Context context = a.n;
                try {
                    installedVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A target version equal to or lower than the installed one shows no dialog.
                if (apkVersionCode > installedVersionCode) {
                    (manager.m = new b(a.n)).show();
                } else {
                    // The toast appears only when manager.d is set. The log line below always
                    // runs.
                    if (manager.d) {
                        Toast.makeText(a.n, R.string.latest_version, 0).show();
                    }
                    Log.e("AppUpdate.DownloadManager", "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c");
                }
            }
        }
    }
}
