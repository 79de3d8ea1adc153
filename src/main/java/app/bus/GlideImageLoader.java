/*
 * Connects the Matisse ImageEngine callbacks to Glide. Each method starts a request from GlideApp
 * bound to the given context, loads the Uri, center-crops it and shows the result in the supplied
 * ImageView. Full images decode as drawables at high priority, and GIFs decode as animated GIFs.
 * Both thumbnail methods decode a still bitmap over the caller's placeholder. No state is kept
 * between calls, since the class has no fields.
 */
package app.bus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public final class GlideImageLoader implements ImageEngine {
    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // The cast lets the chain use this app's builder overrides; into() at the end starts the
        // load and binds it to the view.
        GlideRequestBuilder<?> builder = (GlideRequestBuilder<?>) GlideApp.with(context).asDrawable();
        builder.load(uri).centerCrop().priority(Priority.HIGH).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        GlideRequestBuilder<?> builder = (GlideRequestBuilder<?>) GlideApp.with(context).asGif();
        builder.load(uri).centerCrop().into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int size, final Drawable placeholder, final ImageView imageView, Uri uri) {
            GlideRequestBuilder<?> builder = GlideApp.with(context)
                    .asBitmap();
            // Both thumbnail loaders build identical requests; only the placeholder is passed on.
            builder.load(uri).placeholder(placeholder)
                    .centerCrop().into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int size, final Drawable placeholder, final ImageView imageView, Uri uri) {
        GlideRequestBuilder<?> builder = GlideApp.with(context)
                .asBitmap();
        builder.load(uri).placeholder(placeholder)
                .centerCrop().into(imageView);
    }
}
