/*
 * Downloads the image at the given URL into a local file through Glide, emits that single File and
 * then completes, as the source of an RxJava Observable. The Context comes from the delegate when
 * subscribe runs. Because the Glide future is read with a blocking get, the subscription belongs
 * on a background scheduler.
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

public final class ImageFileFetchObservable<T> implements ObservableOnSubscribe<File> {
    public final CommentImageDelegate delegate;
    public final String url;

    public ImageFileFetchObservable(CommentImageDelegate delegate, String url) {
        this.delegate = delegate;
        this.url = url;
    }

    @Override
    public final void subscribe(ObservableEmitter<File> emitter) {
        try {
            Context context = this.delegate.getContext();
            // Without a Context no Glide request can be built. In that case throwNpe raises a
            // NullPointerException, and the unreachable throw null only satisfies the compiler.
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
            // Every failure leaves subscribe exactly as it was thrown, including the
            // ExecutionException or InterruptedException from the future's get. None of them go
            // through emitter.onError.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
