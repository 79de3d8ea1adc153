/*
 * Abstract Dagger-injected fragment that forwards its Fragment lifecycle and its navigation calls
 * to a SupportFragmentDelegate, which is created lazily. Each ISupportFragment callback fans out
 * into a fixed sequence of empty hook methods for subclasses to override. A back press is consumed
 * by the first back hook that returns true. The activity field is filled in onAttach from the
 * helper, and a map caches views by id until the view is destroyed.
 */
package net.galsavo.gaming.base.delegates;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentationMagician;

import common.util.IoUtils;

import dagger.android.support.DaggerFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseDaggerDelegate extends DaggerFragment implements ISupportFragment {
    /**
     * Lazy wrapper around the helper; its initializer runs on the first getHelper() call.
     */
    public final Lazy helper$delegate;
    /**
     * Null until onAttach has run.
     */
    public FragmentActivity activity;

    public BaseDaggerDelegate() {
        // Creates the fragment helper on first access
        final class HelperInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new SupportFragmentDelegate(BaseDaggerDelegate.this);
            }

            public HelperInitializer() {
                super(0);
            }
        }
        helper$delegate = IoUtils.lazy(new HelperInitializer());
    }

    /**
     * Every lifecycle, navigation and callback method reaches the helper through here.
     */
    public final SupportFragmentDelegate getHelper() {
        return (SupportFragmentDelegate) this.helper$delegate.getValue();
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public SupportFragmentDelegate getSupportDelegate() {
        return getHelper();
    }

    /**
     * These ISupportFragment callbacks only make sure the helper exists. Subclasses override them
     * to react.
     */
    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onEnterAnimationEnd(Bundle bundle) {
        getHelper();
        // afterEnterAnimation always runs before onCreate2.
        afterEnterAnimation(bundle);
        onCreate2(bundle);
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onLazyInitView(Bundle bundle) {
        getHelper();
        // Ten hooks run in this fixed order, so for example initPresenter runs before
        // loadInitialData, onLoadData and loadData; a subclass that moves work between hooks
        // changes when it happens.
        onCreated(bundle);
        onFragmentCreated(bundle);
        onDelegateCreated(bundle);
        initPresenter(bundle);
        loadInitialData(bundle);
        onLoadData(bundle);
        onFirstLoad(bundle);
        loadData(bundle);
        loadMatchType(bundle);
        initState(bundle);
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onFragmentResult(int i, int i2, Bundle bundle) {
        getHelper();
        // Both hooks receive the same request code, result code and bundle, handleResult first.
        handleResult(i, i2, bundle);
        onActivityResultHandled(i, i2, bundle);
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onSupportVisible() {
        getHelper();
        // The four visibility hooks run in this order each time the fragment becomes visible.
        onVisible();
        onResumeFragment();
        onResume2();
        onResume5();
    }

    // Returns the topmost active fragment of exactly the given class, or null.
    public final <T extends ISupportFragment> T findFragment(Class<T> cls) {
        List<Fragment> activeFragments = FragmentationMagician.getActiveFragments(getFragmentManager());
        Object found = null;
        if (activeFragments != null) {
            int size = activeFragments.size();
            // Walks from the last index down, so with active fragments [A, B, A2] where A2 is also
            // of class A, the search stops at A2. Matching is by exact class name, so subclasses
            // of cls never match.
            while (--size >= 0) {
                Fragment fragment = activeFragments.get(size);
                if (fragment instanceof ISupportFragment && fragment.getClass().getName().equals(cls.getName())) {
                    found = fragment;
                    break;
                }
            }
        }
        // Unchecked cast; null when nothing matched or the manager reported no fragments.
        return (T) found;
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onNewBundle(Bundle bundle) {
        getHelper();
    }

    public void setFragmentResult(int i, Bundle bundle) {
        getHelper().setFragmentResult(i, bundle);
    }

    public final void startForResult(ISupportFragment toFragment, int requestCode) {
        getHelper().startForResult(toFragment, requestCode);
    }

    public final void startFragment(ISupportFragment toFragment) {
        // Goes through the helper's startWithPop; the plain start call is the one-argument start
        // further down.
        getHelper().startWithPop(toFragment);
    }

    public final void startFragmentsForResult(int i, int i2, ISupportFragment... fragments) {
        // i is the container id and i2 is the index in fragments that is shown.
        getHelper().loadMultipleRootFragment(i, i2, fragments);
    }

    public final void loadRootFragment(int i, ISupportFragment toFragment, boolean z, boolean z2) {
        getHelper().loadRootFragment(i, toFragment, z, z2);
    }

    public final void pop() {
        getHelper().pop();
    }

    public final void startWithPop(ISupportFragment fragment, ISupportFragment otherFragment) {
        // Calls showHideFragment: the first argument is shown and the second hidden.
        getHelper().showHideFragment(fragment, otherFragment);
    }

    public final void startWithPopTo(ISupportFragment toFragment, Class<?> targetClass, boolean z) {
        getHelper().startWithPopTo(toFragment, targetClass, z);
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public boolean isSupportVisible() {
        return getHelper().isSupportVisible();
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public boolean onBackPressedSupport() {
        getHelper();
        // Short-circuits: once handleBackPressed returns true, the other two hooks are not called.
        // With every hook false, false is returned and the press is not consumed here.
        if (handleBackPressed() || onBackPressed2() || onBackPressed()) {
            return true;
        }
        return false;
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onSupportInvisible() {
        getHelper();
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public FragmentAnimator onCreateFragmentAnimator() {
        // A non-null animator from the subclass hook wins; null falls back to the helper's
        // default.
        FragmentAnimator animator = createFragmentAnimator();
        if (animator != null) {
            return animator;
        }
        return getHelper().onCreateFragmentAnimator();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getHelper().onActivityCreated(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to any other context throws
        // ClassCastException. activity is read from the helper only after onAttach() has run.
        getHelper().onAttach((Activity) context);
        this.activity = getHelper().getActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getHelper().onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // On teardown the helper goes before super, the reverse of onCreate, onAttach and
        // onActivityCreated, where super runs first.
        getHelper().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared before onViewDestroyed runs, so subclass code in that hook sees an
        // empty cache.
        getHelper().onDestroyView();
        super.onDestroyView();
        clearViewCache();
        onViewDestroyed();
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        getHelper().onHiddenChanged(z);
    }

    @Override
    public void onPause() {
        super.onPause();
        getHelper().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getHelper().onResume();
    }

    public void onViewDestroyed() {
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        getHelper().setUserVisibleHint(z);
    }

    /**
     * Throws ClassCastException when the host is a FragmentActivity but not an AppCompatActivity;
     * null before onAttach.
     */
    public final AppCompatActivity getHostActivity() {
        return (AppCompatActivity) this.activity;
    }

    public final FragmentActivity getMActivity() {
        return this.activity;
    }

    public final FragmentActivity get_mActivity() {
        return this.activity;
    }

    public final SupportFragmentDelegate getDelegateHost() {
        return getHelper();
    }

    public final SupportFragmentDelegate requireHelper() {
        return getHelper();
    }

    public final void start(ISupportFragment toFragment) {
        getHelper().start(toFragment);
    }

    public final void start(ISupportFragment toFragment, int launchMode) {
        getHelper().start(toFragment, launchMode);
    }

    public final void popFragment() {
        getHelper().pop();
    }

    public final void popTo(Class<?> targetClass, boolean includeTarget) {
        getHelper().popTo(targetClass, includeTarget);
    }

    public final void startFragmentByClass(ISupportFragment toFragment, Class<?> targetClass, boolean includeTarget) {
        getHelper().startWithPopTo(toFragment, targetClass, includeTarget);
    }

    public final void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getHelper().loadRootFragment(containerId, toFragment);
    }

    public final void replaceFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        // Despite its name it loads a root fragment, passing the back stack and animation flags on
        // to the helper.
        getHelper().loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
    }

    public final void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        getHelper().loadMultipleRootFragment(containerId, showPosition, fragments);
    }

    public final void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        getHelper().showHideFragment(showFragment, hideFragment);
    }

    public final void hideAndShow(ISupportFragment showFragment, ISupportFragment hideFragment) {
        // Same call as showHideFragment: the first argument is shown.
        getHelper().showHideFragment(showFragment, hideFragment);
    }

    /**
     * Created on the first getViewById call; entries persist until clearViewCache runs.
     */
    public HashMap<Integer, View> viewByIdCache;

    public View getViewById(int id) {
        // Lookup: a cached view is returned at once; on a miss the root view is searched and the
        // result stored.
        if (this.viewByIdCache == null) {
            this.viewByIdCache = new HashMap<>();
        }
        View view = this.viewByIdCache.get(id);
        if (view == null) {
            View root = getView();
            // With no view yet, nothing is cached and null is returned.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result from findViewById is stored too, but since null counts as a miss, the
            // next call searches again.
            this.viewByIdCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        // Empties the map but keeps it, so later lookups reuse the same instance.
        if (this.viewByIdCache != null) {
            this.viewByIdCache.clear();
        }
    }

    public void clearFindViewByIdCache() {
        clearViewCache();
    }

    public void clear() {
        clearViewCache();
    }

    /**
     * Hooks from here on are empty by default; their call order is set by the callbacks above.
     */
    public void onCreated(Bundle bundle) {
    }

    public void onFragmentCreated(Bundle bundle) {
    }

    public void onDelegateCreated(Bundle bundle) {
    }

    public void initPresenter(Bundle bundle) {
    }

    public void loadInitialData(Bundle bundle) {
    }

    public void onLoadData(Bundle bundle) {
    }

    public void onFirstLoad(Bundle bundle) {
    }

    public void loadData(Bundle bundle) {
    }

    public void loadMatchType(Bundle bundle) {
    }

    public void initState(Bundle bundle) {
    }

    public void afterEnterAnimation(Bundle bundle) {
    }

    public void onCreate2(Bundle bundle) {
    }

    public void onVisible() {
    }

    public void onResumeFragment() {
    }

    public void onResume2() {
    }

    public void onResume5() {
    }

    public void handleResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onActivityResultHandled(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * All three back hooks default to false, so by default back presses are not consumed.
     */
    public boolean handleBackPressed() {
        return false;
    }

    public boolean onBackPressed2() {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Returning null selects the helper's animator in onCreateFragmentAnimator.
     */
    public FragmentAnimator createFragmentAnimator() {
        return null;
    }
}
