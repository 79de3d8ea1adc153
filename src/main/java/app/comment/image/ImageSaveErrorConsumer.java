/*
 * Error handler that logs the received Throwable under the CommentImageDelegate tag. It then shows
 * a fixed message through the delegate's toast.
 */
package app.comment.image;

import net.galsavo.gaming.main.comment.image.CommentImageDelegate;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ImageSaveErrorConsumer<T> implements Consumer {
    public final CommentImageDelegate delegate;

    public ImageSaveErrorConsumer(CommentImageDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(Object o) {
        // The cast assumes this consumer only ever receives Throwables, as an onError callback
        // does.
        Throwable th = (Throwable) o;
        Logger.tag("CommentImageDelegate").logThrowable(th);
        this.delegate.getToast().showToast("图片保存失败");
    }
}
