/*
 * Drives an About screen. initView sets up the toolbar, a RecyclerView and a multi-type adapter,
 * and the injected CachePresenter then calls back showSettings with a string that becomes the top
 * row's description. The list always holds three top-level rows in order: firstItem, a
 * SettingsItem wrapping one row per menu title, and lastItem. Both the position-based click
 * handler built in initView and onItemClick rely on that layout. initView must run before
 * showSettings, because it creates lastItem, and presenter loads happen on a fresh lazy init, on
 * every hidden-state change and after a cache clear or alias deletion.
 */
package net.galsavo.gaming.main.mine.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.OneToManyEndpoint;
import com.drakeet.multitype.OneToManyFlow;
import com.umeng.message.PushAgent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.client.common.ui.mine.cache.CachePresenter;
import app.client.common.ui.mine.cache.CachePresenterImpl;
import app.client.common.ui.mine.cache.CacheView;
import app.setting.SettingArrowItemBinder;
import app.setting.SettingAvatarItemBinder;
import app.setting.SettingHeaderItemBinder;
import app.setting.SettingListBinder;
import app.setting.SettingSwitchItemBinder;
import app.bus.EventBus;
import app.bus.SelectedFlag;
import app.bus.ToastHelper;


import unnamed.DialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.SettingItem;
import net.galsavo.gaming.data.entities.SettingsItem;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.MainDelegate;
import kotlin.LazyKt;

public final class AboutDelegate extends BaseAppCompatDelegate implements CacheView, SettingListBinder.OnItemClickListener {

    @Inject
    public ToastHelper toast;
    @Inject
    public CachePresenter presenter;

    /**
     * Built on first access, using whatever context the fragment has at that moment.
     */
    public final Lazy pushAgent = LazyKt.lazy(new Function0<PushAgent>() {

        @Override
        public PushAgent invoke() {
            return PushAgent.getInstance(AboutDelegate.this.getContext());
        }
    });
    /**
     * One adapter instance is shared: initView registers its binders and click callback, and
     * showSettings fills it.
     */
    public final SelectableAdapter adapter = new SelectableAdapter();
    /**
     * Top-level rows, cleared and rebuilt on each showSettings call so that repeated loads never
     * duplicate entries.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Nested rows wrapped by the single SettingsItem, also cleared and rebuilt on each
     * showSettings call.
     */
    public List<SettingItem> settingItems = new ArrayList<>();
    /**
     * The length of this array sets how many nested rows showSettings creates, and each entry
     * becomes one row's title.
     */
    public final Lazy menuTitles = LazyKt.lazy(new Function0<String[]>() {

        @Override
        public String[] invoke() {
            return AboutDelegate.this.getProxyActivity().getResources().getStringArray(2130903040);
        }
    });
    /**
     * View cache keyed by resource id; it stays null until the first lookup and is emptied in
     * onDestroyView.
     */
    public HashMap hashMap;
    /**
     * Rebuilt on every showSettings call from the presenter's string.
     */
    public SettingItem firstItem;
    /**
     * Created once in initView; showSettings throws if it is still unset.
     */
    public SettingItem lastItem;

    @Override
    public void logout() {
        // Publishes a selected flag on the shared bus before navigating, so subscribers see it
        // before the login screen starts.
        SelectedFlag flag = new SelectedFlag();
        flag.selected = true;
        EventBus.subject.onNext(flag);
        startFragmentByClass(new LoginDelegate(), MainDelegate.class, false);
    }

