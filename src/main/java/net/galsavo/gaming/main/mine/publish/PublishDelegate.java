/*
 * Sets up a screen with a toolbar and a tabbed pager whose tab titles come from one string array
 * resource. That array sizes the tab indicator, the pager adapter and the offscreen page limit, so
 * all three stay in step. Tapping a tab moves the pager, and ViewPagerHelper keeps the indicator
 * in line with swipes. Back presses, from the toolbar or the system, pop this fragment with a
 * horizontal animation.
 */
package net.galsavo.gaming.main.mine.publish;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import publish.list.pager.PublishPagerAdapter;
import app.betting.dialog.TabTitleAdapter;

import java.util.HashMap;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public final class PublishDelegate extends BaseAppCompatDelegate {
    public HashMap viewCache;

    public PublishDelegate() {
    }

    @Override public int getLayoutId() {
        return 2131492970;
    }

    @Override
    public void onLazyInitView(final Bundle savedInstanceState) {
        // Tabs and pager are set up on every start, fresh or restored.
        {
            // The same array feeds the tab count, the titles and the pager adapter, so tab index i
            // always matches page i.
            final String[] tabTitles = getProxyActivity().getResources().getStringArray(2130903053);
            final CommonNavigator navigator = new CommonNavigator(this.getContext());
            // Adjust mode spreads the tabs over the full width instead of letting them scroll.
            navigator.setAdjustMode(true);
            navigator.setAdapter(new TabTitleAdapter(false, 1) {
                @Override public int getTabCount() {
                    return tabTitles.length;
                }

                @Override public String getTitle(int index) {
                    return tabTitles[index];
                }

                // A tap scrolls the pager with animation; the indicator follows through the
                // binding set up below.
                @Override public void onTitleClicked(int index) {
                    ((ViewPager) findViewCached(R.id.pager)).setCurrentItem(index, true);
                }
            });

            final PublishPagerAdapter pagerAdapter = new PublishPagerAdapter(this.getChildFragmentManager(), tabTitles);
            ((ViewPager) findViewCached(R.id.pager)).setAdapter(pagerAdapter);
            ((ViewPager) findViewCached(R.id.pager)).setOffscreenPageLimit(tabTitles.length);
            ((MagicIndicator) findViewCached(R.id.tab)).setNavigator(navigator);
            // The binding forwards pager scroll and selection events to the indicator, so swiping
            // also moves the highlighted tab.
            ViewPagerHelper.bind((MagicIndicator) findViewCached(R.id.tab), (ViewPager) findViewCached(R.id.pager));
        }
    }

    @Override public void initView(View contentView, Bundle savedInstanceState) {
        // The toolbar must become the support action bar before getSupportActionBar can return it
        // below.
        getProxyActivity().setSupportActionBar((Toolbar) findViewCached(R.id.toolbar));
        TextView titleView = (TextView) findViewCached(R.id.toolbarTitle);
        Context context = getContext();
        y.d.a.a.a.A(context, 2131099681, titleView);
        ((TextView) findViewCached(R.id.toolbarTitle)).setText(getString(2131755424));

        final ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
        if (supportActionBar != null) {
            // The default title is hidden because the toolbarTitle text view shows it; the up
            // arrow is enabled for back navigation.
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((Toolbar) findViewCached(R.id.toolbar)).setNavigationOnClickListener(v -> getProxyActivity().onBackPressed());
    }

    @Override public FragmentAnimator onCreateFragmentAnimator(){
        return new DefaultHorizontalAnimator();
    }

    @Override public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled after popping this fragment.
        popFragment();
        return true;
    }

    @Override public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base teardown, so lookups cannot return views from the
        // destroyed hierarchy.
        clearFindViewByIdCache();
    }

    // Looks a view up by id once and keeps it until the cache is cleared.
    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            // With no root view the lookup returns null and caches nothing.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
