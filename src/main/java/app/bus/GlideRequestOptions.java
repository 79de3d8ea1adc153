package app.bus;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import y.f.a.t.a;

/**
 * Each override casts the inherited result back to GlideRequestOptions. This holds only while the
 * superclass call returns this instance or another GlideRequestOptions; otherwise it throws
 * ClassCastException.
 */
public final class GlideRequestOptions extends y.f.a.t.g implements Cloneable {
    @Override @NonNull
    @CheckResult
    public a e(@NonNull Class resourceClass) {
        return (GlideRequestOptions)super.e(resourceClass);
    }

    @Override @NonNull
    @CheckResult
    public a f(@NonNull y.f.a.p.n.k diskCacheStrategy) {
        return (GlideRequestOptions)super.f(diskCacheStrategy);
    }

    @Override @NonNull
    @CheckResult
    public a i() {
        return (GlideRequestOptions)super.i();
    }

    @Override @NonNull
    @CheckResult
    public a q(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions)super.q(overrideWidth, overrideHeight);
    }

    @Override @NonNull
    @CheckResult
    public a r(@DrawableRes int resourceId) {
        return (GlideRequestOptions)super.r(resourceId);
    }

    @Override @NonNull
    @CheckResult
    public a s(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestOptions)super.s(placeholderDrawable);
    }

    @Override @NonNull
    @CheckResult
    public a t(@NonNull y.f.a.h priority) {
        return (GlideRequestOptions)super.t(priority);
    }

    @Override @NonNull
    @CheckResult
    public a v(@NonNull y.f.a.p.h option, @NonNull Object value) {
        return (GlideRequestOptions)super.v(option, value);
    }

    @Override @NonNull
    @CheckResult
    public a w(@NonNull y.f.a.p.f_2 signature) {
        return (GlideRequestOptions)super.w(signature);
    }

    @Override @NonNull
    @CheckResult
    public a x(boolean isCacheable) {
        return (GlideRequestOptions)super.x(isCacheable);
    }

    @Override @NonNull
    @CheckResult
    public a y(@NonNull y.f.a.p.l transformation) {
        // This goes through z with true rather than super.y, the same path GlideRequestBuilder.y
        // takes.
        return (GlideRequestOptions)z(transformation, true);
    }

    @Override @NonNull
    @CheckResult
    public a C(boolean isTransformationRequired) {
        return (GlideRequestOptions)super.C(isTransformationRequired);
    }

    @Override @NonNull
    public a b() {
        return (GlideRequestOptions)super.b();
    }

    @Override @NonNull
    @CheckResult
    public GlideRequestOptions a(@NonNull a<?> options) {
        return (GlideRequestOptions)super.a(options);
    }

    @Override @NonNull
    @CheckResult
    public a c() {
        return (GlideRequestOptions)super.c();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException { return (GlideRequestOptions)super.d_3(); }

    @Override @NonNull
    @CheckResult
    public a h(@DrawableRes int errorId) {
        return (GlideRequestOptions)super.h(errorId);
    }

    @Override @NonNull
    @CheckResult
    public a g(@NonNull y.f.a.p.p.c.k downsampleStrategy) {
        return (GlideRequestOptions)super.g(downsampleStrategy);
    }

    @Override
    @CheckResult
    public a d_3() {
        return (GlideRequestOptions)super.d_3();
    }

    @Override @NonNull
    public a k() {
        // Sets t and returns this without calling super.k, so nothing from the superclass version
        // runs. This is the only override here that changes the instance in place.
        t = true;
        return this;
    }

    @Override @NonNull
    @CheckResult
    public a l() {
        return (GlideRequestOptions)super.l();
    }

    @Override @NonNull
    @CheckResult
    public a m() {
        return (GlideRequestOptions)super.m();
    }

    @Override @NonNull
    @CheckResult
    public a n() {
        return (GlideRequestOptions)super.n();
    }
}
