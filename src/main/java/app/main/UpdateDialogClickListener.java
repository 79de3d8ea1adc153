/*
 * Dialog button handler that starts an APK download: on click it sets a fixed file name, the
 * stored URL and a small icon on the delegate's DownloadManager, then calls download. The which
 * argument is ignored, so any button given this listener starts it.
 */
package app.main;

import android.content.DialogInterface;

import com.azhon.appupdate.manager.DownloadManager;

import net.galsavo.gaming.main.MainDelegate;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final MainDelegate delegate;
    public final String apkUrl;

    public UpdateDialogClickListener(MainDelegate delegate, String apkUrl) {
        this.delegate = delegate;
        this.apkUrl = apkUrl;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        DownloadManager manager = delegate.manager;
        // The name must end with .apk, or the download manager rejects it.
        manager.setApkName("dianjingdi-" + 125 + ".apk").setApkUrl(apkUrl).setSmallIcon(2131623936).download();
    }
}
