/*
 * Request manager whose builders all come back as GlideRequestBuilder, so callers can chain its
 * methods without casting. The typed entry points and each load overload call the superclass, and
 * the superclass creates its builders through as(). Because as() is overridden here to build a
 * GlideRequestBuilder, the casts in these overrides hold. The setRequestOptions override keeps
 * default options as GlideRequestOptions.
 */
package app.bus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import app.image.GlideOptions;
import app.image.ImageInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The superclass's as-methods and load overloads also create their builders here, which is
        // what makes their results castable below.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
        // Synchronized like the superclass method; the cast holds because the superclass returns
        // this same manager.
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The superclass applies its bitmap options to a builder made by as(Bitmap.class), so the
        // result is already a GlideRequestBuilder.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@RawRes @DrawableRes @Nullable Integer id) {
        // The Integer is read as a raw or drawable resource id, as the annotations state.
        return (GlideRequestBuilder<Drawable>) super.load(id);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        // Marked deprecated to match the superclass overload it overrides.
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequestBuilder<Drawable>) super.load(bytes);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object o) {
        // Catch-all overload for model types the other overloads do not cover; the superclass
        // chooses a loader from the object's runtime type.
        return (GlideRequestBuilder<Drawable>) super.load(o);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        // Builds a File request that downloads the source; unlike download, it takes no model
        // here.
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> download(@Nullable Object o) {
        return (GlideRequestBuilder<File>) super.download(o);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadUri(@Nullable final Uri uri) {
        // Gives the same result as load(Uri); the named method fixes the overload through its
        // parameter type.
        return load(uri);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadString(@Nullable final String string) {
        return load(string);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadFile(@Nullable final File file) {
        return load(file);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<ImageInfo> asImageInfo() {
        // Decodes to ImageInfo with the disk cache disabled, so each request reads the source
        // instead of a disk-cached copy.
        return as(ImageInfo.class).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> downloadOnlyOriginal() {
        // Builds a File request and applies GlideOptions.DEFAULT_OPTIONS on top of the builder's
        // own defaults.
        return as(File.class).apply(GlideOptions.DEFAULT_OPTIONS);
    }

    @Override
    protected synchronized void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options already of the subclass type are stored unchanged; plain RequestOptions are
        // copied into a new GlideRequestOptions through apply, so the stored defaults are always
        // the subclass type.
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }
}
