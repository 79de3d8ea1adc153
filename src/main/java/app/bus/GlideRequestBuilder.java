package app.bus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;

import y.f.a.t.a;

/**
 * Model setters write F and set I = true. The readable methods forward to inherited ones and cast
 * the result back to this builder type.
 */
public class GlideRequestBuilder<TranscodeType> extends y.f.a.j<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(@NonNull y.f.a.e glide, @NonNull y.f.a.k requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> loadString(@Nullable String url) {
        // Same effect as O, but returns the typed builder so chains keep TranscodeType.
        this.F = url;
        I = true;
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> errorResource(@DrawableRes int id) {
        return (GlideRequestBuilder<TranscodeType>)super.h(id);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // A new transformation instance is created on every call.
        return (GlideRequestBuilder<TranscodeType>)A(y.f.a.p.p.c.k.c, new y.f.a.p.p.c.i());
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull y.f.a.p.n.k diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>)super.f(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholderDrawable(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder<TranscodeType>)super.s(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> setPriority(@NonNull y.f.a.h priority) {
        return (GlideRequestBuilder<TranscodeType>)super.t(priority);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> applyOptions(@NonNull a<?> options) {
        return (GlideRequestBuilder<TranscodeType>)super.E_2(options);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>)super.clone();
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> setSkipMemoryCache(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>)super.x(skip);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> noAnimation() {
        return (GlideRequestBuilder<TranscodeType>)super.i();
    }

    @NonNull
    @Override
    @CheckResult
    public y.f.a.j D(@Nullable y.f.a.t.f_2 requestListener) {
        // A null listener is ignored. The list is created only on the first non-null listener, so
        // G stays null while none were added. A listener passed twice is stored twice.
        if (requestListener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(requestListener);
        }
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public y.f.a.j N(@Nullable Object model) {
        this.F = model;
        I = true;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public y.f.a.j O(@Nullable String string) {
        this.F = string;
        I = true;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public y.f.a.j K(@Nullable Bitmap bitmap) {
        // Unlike the other model setters, a bitmap model also merges options from
        // y.f.a.t.g.E(a_4). Setting a different model afterwards does not remove them, because the
        // other setters touch only F and I.
        this.F = bitmap;
        I = true;
        return (GlideRequestBuilder)E_2(y.f.a.t.g.E(y.f.a.p.n.k.a_4));
    }

    @NonNull
    @Override
    @CheckResult
    public y.f.a.j L(@Nullable Uri uri) {
        this.F = uri;
        I = true;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public y.f.a.j M(@Nullable File file) {
        this.F = file;
        I = true;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public a C(boolean isTransformationRequired) {
        // These overrides cast to the raw GlideRequestBuilder, so the generic type is lost at the
        // call site.
        return (GlideRequestBuilder)super.C(isTransformationRequired);
    }

    @NonNull
    @Override
    @CheckResult
    public y.f.a.j E_2(@NonNull a options) {
        return (GlideRequestBuilder)super.E_2(options);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>)super.c();
    }

    @NonNull
    @Override
    @CheckResult
    public a a(@NonNull a options) {
        // a merges options through E_2, the same call applyOptions makes, not through the
        // superclass a.
        return (GlideRequestBuilder)super.E_2(options);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> q(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>)super.q(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> r(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>)super.r(resourceId);
    }

    @Override
    @CheckResult
    public a d_3() {
        // d_3 returns clone(), so both produce the same kind of copy.
        return clone();
    }

    @NonNull
    @Override
    @CheckResult
    public a e(@NonNull Class resourceClass) {
        return (GlideRequestBuilder)super.e(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public a f(@NonNull y.f.a.p.n.k diskCacheStrategy) {
        return (GlideRequestBuilder)super.f(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public a g(@NonNull y.f.a.p.p.c.k downsampleStrategy) {
        return (GlideRequestBuilder)super.g(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public a h(@DrawableRes int errorId) {
        return (GlideRequestBuilder)super.h(errorId);
    }

    @NonNull
    @Override
    @CheckResult
    public a i() {
        return (GlideRequestBuilder)super.i();
    }

    @NonNull
    @Override
    @CheckResult
    public a l() {
        return (GlideRequestBuilder)super.l();
    }

    @NonNull
    @Override
    @CheckResult
    public a m() {
        return (GlideRequestBuilder)super.m();
    }

    @NonNull
    @Override
    @CheckResult
    public a n() {
        return (GlideRequestBuilder)super.n();
    }

    @NonNull
    @Override
    @CheckResult
    public a s(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder)super.s(placeholderDrawable);
    }

    @NonNull
    @Override
    @CheckResult
    public a t(@NonNull y.f.a.h priority) {
        return (GlideRequestBuilder)super.t(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public a v(@NonNull y.f.a.p.h option, @NonNull Object value) {
        return (GlideRequestBuilder)super.v(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public a w(@NonNull y.f.a.p.f_2 signature) {
        return (GlideRequestBuilder)super.w(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public a x(boolean skip) {
        return (GlideRequestBuilder)super.x(skip);
    }

    @NonNull
    @Override
    @CheckResult
    public a y(@NonNull y.f.a.p.l transformation) {
        // Same path as GlideRequestOptions.y: z with true instead of super.y.
        return (GlideRequestBuilder)z(transformation, true);
    }
}
