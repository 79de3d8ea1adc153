/*
 * Background job that shareToWx starts for http image URLs. It targets shareToWX.png in the
 * activity's external files directory, passes the URL and that path to V, and then calls sendToWx
 * on this same thread.
 */
package app.share;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.ref.WeakReference;

public final class WxImageSaveTask implements Runnable {
    public final Activity activity;
    public final ShareCallback callback;
    public final ShareParam param;
    public final int scene;
    public final String url;

    public WxImageSaveTask(Activity activity, String url, ShareParam shareParam, int scene, ShareCallback shareCallback) {
        this.activity = activity;
        this.url = url;
        this.param = shareParam;
        this.scene = scene;
        this.callback = shareCallback;
    }

    @Override
    public final void run() {
        StringBuilder builder = new StringBuilder();
        // A null activity or a null external files directory throws a NullPointerException before
        // anything is sent.
        Activity referenced = new WeakReference<>(this.activity).get();
        if (referenced == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        File externalFilesDir = referenced.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String path = builder.append(externalFilesDir.getPath()).append("/shareToWX.png").toString();
        // On false, imageUrl is cleared, so sendToWx sets no thumbData, and for type 2 it passes
        // an empty image path.
        if (d0.a.a.a.v0.l.c1.b.V(this.url, path)) {
            this.param.imageUrl = path;
        } else {
            this.param.imageUrl = "";
        }
        ShareManager.INSTANCE.sendToWx(this.scene, this.param, this.activity, this.callback);
    }
}
