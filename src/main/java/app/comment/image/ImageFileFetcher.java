/*
 * Fetches the image at a URL through Glide as a file. It emits that File once and completes, to
 * feed an RxJava Observable. The delegate supplies the Context when subscribe runs, and the
 * future's get blocks, so subscribing on a background scheduler is required.
 */
package app.comment.image;

import android.content.Context;

import app.bus.GlideRequestBuilder;

import java.io.File;

import net.galsavo.gaming.main.comment.image.CommentImageDelegate;

import com.bumptech.glide.request.FutureTarget;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class ImageFileFetcher<T> implements ObservableOnSubscribe<File> {
    public final CommentImageDelegate delegate;
    public final String url;

    public ImageFileFetcher(CommentImageDelegate delegate, String url) {
        this.delegate = delegate;
        this.url = url;
    }

    @Override
    public final void subscribe(ObservableEmitter<File> emitter) {
        try {
            Context context = this.delegate.getContext();
            // A null Context skips the request. throwNpe then throws a NullPointerException, and
            // the following throw null is never reached.
            if (context != null) {
                GlideRequestBuilder request = GlideApp.with(context).asFile();
                request.load(this.url);
                // Blocks until the image file has been downloaded
                emitter.onNext((File) ((FutureTarget) request.submit()).get());
                emitter.onComplete();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Throwable error) {
            // Checked exceptions from Future.get, such as ExecutionException and
            // InterruptedException, are rethrown unchanged rather than wrapped or sent through the
            // emitter.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
