/*
 * Shows a horizontal strip of game tabs above a ViewPager with one page per game, filled from the
 * list the injected presenter delivers through showGames. initView attaches this view to the
 * presenter and wires the refresh button to an outside listener. A load is requested on the first
 * lazy initialisation, and again whenever the fragment is unhidden before any list has arrived.
 * Every view is reached through findCachedView, whose map lives as long as the view hierarchy and
 * is emptied after onDestroyView detaches the presenter.
 */
package net.galsavo.gaming.main.match;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Reflection;

import app.betting.dialog.TabTitleAdapter;
import app.match.GameListPresenter;
import app.match.GameListView;
import app.match.GamePagerAdapter;
import app.match.GamePresenter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BackDelegate;
import net.galsavo.gaming.data.entities.Game;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public final class MatchDelegate extends BackDelegate implements GameListView {

    /** Notified when the refresh button is pressed. */
    public interface RefreshListener {
        void onRefresh();
    }

    @Inject
    public GamePresenter presenter;

    /**
     * Set by the owner; while it is null, presses on the refresh button do nothing.
     */
    public RefreshListener refreshListener;

    /**
     * Becomes true on the first showGames call, even for an empty list, so unhiding later does not
     * fetch again.
     */
    public boolean dataLoaded;

    @Override
    public int getLayoutId() {
        return 2131492953;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((GameListPresenter) presenter).attachView(this);
        ((AppCompatImageView) findCachedView(R.id.btnRefresh)).setOnClickListener(view1 -> {
            // Reads the field once so the null check and the call see the same listener.
            RefreshListener listener = refreshListener;
            if (listener != null) {
                listener.onRefresh();
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Skipped when restoring from saved state; then onHiddenChanged does the load, because
        // dataLoaded starts false in the new instance.
        if (savedInstanceState == null) {
            ((GameListPresenter) presenter).loadGames();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((GameListPresenter) presenter).detachView();
        // Drops cached views, which still point into the destroyed hierarchy; a later view would
        // otherwise get stale references from findCachedView.
        onViewDestroyed();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !dataLoaded) {
            ((GameListPresenter) presenter).loadGames();
        }
    }

    @Override
    public void showGames(List<Game> games) {
        dataLoaded = true;
        // Null or empty input leaves the previous tabs and pages untouched, although dataLoaded is
        // already set.
        if (games != null && !games.isEmpty()) {
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setScrollPivotX(0.8f);
            commonNavigator.setAdapter(new TabTitleAdapter(false, 1) {
                @Override
                public int getCount() {
                    return games.size();
                }

                @Override
                public String getTitle(int index) {
                    return games.get(index).getTitle();
                }

                @Override
                public void onTitleClick(int index) {
                    ((ViewPager) findCachedView(R.id.pager)).setCurrentItem(index, true);
                }
            });

            // Pages are fragments held by the child fragment manager, so their lifetime follows
            // this fragment.
            final GamePagerAdapter gamePagerAdapter = new GamePagerAdapter(getChildFragmentManager());
            ((ViewPager) findCachedView(R.id.pager)).setAdapter(gamePagerAdapter);
            ((ViewPager) findCachedView(R.id.pager)).setOffscreenPageLimit(games.size());
            // The list is assigned after the adapter is attached, and the notify call makes the
            // pager read the new count.
            gamePagerAdapter.games = games;
            gamePagerAdapter.notifyDataSetChanged();

            ((MagicIndicator) findCachedView(R.id.tab)).setNavigator(commonNavigator);
            // Keeps the tab indicator and the pager in step
            ViewPagerHelper.bind((MagicIndicator) findCachedView(R.id.tab), (ViewPager) findCachedView(R.id.pager));
        }
    }

    public MatchDelegate() {
        Reflection.getOrCreateKotlinClass(MatchDelegate.class).getSimpleName();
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
        // The map is created on first use and reused until onViewDestroyed clears it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // No root exists before the view is created or after it is destroyed; the miss is not
            // cached, so a later call can still succeed.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result is stored too, but get then returns null, so the id is searched again
            // on the next call.
            this.viewCache.put(id, view);
        }

        return view;
    }

    public HashMap viewCache;
}
