package app.comment.image;

import o0.a.e0.f_2;

/**
 * Shared stateless error handler that only logs the throwable.
 */
public final class ImageSaveErrorLogger<T> implements f_2 {
    public static final ImageSaveErrorLogger INSTANCE = new ImageSaveErrorLogger();

    public ImageSaveErrorLogger() {
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        v0.a.a.a("CommentImageDelegate").c(error);
    }
}
