/*
 * Copies a downloaded image file into the public Pictures directory under the last path segment of
 * its URL, then notifies the user and the media scanner. The target's canonical path must lie
 * strictly inside Pictures; otherwise only a failure toast is shown.
 */
package app.news.detail.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import net.galsavo.gaming.main.news.detail.preview.ImagePreviewDelegate;

import io.reactivex.functions.Consumer;

import kotlin.io.FilesKt;

public final class ImageSaver<T> implements Consumer<File> {
    public final ImagePreviewDelegate delegate;
    public final String url;

    public ImageSaver(ImagePreviewDelegate delegate, String url) {
        this.delegate = delegate;
        this.url = url;
    }

    @Override
    public final void accept(File file) {
        File picturesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        // For a URL whose path ends in "/img/cat.jpg", the target is Pictures/cat.jpg; an existing
        // file with that name is overwritten.
        File downloadFile = new File(picturesDir, Uri.parse(this.url).getLastPathSegment());
        if (!isInside(picturesDir, downloadFile)) {
            this.delegate.getToast().showToast("图片保存失败");
            return;
        }
        try {
            FilesKt.writeBytes(downloadFile, FilesKt.readBytes(file));
        } catch (Exception e) {
            e.printStackTrace();
            this.delegate.getToast().showToast("图片保存失败");
        } finally {
            // The finally block runs after success and failure alike, so the scan broadcast is
            // sent on both paths once the path check has passed.
            if (downloadFile.exists()) {
                this.delegate.getToast().showToast(Uri.parse(this.url).getLastPathSegment() + "图片保存成功");
            }
            // Let the media scanner pick up the saved picture
            this.delegate.getProxyActivity().sendBroadcast(new Intent
                    ("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(downloadFile)));
        }
    }

    /**
     * Adding the separator rejects both the directory itself and siblings such as Pictures2;
     * canonical resolution removes ".." segments, and an IOException counts as outside.
     */
    private static boolean isInside(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            return file.getCanonicalPath().startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
