/*
 * Copies a downloaded image File into the public Pictures directory under the last path segment of
 * its URL and reports the outcome with toasts. It then broadcasts a media-scanner request for the
 * target so gallery apps index it.
 */
package app.comment.image;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import net.galsavo.gaming.main.comment.image.CommentImageDelegate;

import io.reactivex.functions.Consumer;

import kotlin.io.FilesKt;

public final class SaveImageToGalleryConsumer<T> implements Consumer {
    public final CommentImageDelegate delegate;
    public final String url;

    public SaveImageToGalleryConsumer(CommentImageDelegate delegate, String url) {
        this.delegate = delegate;
        this.url = url;
    }

    @Override
    public void accept(Object o) {
        File file = (File) o;
        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileNameOf(this.url));
        try {
            FilesKt.writeBytes(file2, FilesKt.readBytes(file));
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy shows the failure toast, and the finally block still runs afterwards.
            this.delegate.getToast().showToast("图片保存失败");
        } finally {
            if (file2.exists()) {
                // Success is judged by the target file existing, not by the copy finishing without
                // an exception.
                this.delegate.getToast().showToast("图片已保存至相册");
            }
            // The scan broadcast is sent in finally after both success and failure, with a file
            // Uri for the target path.
            this.delegate.getProxyActivity().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file2)));
        }
    }

    private static String fileNameOf(String url) {
        // Same rule as in SaveImageConsumer: the decoded last segment is reduced by getName, and .
        // and .. are rejected with IllegalArgumentException before any write.
        String name = new File(Uri.parse(url).getLastPathSegment()).getName();
        if (name.equals(".") || name.equals("..")) {
            throw new IllegalArgumentException("Invalid image file name: " + name);
        }
        return name;
    }
}
