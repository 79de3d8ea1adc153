/*
 * Background job that ShareLauncher starts for remote Weibo images. It builds a share.png path in
 * the activity's external files directory and passes the URL and that path to V; on true, it
 * points the ShareParam's imageUrl at the path. It then attaches an ImageObject chosen as in the
 * local-path branch and sends the message through the activity's Weibo handler.
 */
package app.share;

import android.app.Activity;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.ref.WeakReference;

public final class WeiboShareTask implements Runnable {
    public final Activity activity;
    public final String imageUrl;
    public final ShareParam param;
    public final WeiboMultiMessage message;

    public WeiboShareTask(Activity activity, String imageUrl, ShareParam shareParam, WeiboMultiMessage weiboMultiMessage) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.param = shareParam;
        this.message = weiboMultiMessage;
    }

    @Override
    public final void run() {
        StringBuilder builder = new StringBuilder();
        // The activity field holds a strong reference, so get() returns that activity; a null
        // activity or a null external files directory throws a NullPointerException before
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
        String path = builder.append(externalFilesDir.getPath()).append("/share.png").toString();
        // On false, imageUrl keeps the original http URL, and the l0 check below sees that URL.
        if (d0.a.a.a.v0.l.c1.b.V(this.imageUrl, path)) {
            this.param.imageUrl = path;
        }
        if (d0.a.a.a.v0.l.c1.b.l0(this.param.imageUrl)) {
            this.message.imageObject = ShareManager.INSTANCE.createImageObject(this.param.imageUrl);
        } else {
            this.message.imageObject = ShareManager.INSTANCE.createImageObjectAsync(this.param.imageUrl);
        }
        // Uses the handler for this task's activity.
        WbShareHandler wbShareHandler = ShareManager.INSTANCE.getWeiboHandler(this.activity);
        if (wbShareHandler != null) {
            wbShareHandler.shareMessage(this.message, false);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
