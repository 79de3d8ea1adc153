package app.bus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import y.t.a.b.a;

public final class GlideImageLoader implements a {
    @Override
    public void a(Context context, int width, int height, ImageView imageView, Uri uri) {
        // The cast throws ClassCastException if the builder comes back as any other type. Only
        // this loader sets HIGH priority.
        GlideRequestBuilder<?> builder = (GlideRequestBuilder<?>) d0.a.a.a.v0.l.c1.b.O0(context).k();
        builder.F = uri;
        builder.I = true;
        builder.c().setPriority(y.f.a.h.HIGH).J(imageView);
    }

    @Override
    public void b(Context context, int width, int height, ImageView imageView, Uri uri) {
        GlideRequestBuilder<?> builder = (GlideRequestBuilder<?>) d0.a.a.a.v0.l.c1.b.O0(context).d(y.f.a.p.p.g.c.class)
                .E_2(y.f.a.k.m);
        // F is always set together with I = true, the same pairing every model setter in
        // GlideRequestBuilder uses.
        builder.F = uri;
        builder.I = true;
        builder.c().J(imageView);
    }

    @Override
    public void c(Context context, int size, final Drawable placeholder, final ImageView imageView, Uri uri) {
            GlideRequestBuilder<?> builder = d0.a.a.a.v0.l.c1.b.O0(context)
                    .f();
            // c and d build identical requests, and only the placeholder is passed through.
            builder.F = uri;
            builder.I = true;
            builder.placeholderDrawable(placeholder)
                    .c().J(imageView);
    }

    @Override
    public void d(Context context, int size, final Drawable placeholder, final ImageView imageView, Uri uri) {
        GlideRequestBuilder<?> builder = d0.a.a.a.v0.l.c1.b.O0(context)
                .f();
        builder.F = uri;
        builder.I = true;
        builder.placeholderDrawable(placeholder)
                .c().J(imageView);
    }
}
