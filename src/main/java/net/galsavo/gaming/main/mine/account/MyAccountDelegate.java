/*
 * Drives an account screen that shows a balance and a set of tabbed pages. initView attaches the
 * fragment to the injected AccountPresenter and wires the toolbar's back arrow and the recharge
 * button through ActionClickListener. On a fresh lazy init it subscribes to a remote user-info
 * request, and the presenter's consumers then call back showAccount or showMessage. It also builds
 * the tab indicator and pager from a string array on every lazy init. onDestroyView detaches the
 * presenter and empties the view cache.
 */
package net.galsavo.gaming.main.mine.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import kotlin.jvm.internal.Intrinsics;

import app.data.source.RemoteSource;
import app.client.common.ui.mine.account.AccountErrorConsumer;
import app.client.common.ui.mine.account.AccountPagerAdapter;
import app.client.common.ui.mine.account.AccountPresenter;
import app.client.common.ui.mine.account.AccountPresenterImpl;
import app.client.common.ui.mine.account.AccountSuccessConsumer;
import app.client.common.ui.mine.account.AccountTabAdapter;
import app.client.common.ui.mine.account.AccountView;
import app.bus.ToastHelper;

import java.util.HashMap;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.User;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public final class MyAccountDelegate
        extends BaseAppCompatDelegate
        implements AccountView {
    /**
     * View cache keyed by resource id; it stays null until the first lookup.
     */
    public HashMap viewCache;
    @Inject
    public ToastHelper toast;
    @Inject
    public AccountPresenter presenter;

    /**
     * Requires an injected presenter, an attached context and an action bar, and throws a
     * NullPointerException or uninitialized-property exception when any of them is missing. The
     * presenter gets this view before any request starts in onLazyInitView.
     */
    @Override
    public void initView(View view,
                         Bundle bundle) {
        AccountPresenter accountPresenter = presenter;
        if (accountPresenter != null) {
            ((AccountPresenterImpl) accountPresenter).view = this;
            getProxyActivity().setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
            TextView textView = (TextView) _$_findCachedViewById(R.id.toolbarTitle);
            Context context = getContext();
            if (context != null) {
                y.d.a.a.a.A(context, 2131099681, textView);
                ((TextView) _$_findCachedViewById(R.id.toolbarTitle)).setText(getString(2131755415));
                ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayShowTitleEnabled(false);
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                    ((Toolbar) _$_findCachedViewById(R.id.toolbar))
                            .setNavigationOnClickListener(new ActionClickListener(0, this));
                    ((TextView) _$_findCachedViewById(R.id.recharge))
                            .setOnClickListener(new ActionClickListener(1, this));
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return 2131492964;
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        if (getSupportDelegate() == null) {
            throw null;
        }
        // The user-info request is issued only when there is no saved bundle, so a restored
        // fragment shows no fetched balance until something else loads it.
        if (bundle == null) {
            AccountPresenter accountPresenter = presenter;
            if (accountPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            AccountPresenterImpl accountPresenterImpl = (AccountPresenterImpl) accountPresenter;
            // The success and error consumers both hold the presenter, which relays results to
            // showAccount or showMessage. The completion action is empty, and RequestMax asks the
            // upstream for an unbounded number of items.
            Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(
                    RemoteSource.getUserInfoWithDefaults(accountPresenterImpl.repository.remoteSource, null, null, 3))
                    .subscribe(new AccountSuccessConsumer<>(accountPresenterImpl), new AccountErrorConsumer<>(accountPresenterImpl), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            // The subscription is stored in the presenter's disposables, where its lifetime is
            // tied to the presenter.
            accountPresenterImpl.disposables.add(disposable);
        }
        // Unlike the request, the tabs are built even when a saved bundle is present.
        String[] strArr = getResources().getStringArray(2130903041);
        boolean isEmpty = true;
        if (!(strArr.length == 0)) {
            isEmpty = false;
        }
        // With an empty title array, no navigator is created and the pager gets no adapter.
        if (true ^ isEmpty) {
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            // Adjust mode is turned on in the navigator for the tab titles it lays out.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new AccountTabAdapter(this, strArr));
            AccountPagerAdapter accountPagerAdapter =
                    new AccountPagerAdapter(getChildFragmentManager(),
                            strArr);
            ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.pager);
            // The limit equals the tab count, so every page stays alive; for example, 3 titles
            // keep all 3 pages alive.
            viewPager.setOffscreenPageLimit(strArr.length);
            ((ViewPager) _$_findCachedViewById(R.id.pager)).setAdapter(accountPagerAdapter);
            ((MagicIndicator) _$_findCachedViewById(R.id.tab)).setNavigator(commonNavigator);
            // Binding links the indicator to the pager, so swiping the pager moves the tab
            // highlight.
            ViewPagerHelper.bind((MagicIndicator) _$_findCachedViewById(R.id.tab),
                    (ViewPager) _$_findCachedViewById(R.id.pager));
        }
    }

    @Override
    public void onDestroyView() {
        // Calls the presenter's detach before the superclass destroys the view, then clears the
        // cache so stale views are never returned.
        AccountPresenter accountPresenter = presenter;
        if (accountPresenter != null) {
            ((AccountPresenterImpl) accountPresenter).detach();
            super.onDestroyView();
            _$_clearFindViewByIdCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always consumes the back press by popping this fragment.
        popFragment();
        return true;
    }

    @Override
    public void showAccount(User user) {
        // A null user leaves the previously shown balance text unchanged.
        if (user != null) {
            ((TextView) _$_findCachedViewById(R.id.txt_account_money)).setText(user.getNumber());
        }
    }

    /**
     * The first argument is ignored, and only the second is shown as a centered toast.
     */
    @Override
    public void showMessage(String str,
                            String str2) {
        ToastHelper toastHelper = toast;
        if (toastHelper != null) {
            toastHelper.showCenteredToast(str2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
            throw null;
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Same lookup as AboutDelegate's cache: it returns null without caching when there is no root
     * view, and an id that was not found is searched for again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
