// Stand-in for Fragmentation 1.x androidx (me.yokeyword.fragmentation): only the members this app calls; fragments are started, popped, shown and hidden through FragmentManager transactions.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private final ISupportFragment support;
    private final Fragment fragment;
    private FragmentActivity activity;
    private ISupportActivity supportActivity;
    private FragmentAnimator fragmentAnimator;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedInstanceState;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.support = support;
        this.fragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
        this.supportActivity = (ISupportActivity) activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
        if (fragmentAnimator == null) {
            fragmentAnimator = supportActivity.getFragmentAnimator();
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        if (!supportVisible && shouldBeVisible()) {
            dispatchVisible(true);
        }
        // onEnterAnimationEnd is called at once here, since this stub runs no animations; the
        // library calls it only after the fragment's enter animation has finished.
        support.onEnterAnimationEnd(savedInstanceState);
    }

    public void onResume() {
        if (!supportVisible && shouldBeVisible()) {
            dispatchVisible(true);
        }
    }

    public void onPause() {
        if (supportVisible) {
            dispatchVisible(false);
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            if (supportVisible) {
                dispatchVisible(false);
            }
        } else if (!supportVisible && fragment.isResumed() && shouldBeVisible()) {
            dispatchVisible(true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!fragment.isResumed()) {
            return;
        }
        if (isVisibleToUser) {
            if (!supportVisible && shouldBeVisible()) {
                dispatchVisible(true);
            }
        } else if (supportVisible) {
            dispatchVisible(false);
        }
    }

    public void onDestroyView() {
        lazyInitDone = false;
    }

    public void onDestroy() {
        if (fragment.isRemoving()) {
            TransactionDelegate.deliverResult(fragment);
        }
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return supportActivity.getFragmentAnimator();
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        TransactionDelegate.setResult(fragment, resultCode, bundle);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, true);
    }

    /**
     * allowAnimation is ignored in this stub; in the library it decides whether the root fragment
     * plays its enter animation.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        TransactionDelegate.loadRoot(fragment.getChildFragmentManager(), containerId, toFragment, addToBackStack);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(fragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(fragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(fragment.getParentFragmentManager(), support, toFragment, 0, launchMode, false);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(fragment.getParentFragmentManager(), support, toFragment, requestCode, ISupportFragment.STANDARD, true);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(fragment.getParentFragmentManager(), support, toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.startWithPopTo(fragment.getParentFragmentManager(), support, toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void pop() {
        TransactionDelegate.pop(fragment.getParentFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.popTo(fragment.getParentFragmentManager(), targetFragmentClass.getName(), includeTargetFragment);
    }

    private boolean shouldBeVisible() {
        if (fragment.isHidden() || !fragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = fragment.getParentFragment();
        return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).getSupportDelegate().supportVisible;
    }

    private void dispatchVisible(boolean visible) {
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                support.onLazyInitView(savedInstanceState);
            }
            support.onSupportVisible();
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment) {
                SupportFragmentDelegate delegate = ((ISupportFragment) child).getSupportDelegate();
                if (!visible && delegate.supportVisible) {
                    delegate.dispatchVisible(false);
                } else if (visible && !delegate.supportVisible && child.isResumed() && delegate.shouldBeVisible()) {
                    delegate.dispatchVisible(true);
                }
            }
        }
        if (!visible) {
            support.onSupportInvisible();
        }
    }
}
