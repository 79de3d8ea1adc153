package net.galsavo.gaming.base.delegates;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentationMagician;

import common.util.IoUtils;

import dagger.android.support.DaggerFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;

import q0.b.a.c;
import q0.b.a.f_2;
import q0.b.a.m;
import q0.b.a.n;
import q0.b.a.o;
import q0.b.a.p;
import q0.b.a.q;
import q0.b.a.r;

public abstract class BaseDaggerDelegate extends DaggerFragment implements c {
    public final Lazy helper$delegate;
    public FragmentActivity activity;

    public BaseDaggerDelegate() {
        // Creates the fragment helper on first access
        final class HelperInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new f_2(BaseDaggerDelegate.this);
            }

            public HelperInitializer() {
                super(0);
            }
        }
        // Built on the first getHelper call and reused after that.
        helper$delegate = IoUtils.lazy(new HelperInitializer());
    }

    public final f_2 getHelper() {
        return (f_2) this.helper$delegate.getValue();
    }

    @Override // q0.b.a.c
    public f_2 F() {
        return getHelper();
    }

    /**
     * These c callbacks only make sure the helper exists. Subclasses override them to react.
     */
    @Override // q0.b.a.c
    public void P2(Bundle bundle) {
        getHelper();
    }

    @Override // q0.b.a.c
    public void a2(Bundle bundle) {
        getHelper();
    }

    @Override // q0.b.a.c
    public void a5(int i, int i2, Bundle bundle) {
        getHelper();
    }

    @Override // q0.b.a.c
    public void c3() {
        getHelper();
    }

    // Returns the topmost active fragment of exactly the given class, or null.
    public final <T extends c> T findFragment(Class<T> cls) {
        // Scans from the end of the active list, so the last matching entry wins. Class names must
        // match exactly, so subclasses do not match. Returns null when there is no list or no
        // match.
        List<Fragment> activeFragments = FragmentationMagician.getActiveFragments(getFragmentManager());
        Object found = null;
        if (activeFragments != null) {
            int size = activeFragments.size();
            while (--size >= 0) {
                Fragment fragment = activeFragments.get(size);
                if (fragment instanceof c && fragment.getClass().getName().equals(cls.getName())) {
                    found = fragment;
                    break;
                }
            }
        }
        return (T) found;
    }

    @Override // q0.b.a.c
    public void k1(Bundle bundle) {
        getHelper();
    }

    public void setFragmentResult(int i, Bundle bundle) {
        ResultRecord resultRecord;
        Bundle arguments = getHelper().r.getArguments();
        // The result is written only when the arguments carry a ResultRecord under this key;
        // otherwise the call does nothing.
        if (arguments != null && arguments.containsKey("fragment_arg_result_record") && (resultRecord = (ResultRecord) arguments.getParcelable("fragment_arg_result_record")) != null) {
            resultRecord.b = i;
            resultRecord.c = bundle;
        }
    }

    public final void startForResult(c toFragment, int requestCode) {
        f_2 helper = getHelper();
        helper.m.e(helper.r.getFragmentManager(), helper.q, toFragment, requestCode, 0, 1);
    }

    public final void startFragment(c toFragment) {
        f_2 helper = getHelper();
        m navigator = helper.m;
        FragmentManager fragmentManager = helper.r.getFragmentManager();
        c from = helper.q;
        // The queued step through f is submitted before the direct call to e. Both use the same
        // manager and source fragment.
        navigator.f(fragmentManager, new p(navigator, 2, from, fragmentManager, toFragment));
        navigator.e(fragmentManager, from, toFragment, 0, 0, 0);
    }

    public final void startFragmentsForResult(int i, int i2, c... fragments) {
        f_2 helper = getHelper();
        // The varargs array is copied before queueing, so later changes by the caller do not reach
        // the queued step.
        c[] fragmentsCopy = Arrays.copyOf(fragments, fragments.length);
        m navigator = helper.m;
        FragmentManager fragmentManager = helper.b();
        navigator.f(fragmentManager, new n(navigator, 4, fragmentManager, fragmentsCopy, i, i2));
    }

    public final void loadRootFragment(int i, c toFragment, boolean z, boolean z2) {
        f_2 helper = getHelper();
        helper.m.l(helper.b(), i, toFragment, z, z2);
    }

    public final void pop() {
        f_2 helper = getHelper();
        m navigator = helper.m;
        FragmentManager fragmentManager = helper.r.getFragmentManager();
        navigator.f(fragmentManager, new r(navigator, 1, fragmentManager, fragmentManager));
    }

    public final void startWithPop(c fragment, c otherFragment) {
        f_2 helper = getHelper();
        m navigator = helper.m;
        FragmentManager fragmentManager = helper.b();
        navigator.f(fragmentManager, new o(navigator, fragmentManager, fragment, otherFragment));
    }

    public final void startWithPopTo(c toFragment, Class<?> targetClass, boolean z) {
        f_2 helper = getHelper();
        m navigator = helper.m;
        FragmentManager fragmentManager = helper.r.getFragmentManager();
        c from = helper.q;
        String name = targetClass.getName();
        // The target is passed by class name, so only an exact class match counts.
        navigator.f(fragmentManager, new q(navigator, 2, z, fragmentManager, name, from, toFragment));
        navigator.e(fragmentManager, from, toFragment, 0, 0, 0);
    }

    @Override // q0.b.a.c
    public boolean q0() {
        return getHelper().e().a;
    }

    @Override // q0.b.a.c
    public boolean s() {
        getHelper();
        // Always returns false after touching the helper.
        return false;
    }

    @Override // q0.b.a.c
    public void y2() {
        getHelper();
    }

    @Override // q0.b.a.c
    public FragmentAnimator u() {
        return getHelper().t.G();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getHelper().f(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to any other context throws
        // ClassCastException. activity is read from the helper only after g() has run.
        getHelper().g((Activity) context);
        this.activity = getHelper().s;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getHelper().h(bundle);
    }

    /**
     * The third argument is not passed to the helper.
     */
    @Override
    public Animation onCreateAnimation(int i, boolean z, int i2) {
        return getHelper().i(i, z);
    }

    @Override
    public void onDestroy() {
        // In onDestroy and onDestroyView the helper runs before super; in the other callbacks it
        // runs after super. Keep that order.
        getHelper().j();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        getHelper().k();
        super.onDestroyView();
        // The subclass hook runs last, after both the helper and super have handled the view
        // teardown.
        onViewDestroyed();
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        getHelper().l(z);
    }

    @Override
    public void onPause() {
        super.onPause();
        getHelper().m();
    }

    @Override
    public void onResume() {
        super.onResume();
        getHelper().n();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        getHelper().o(bundle);
    }

    public void onViewDestroyed() {
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        getHelper().p(z);
    }
}