    /**
     * Receives clicks from the nested list through SettingListBinder, which gets this as its
     * listener, so i is the position inside settingItems rather than in the top-level list.
     * Position 0 opens the market page, position 2 opens the row's desc as a web page, and
     * position 1, which only shows version text, does nothing.
     */
    @Override
    public void onItemClick(Object item, int i) {
        if (item instanceof SettingItem) {
            if (i != 0) {
                if (i == 2) {
                    // The desc of nested row 2 is the web address that showSettings put there, so
                    // this opens it with a view intent.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((SettingItem) item).getDesc())));
                }
            } else {
                // Open this app's page in the installed app market.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addFlags(268435456);
                    StringBuilder sb = new StringBuilder();
                    sb.append("market://details?id=");
                    Context context = requireContext();
                    sb.append(context.getPackageName());
                    intent.setData(Uri.parse(sb.toString()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper toastHelper = this.toast;
                    if (toastHelper != null) {
                        toastHelper.showToast("你手机中没有安装应用市场！");
                    } else {
                        // Reached only if the toast helper was never injected.
                        Intrinsics.throwUninitializedPropertyAccessException("toast");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Overrides the view callback that the presenter calls after a load, so this method runs again
     * after every reload. Example with three menu titles: settingItems becomes rows 0, 1 and 2,
     * and items becomes [firstItem, SettingsItem(those three), lastItem].
     */
    @Override
    public void showSettings(String str) {
        // The presenter's string is used as the description of the first top-level row.
        this.firstItem = new SettingItem(0, 0, getString(2131755310), str, "");
        this.settingItems.clear();
        this.items.clear();
        // Menu titles are read through the lazy field, so the string array is loaded from
        // resources only once.
        int length = ((String[]) this.menuTitles.getValue()).length;
        for (int i = 0; i < length; i++) {
            List<SettingItem> list = this.settingItems;
            int i2 = i;
            // The row id and the index both equal i. Index 1 gets a fixed version string, index 2
            // gets a fixed web address that onItemClick later opens, and every other index gets an
            // empty description.
            list.add(new SettingItem(i, i2, ((String[]) this.menuTitles.getValue())[i2], i2 != 1 ? i2 != 2 ? "" : "http://www.portal.example/m/" : "1.2.5", ""));
        }
        List<Object> list2 = this.items;
        SettingItem settingItem = this.firstItem;
        // The order of the adds fixes the top-level positions 0, 1 and 2 that the initView click
        // handler dispatches on.
        if (settingItem != null) {
            list2.add(settingItem);
            list2.add(new SettingsItem(this.settingItems));
            SettingItem settingItem2 = this.lastItem;
            if (settingItem2 != null) {
                list2.add(settingItem2);
                ((RecyclerView) _$_findCachedViewById(R.id.recycler)).setAdapter(this.adapter);
                SelectableAdapter selectableAdapter = this.adapter;
                // The adapter is given the same list object that this method clears and refills,
                // and notifyDataSetChanged then redraws every row.
                selectableAdapter.setItems(this.items);
                selectableAdapter.notifyDataSetChanged();
                return;
            }
            // Thrown when showSettings runs before initView has created lastItem.
            Intrinsics.throwUninitializedPropertyAccessException("lastItem");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firstItem");
        throw null;
    }

    /**
     * A load is issued only on a fresh start. A restored bundle skips it here, and
     * onHiddenChanged still loads.
     */
    @Override
    public void onLazyInitView(Bundle bundle) {
        // Throws a NullPointerException when there is no support delegate.
        if (getSupportDelegate() == null) {
            throw null;
        }
        if (bundle == null) {
            CachePresenter cachePresenter = this.presenter;
            if (cachePresenter != null) {
                ((CachePresenterImpl) cachePresenter).load();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Runs the presenter's detach before the superclass tears the view down.
     */
    @Override
    public void onDestroyView() {
        CachePresenter cachePresenter = this.presenter;
        if (cachePresenter != null) {
            ((CachePresenterImpl) cachePresenter).detach();
            super.onDestroyView();
            // Clearing the cache afterwards stops later lookups from returning views of the
            // destroyed hierarchy.
            _$_clearFindViewByIdCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The flag is ignored, so the list reloads on both hide and show.
     */
    @Override
    public void onHiddenChanged(boolean z) {
        CachePresenter presenter2 = this.presenter;
        if (presenter2 != null) {
            ((CachePresenterImpl) presenter2).load();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Requires an injected presenter and an attached context, and throws otherwise. It attaches
     * this fragment as the presenter's view first, so that later load results reach showSettings.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        CachePresenter cachePresenter = this.presenter;
        if (cachePresenter != null) {
            ((CachePresenterImpl) cachePresenter).view = this;
            // The toolbar becomes the activity's action bar, its built-in title is hidden in
            // favour of the toolbarTitle text view, and the up arrow is enabled.
            getProxyActivity().setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
            TextView textView = (TextView) _$_findCachedViewById(R.id.toolbarTitle);
            Context context = getContext();
            if (context != null) {
                y.d.a.a.a.A(context, 2131099681, textView);
                ((TextView) _$_findCachedViewById(R.id.toolbarTitle)).setText(getString(2131755478));
                ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayShowTitleEnabled(false);
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
                ((Toolbar) _$_findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The navigation arrow forwards to the activity's back handling, which in
                        // turn reaches onBackPressedSupport.
                        AboutDelegate.this.getProxyActivity().onBackPressed();
                    }
                });
                // Created here rather than in showSettings, so it exists before any load result
                // arrives.
                this.lastItem = new SettingItem(0, 1, getString(2131755402), "", "");
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recycler);
                // Orientation 1 is the vertical value, which draws dividers between stacked rows
                // using the drawable set on the next line.
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
                dividerItemDecoration.setDrawable(getResources().getDrawable(2131231122));
                recyclerView.addItemDecoration(dividerItemDecoration);
                // The nested list binder gets a pixel dimension from resources and this fragment
                // as its click listener, which routes nested clicks to onItemClick.
                this.adapter.register(SettingsItem.class, new SettingListBinder(getResources().getDimensionPixelSize(2131165334), this));
                // SettingItem rows have four candidate binders, and ItemLayoutSelector picks one
                // per item through the Kotlin class linker.
                OneToManyFlow flow = this.adapter.register(SettingItem.class);
                ItemViewBinder[] binders = {new SettingHeaderItemBinder(), new SettingAvatarItemBinder(), new SettingArrowItemBinder(), new SettingSwitchItemBinder()};
                OneToManyEndpoint builder = flow.to(binders);
                builder.withKotlinClassLinker(ItemLayoutSelector.INSTANCE);
                ((RecyclerView) _$_findCachedViewById(R.id.recycler)).setAdapter(this.adapter);

                // Position 0 asks to clear the cache, position 2 asks to log out.
                final class ItemClickHandler extends Lambda implements Function3 {
                    @Override
                    public Object invoke(Object itemView, Object item, Object position) {
                        // The position arrives boxed as an Object, so it is unboxed through
                        // Number.
                        int intValue = ((Number) position).intValue();
                        // Position 1 is the SettingsItem row; its clicks are handled by
                        // onItemClick, so nothing happens here.
                        if (intValue != 0) {
                            if (intValue == 2) {
                                Context context = AboutDelegate.this.getContext();
                                if (context == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // The dialog can't be cancelled by touching outside, and the
                                // negative button passes a null listener, which only dismisses it.
                                new AlertDialog.Builder(context).setMessage("\u786e\u8ba4\u8981\u9000\u51fa\u5417\uff1f")
                                        .setCancelable(false).setPositiveButton("\u9000\u51fa", new DialogClickListener(1, AboutDelegate.this))
                                        .setNegativeButton("\u5bb9\u6211\u60f3\u60f3", null).show();
                            }
                        } else {
                            Context context = AboutDelegate.this.getContext();
                            if (context == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            new AlertDialog.Builder(context)
                                    .setMessage("\u786e\u8ba4\u8981\u6e05\u9664\u7f13\u5b58\u5417\uff1f").setCancelable(false)
                                    .setPositiveButton("\u6e05\u9664", new DialogClickListener(0, AboutDelegate.this))
                                    .setNegativeButton("\u5bb9\u6211\u60f3\u60f3", null).show();
                        }
                        // Returns Unit because the Function3 contract requires a value.
                        return Unit.INSTANCE;
                    }

                    public ItemClickHandler() {
                        super(3);
                    }
                }
                // Wraps the handler as the adapter's callback for top-level row clicks.
                this.adapter.itemClickListener = new LambdaItemClickCallback(new ItemClickHandler());
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public int getLayoutId() {
        return 2131492982;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always consumes the back press by popping this fragment.
        popFragment();
        return true;
    }

    /**
     * After the cache is cleared, a reload makes the presenter send fresh values to showSettings.
     */
    @Override
    public void onClearFinished() {
        ((CachePresenterImpl) this.presenter).load();
    }

    /**
     * Reloads whether or not the deletion succeeded, since the flag is ignored.
     */
    @Override
    public void showAliasDeleted(boolean deleted) {
        ((CachePresenterImpl) this.presenter).load();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.hashMap;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The cache is created lazily. A missing root view returns null without caching anything. A
     * lookup that found no view stores null, so the next call searches the hierarchy again.
     */
    public View _$_findCachedViewById(int id) {
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        View view = (View) hashMap.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            hashMap.put(id, view);
        }
        return view;
    }
}
