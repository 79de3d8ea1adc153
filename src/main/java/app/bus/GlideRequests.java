package app.bus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.GlideOptions;
import app.image.ImageInfo;

import java.io.File;

/**
 * Request manager handing out GlideRequestBuilder instances so callers keep the typed builder API.
 */
public class GlideRequests extends y.f.a.k {
    public GlideRequests(@NonNull y.f.a.e glide, @NonNull y.f.a.q.h requestTracker, @NonNull y.f.a.q.m treeNode, @NonNull Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Bitmap> f() {
        return (GlideRequestBuilder<Bitmap>) super.f();
    }

    @NonNull
    @CheckResult
    @Override
    public y.f.a.j k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public y.f.a.j l() {
        return (GlideRequestBuilder) d(y.f.a.p.p.g.c.class).E_2(y.f.a.k.m);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadUri(@Nullable final Uri uri) {
        // Same as o(Uri): start from k(), then set the Uri as the model.
        y.f.a.j request = this.k();
        request.L(uri);
        return (GlideRequestBuilder<Drawable>) request;
    }

    @NonNull
    @CheckResult
    @Override
    public y.f.a.j o(@Nullable final Uri uri) {
        y.f.a.j request = this.k();
        request.L(uri);
        return (GlideRequestBuilder<Drawable>) request;
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable final String string) {
        y.f.a.j request = this.k();
        request.O(string);
        return (GlideRequestBuilder<Drawable>) request;
    }

    @Override
    public void r(@NonNull final y.f.a.t.g options) {
        if (options instanceof GlideRequestOptions) {
            super.r(options);
        } else {
            super.r(new GlideRequestOptions().a(options));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> d(@NonNull final Class<ResourceType> clazz) {
        // Every builder this factory creates is a GlideRequestBuilder, whatever the resource type.
        return new GlideRequestBuilder<ResourceType>(a_4, this, clazz, b);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<ImageInfo> asGif() {
        // Resource type is ImageInfo rather than a drawable, with a fixed request option applied.
        return (GlideRequestBuilder<ImageInfo>) d(ImageInfo.class).E_2(y.f.a.t.g.E(y.f.a.p.n.k.a_4));
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder<File>) d(File.class).E_2(y.f.a.k.n);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> downloadOnlyOriginal() {
        // Like downloadOnly, but with GlideOptions.DEFAULT_OPTIONS in place of the superclass
        // constant.
        return (GlideRequestBuilder<File>) d(File.class).E_2(GlideOptions.DEFAULT_OPTIONS);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable final File file) {
        y.f.a.j request = this.k();
        request.M(file);
        return (GlideRequestBuilder<Drawable>) request;
    }
}
