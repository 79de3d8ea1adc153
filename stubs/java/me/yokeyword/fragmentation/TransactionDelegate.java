// Stand-in for Fragmentation 1.x androidx (me.yokeyword.fragmentation): the fragment stack over FragmentManager transactions, committed and run at once.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.helper.internal.ResultRecord;

final class TransactionDelegate {
    static final String ARG_RESULT_RECORD = "fragment_arg_result_record";
    static final String ARG_RESULT_FROM = "fragmentation_arg_result_from";

    private TransactionDelegate() {
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().setReorderingAllowed(true).replace(containerId, (Fragment) to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        commit(fm, ft);
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction().setReorderingAllowed(true);
        for (int i = 0; i < tos.length; i++) {
            Fragment fragment = (Fragment) tos[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        commit(fm, ft);
    }

    static void start(FragmentManager fm, ISupportFragment from, ISupportFragment to, int requestCode, int launchMode, boolean forResult) {
        int containerId = ((Fragment) from).getId();
        ISupportFragment top = top(fm, containerId);
        if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == to.getClass()) {
            top.onNewBundle(((Fragment) to).getArguments());
            return;
        }
        if (launchMode == ISupportFragment.SINGLETASK) {
            Fragment existing = find(fm, containerId, to.getClass());
            if (existing != null) {
                popTo(fm, existing.getClass().getName(), false);
                ((ISupportFragment) existing).onNewBundle(((Fragment) to).getArguments());
                return;
            }
        }
        if (forResult) {
            Fragment toFragment = (Fragment) to;
            Bundle args = toFragment.getArguments();
            if (args == null) {
                args = new Bundle();
                toFragment.setArguments(args);
            }
            ResultRecord record = new ResultRecord();
            record.requestCode = requestCode;
            args.putParcelable(ARG_RESULT_RECORD, record);
            fm.putFragment(args, ARG_RESULT_FROM, (Fragment) from);
        }
        add(fm, containerId, to, top);
    }

    static void startWithPop(FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        int containerId = ((Fragment) from).getId();
        ISupportFragment below = below(fm, containerId, (Fragment) from);
        fm.popBackStack();
        add(fm, containerId, to, below);
    }

    static void startWithPopTo(FragmentManager fm, ISupportFragment from, ISupportFragment to, Class<?> targetClass, boolean includeTarget) {
        int containerId = ((Fragment) from).getId();
        Fragment target = find(fm, containerId, targetClass);
        ISupportFragment newTop;
        if (target == null) {
            newTop = top(fm, containerId);
        } else if (includeTarget) {
            newTop = below(fm, containerId, target);
        } else {
            newTop = (ISupportFragment) target;
        }
        fm.popBackStack(targetClass.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        add(fm, containerId, to, newTop);
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().setReorderingAllowed(true).show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        }
        commit(fm, ft);
    }

    static void pop(FragmentManager fm) {
        fm.popBackStack();
        execute(fm);
    }

    static void popTo(FragmentManager fm, String targetName, boolean includeTarget) {
        fm.popBackStack(targetName, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        execute(fm);
    }

    static void setResult(Fragment fragment, int resultCode, Bundle bundle) {
        Bundle args = fragment.getArguments();
        ResultRecord record = args == null ? null : (ResultRecord) args.getParcelable(ARG_RESULT_RECORD);
        if (record != null) {
            record.resultCode = resultCode;
            record.resultBundle = bundle;
        }
    }

    static void deliverResult(Fragment fragment) {
        Bundle args = fragment.getArguments();
        ResultRecord record = args == null ? null : (ResultRecord) args.getParcelable(ARG_RESULT_RECORD);
        if (record == null) {
            return;
        }
        Fragment from = fragment.getParentFragmentManager().getFragment(args, ARG_RESULT_FROM);
        if (from instanceof ISupportFragment) {
            ((ISupportFragment) from).onFragmentResult(record.requestCode, record.resultCode, record.resultBundle);
        }
    }

    private static void add(FragmentManager fm, int containerId, ISupportFragment to, ISupportFragment hide) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().setReorderingAllowed(true).add(containerId, (Fragment) to, tag);
        if (hide != null) {
            ft.hide((Fragment) hide);
        }
        commit(fm, ft.addToBackStack(tag));
    }

    private static ISupportFragment top(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.getId() == containerId) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    private static ISupportFragment below(FragmentManager fm, int containerId, Fragment of) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.indexOf(of) - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.getId() == containerId) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    private static Fragment find(FragmentManager fm, int containerId, Class<?> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.getClass() == fragmentClass && fragment.getId() == containerId) {
                return fragment;
            }
        }
        return null;
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        execute(fm);
    }

    private static void execute(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            if (!"FragmentManager is already executing transactions".equals(e.getMessage())) {
                throw e;
            }
        }
    }
}
