/*
 * Builds the index screen for one match: a tab strip whose titles come from a string array, and a
 * ViewPager whose pages an adapter creates from the match id in the arguments. Both are rebuilt on
 * every lazy initialisation and tied together, so selecting a tab and swiping stay in step. The
 * presenter is attached in initView. On destroy, its subscriptions are cleared before the base
 * teardown, and then the view cache is emptied.
 */
package net.galsavo.gaming.main.match.detail.exponent;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.match.exponent.ExponentPagerAdapter;
import app.match.exponent.ExponentPresenter;
import app.match.exponent.ExponentTabAdapter;
import app.match.exponent.ExponentView;

import java.util.HashMap;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;

public final class ExponentDelegate extends BaseAppCompatDelegate implements ExponentView {

    @Inject
    public ExponentPresenter presenter;

    /**
     * Read from the arguments on the first getValue and kept afterwards; a missing key gives an
     * empty string.
     */
    public final Lazy matchId = LazyKt.lazy(new MatchIdInitializer());

    /** Reads the match id from the fragment arguments. */
    private final class MatchIdInitializer extends Lambda implements Function0 {
        MatchIdInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = getArguments();
            return arguments.getString("ARGS_EXPONENT_MATCH_ID", "");
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492958;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        presenter.attach(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Runs on a fresh creation and after a restore, so the tabs and the pager are always set
        // up.
        {
            final String[] titles = getProxyActivity().getResources().getStringArray(2130903045);
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            // Adjust mode spreads the tabs across the full width instead of letting them scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new ExponentTabAdapter(this, titles));

            ExponentPagerAdapter adapter = new ExponentPagerAdapter((String) matchId.getValue(), getChildFragmentManager());
            // The same titles array feeds both the tabs and the pages, so their counts always
            // match.
            adapter.titles = ArraysKt.toList(titles);
            ((ViewPager) findCachedView(R.id.pager)).setAdapter(adapter);
            ((ViewPager) findCachedView(R.id.pager)).setOffscreenPageLimit(titles.length);

            ((MagicIndicator) findCachedView(R.id.switches)).setNavigator(commonNavigator);
            // Keeps the tab indicator and the pager in step
            ViewPagerHelper.bind((MagicIndicator) findCachedView(R.id.switches), (ViewPager) findCachedView(R.id.pager));
        }

    }

    @Override
    public void onDestroyView() {
        // Cleared first, so pending results are dropped before the view is torn down.
        presenter.disposables.clear();
        super.onDestroyView();
        // The cached views belong to the old hierarchy and must not be handed out to the next one.
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks views up by id once and keeps them until the view is destroyed
    public View findCachedView(int id) {
        // Created lazily on first lookup and emptied, not discarded, on destroy.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before creation or after destruction there is no root; the miss is returned without
            // caching.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null lookup is stored but reads back as null, so it is retried next time.
            this.viewCache.put(id, view);
        }

        return view;
    }

    public HashMap viewCache;

}
