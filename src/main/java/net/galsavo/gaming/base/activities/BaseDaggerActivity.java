/*
 * Abstract Dagger-injected activity that meets ISupportActivity by forwarding each call to one
 * SupportActivityDelegate built from this activity. The delegate is not made in the constructor:
 * an initializer is handed to IoUtils.lazy, and the delegate is created on the first getValue()
 * call. Every accessor reaches it through getActivityDelegate, which casts the lazy value.
 */
package net.galsavo.gaming.base.activities;

import common.util.IoUtils;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseDaggerActivity extends DaggerAppCompatActivity implements ISupportActivity {
    /**
     * Holds the lazy wrapper, not the delegate itself; read the delegate only through
     * getActivityDelegate.
     */
    public final Lazy delegate$delegate;

    public BaseDaggerActivity() {
        // Creates the activity delegate on first access
        final class DelegateInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new SupportActivityDelegate(BaseDaggerActivity.this);
            }

            public DelegateInitializer() {
                super(0);
            }
        }
        delegate$delegate = IoUtils.lazy(new DelegateInitializer());
    }

    public final SupportActivityDelegate getActivityDelegate() {
        return (SupportActivityDelegate) this.delegate$delegate.getValue();
    }

    @Override // me.yokeyword.fragmentation.ISupportActivity
    public SupportActivityDelegate getSupportDelegate() {
        return getActivityDelegate();
    }

    @Override // me.yokeyword.fragmentation.ISupportActivity
    public FragmentAnimator getFragmentAnimator() {
        return getActivityDelegate().getFragmentAnimator();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onBackPressed() {
        // super.onBackPressed is never called, so what happens on back is left entirely to the
        // delegate.
        getSupportDelegate().onBackPressed();
    }

    @Override // me.yokeyword.fragmentation.ISupportActivity
    public void onBackPressedSupport() {
        getActivityDelegate().onBackPressedSupport();
    }

    @Override // me.yokeyword.fragmentation.ISupportActivity
    public FragmentAnimator onCreateFragmentAnimator() {
        return getActivityDelegate().onCreateFragmentAnimator();
    }
}
