// Stand-in for Fragmentation 1.x androidx (me.yokeyword.fragmentation): only the members this app calls; back presses go to the active fragment chain, then pop, then finish.
package me.yokeyword.fragmentation;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = support.onCreateFragmentAnimator();
        }
        return fragmentAnimator.copy();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, true);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        TransactionDelegate.loadRoot(activity.getSupportFragmentManager(), containerId, toFragment, addToBackStack);
    }

    public void onBackPressed() {
        ISupportFragment fragment = activeFragment(activity.getSupportFragmentManager(), null);
        while (fragment != null) {
            if (fragment.onBackPressedSupport()) {
                return;
            }
            Fragment parent = ((Fragment) fragment).getParentFragment();
            fragment = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        support.onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            TransactionDelegate.pop(fm);
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    private static ISupportFragment activeFragment(FragmentManager fm, ISupportFragment parent) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                return activeFragment(fragment.getChildFragmentManager(), (ISupportFragment) fragment);
            }
        }
        return parent;
    }
}
