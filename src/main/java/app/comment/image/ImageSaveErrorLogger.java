/*
 * Error handler that only logs the received Throwable under the CommentImageDelegate tag, with no
 * toast. It holds no state, so the shared INSTANCE can serve every subscription.
 */
package app.comment.image;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ImageSaveErrorLogger<T> implements Consumer {
    public static final ImageSaveErrorLogger INSTANCE = new ImageSaveErrorLogger();

    public ImageSaveErrorLogger() {
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        Logger.tag("CommentImageDelegate").logThrowable(error);
    }
}
