/*
 * Error handler for image saving: it logs the throwable under a fixed tag and shows the same
 * save-failure toast that ImageSaver uses.
 */
package app.news.detail.preview;

import net.galsavo.gaming.main.news.detail.preview.ImagePreviewDelegate;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class SaveErrorConsumer<T> implements Consumer<Throwable> {
    public final ImagePreviewDelegate delegate;

    public SaveErrorConsumer(ImagePreviewDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Throwable throwable) {
        Logger.tag("ImagePreviewDelegate").logThrowable(throwable);
        this.delegate.getToast().showToast("图片保存失败");
    }
}
