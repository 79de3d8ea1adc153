package app.comment.image;

import net.galsavo.gaming.main.comment.image.CommentImageDelegate;

import o0.a.e0.f_2;

/**
 * Error handler for the save chain: logs the throwable, then tells the user saving failed.
 */
public final class ImageSaveErrorConsumer<T> implements f_2 {
    public final CommentImageDelegate delegate;

    public ImageSaveErrorConsumer(CommentImageDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        v0.a.a.a("CommentImageDelegate").c(th);
        this.delegate.getToast().show("图片保存失败");
    }
}
