/*
 * Observable source that downloads the image at url through Glide, emits the cached file once,
 * then completes. Anything thrown inside subscribe, including checked exceptions from the blocking
 * get, leaves subscribe unchanged, so an Observable created from this source reports such errors
 * through onError.
 */
package app.news.detail.preview;

import android.content.Context;

import com.bumptech.glide.request.FutureTarget;

import app.bus.GlideRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import net.galsavo.gaming.main.news.detail.preview.ImagePreviewDelegate;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.bus.GlideApp;

public final class ImageDownloadSource<T> implements ObservableOnSubscribe<File> {
    public final ImagePreviewDelegate delegate;
    public final String url;

    public ImageDownloadSource(ImagePreviewDelegate delegate, String url) {
        this.delegate = delegate;
        this.url = url;
    }

    @Override
    public final void subscribe(ObservableEmitter<File> emitter) {
        try {
            Context context = this.delegate.getContext();
            if (context != null) {
                // Download the image synchronously and emit the cached file
                GlideRequestBuilder request = GlideApp.with(context).downloadOnly();
                request.load(this.url);
                // get blocks until the download finishes, so subscription must happen on a
                // background thread.
                emitter.onNext((File) ((FutureTarget) request.submit()).get());
                emitter.onComplete();
                return;
            }
            // Without a context, Intrinsics.throwNpe throws a null-pointer exception, which the
            // catch passes on unchanged.
            Intrinsics.throwNpe();
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
