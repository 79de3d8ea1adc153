package net.galsavo.gaming.base.activities;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import common.util.IoUtils;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.R$drawable;
import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import q0.b.a.b;
import q0.b.a.d;
import q0.b.a.e;
import q0.b.a.m;
import q0.b.a.r;
import q0.b.a.s.c;

public abstract class BaseDaggerActivity extends DaggerAppCompatActivity implements b {
    public final Lazy delegate$delegate;

    public BaseDaggerActivity() {
        // Creates the activity delegate on first access
        final class DelegateInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new e(BaseDaggerActivity.this);
            }

            public DelegateInitializer() {
                super(0);
            }
        }
        // Built on the first getDelegate call and reused after that.
        delegate$delegate = IoUtils.lazy(new DelegateInitializer());
    }

    public final e getDelegate() {
        return (e) this.delegate$delegate.getValue();
    }

    @Override // q0.b.a.b
    public e F() {
        return getDelegate();
    }

    @Override // q0.b.a.b
    public FragmentAnimator G() {
        FragmentAnimator animator = getDelegate().f;
        // Returns a copy of the four values, so callers cannot change the stored animator.
        return new FragmentAnimator(animator.a, animator.b, animator.c, animator.d);
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // While getDelegate().d is true, the event is reported as handled and is never dispatched
        // to views.
        return !getDelegate().d || super.dispatchTouchEvent(motionEvent);
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onBackPressed() {
        e delegate = getDelegate();
        // Back is routed through delegate.e.d; super.onBackPressed is never called here.
        delegate.e.d.a(new d(delegate, 3));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs first, so injection is done before the delegate's b() runs.
        getDelegate().b();
    }

    @Override
    public void onDestroy() {
        c stackDelegate = getDelegate().h;
        SensorManager sensorManager = stackDelegate.b;
        if (sensorManager != null) {
            // The sensor listener is removed before super.onDestroy. This is skipped when no
            // SensorManager was obtained.
            sensorManager.unregisterListener(stackDelegate);
        }
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        e delegate = getDelegate();
        c stackDelegate = delegate.h;
        // The overlay icon is added only when this global value equals 2, and only over a
        // FrameLayout content view.
        int i = q0.b.a.a.a().b;
        if (stackDelegate == null) {
            throw null;
        } else if (i == 2) {
            View findViewById = stackDelegate.a.findViewById(android.R.id.content);
            if (findViewById instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) findViewById;
                ImageView imageView = new ImageView(stackDelegate.a);
                imageView.setImageResource(R$drawable.fragmentation_ic_stack);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 8388613;
                // 18 dp in pixels. At density 2.0 this is 36 px, giving a 252 px top margin, a 36
                // px right margin and 9 passed to the touch listener.
                int applyDimension = (int) TypedValue.applyDimension(1, 18.0f, stackDelegate.a.getResources().getDisplayMetrics());
                layoutParams.topMargin = applyDimension * 7;
                layoutParams.rightMargin = applyDimension;
                imageView.setLayoutParams(layoutParams);
                frameLayout.addView(imageView);
                imageView.setOnTouchListener(stackDelegate.new a(imageView, applyDimension / 4));
                imageView.setOnClickListener(new q0.b.a.s.b(stackDelegate));
            }
        }
    }

    @Override // q0.b.a.b
    public void s() {
        e delegate = getDelegate();
        // With more than one back-stack entry a pop is queued; otherwise the activity finishes
        // with its exit transition.
        if (delegate.a().getBackStackEntryCount() > 1) {
            m navigator = delegate.e;
            FragmentManager manager = delegate.a();
            navigator.f(manager, new r(navigator, 1, manager, manager));
        } else {
            ActivityCompat.finishAfterTransition(delegate.b);
        }
    }

    @Override // q0.b.a.b
    public FragmentAnimator u() {
        // Any stored animator is ignored; a new vertical animator is returned every time.
        getDelegate();
        return new DefaultVerticalAnimator();
    }
}
