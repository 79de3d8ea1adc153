/*
 * Takes the File emitted by a download step and copies its bytes into the public Pictures
 * directory, named after the last path segment of the URL. It then hands the copy to ShareLauncher
 * for the chosen platform and dismisses the delegate's share dialog. Copy errors are only printed,
 * and sharing happens whenever the target file exists afterwards.
 */
package app.comment.image;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;

import app.share.ShareLauncher;
import app.share.ShareParam;

import java.io.File;

import net.galsavo.gaming.main.comment.image.CommentImageDelegate;

import io.reactivex.functions.Consumer;

import kotlin.io.FilesKt;

import net.galsavo.gaming.R;

public final class SaveImageConsumer<T> implements Consumer {
    public final CommentImageDelegate delegate;
    public final String url;
    public final int platform;

    public SaveImageConsumer(CommentImageDelegate delegate, String url, int platform) {
        this.delegate = delegate;
        this.url = url;
        this.platform = platform;
    }

    @Override
    public void accept(Object o) {
        File file = (File) o;
        // fileNameOf runs before the try block, so an invalid name throws out of accept and
        // nothing is written or shared.
        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileNameOf(this.url));
        try {
            FilesKt.writeBytes(file2, FilesKt.readBytes(file));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs in finally, so the existence check decides sharing whether or not the copy
            // threw.
            if (file2.exists()) {
                ShareParam shareParam = new ShareParam(0, "", "", "", file2.getAbsolutePath(), this.delegate.getString(R.string.app_name), 0, 0, 193);
                shareParam.platform = this.platform;
                shareParam.type = 2;
                ShareLauncher.share(shareParam, this.delegate.getProxyActivity(), this.delegate.shareListener);
                // The dialog is dismissed only after the share has been launched, and only if the
                // delegate still holds one.
                Dialog dialog = this.delegate.shareDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    private static String fileNameOf(String url) {
        String name = new File(Uri.parse(url).getLastPathSegment()).getName();
        if (name.equals(".") || name.equals("..")) {
            throw new IllegalArgumentException("Invalid image file name: " + name);
        }
        return name;
    }
}
