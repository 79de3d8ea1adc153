/*
 * Shows the expert section's games as a pager with a tab strip above it. initView ties the
 * presenter to this view and subscribes to the remote game list, putting the subscription in the
 * presenter's composite disposable. showExpertGames builds a tab navigator and a pager adapter
 * from the same list and binds them so tabs and pages stay in step. onDestroyView detaches the
 * presenter and then empties the view cache used by findCachedViewById.
 */
package net.galsavo.gaming.main.expert;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.betting.dialog.TabTitleAdapter;
import app.expert.mvp.ExpertErrorConsumer;
import app.expert.mvp.ExpertPagerAdapter;
import app.expert.mvp.ExpertPresenter;
import app.expert.mvp.ExpertPresenterImpl;
import app.expert.mvp.ExpertSuccessConsumer;
import app.expert.mvp.ExpertView;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BackDelegate;
import net.galsavo.gaming.data.entities.Game;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public final class ExpertDelegate extends BackDelegate implements ExpertView {

    @Inject public ExpertPresenter presenter;
    /**
     * Maps a view resource id to the View found for it. It is created on first lookup and emptied
     * in onDestroyView.
     */
    public HashMap findViewCache;

    @Override public void onDestroyView() {
        ((ExpertPresenterImpl) presenter).detachView();
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override public int getLayoutId() {
        return R.layout.delegate_expert;
    }

    @Override public void initView(View root, Bundle savedInstanceState) {
        ExpertPresenterImpl presenterImpl = (ExpertPresenterImpl) presenter;
        // The view field is set directly rather than through an attach call, and detachView in
        // onDestroyView is what undoes it.
        presenterImpl.view = this;

        // The list is requested on every start, including when state is restored.
        {
            Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(presenterImpl.dataManager.remoteSource.getGames())
                    .subscribe(new ExpertSuccessConsumer<>(presenterImpl), new ExpertErrorConsumer<>(presenterImpl),
                            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            // The subscription lives in the presenter's composite disposable, not in this class.
            presenterImpl.compositeDisposable.add(disposable);
        }
    }

    @Override public void showExpertError(String errorCode, String message) {
    }

    @Override public void showExpertGames(List<Game> data) {
        // A null or empty list returns early, leaving the pager and tab strip as they were.
        if (data == null || data.isEmpty()) return;
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Tab count and titles read the captured list, so three games give three tabs, each titled
        // by that game's getTitle.
        navigator.setAdapter(new TabTitleAdapter(false, 1) {
            @Override public int getTabCount() {
                return data.size();
            }

            @Override public String getTitle(int index) {
                return data.get(index).getTitle();
            }

            // A tab click at index i moves the pager to page i with a smooth scroll.
            @Override public void onTitleClicked(int index) {
                ((ViewPager) ExpertDelegate.this.findCachedViewById(R.id.pager)).setCurrentItem(index, true);
            }
        });

        ExpertPagerAdapter pagerAdapter = new ExpertPagerAdapter(getChildFragmentManager());
        ((ViewPager) findCachedViewById(R.id.pager)).setAdapter(pagerAdapter);
        ((ViewPager) findCachedViewById(R.id.pager)).setOffscreenPageLimit(data.size());
        pagerAdapter.games = data;
        // The games are assigned after the adapter is installed, so this notification is what
        // makes the pager read the new page count.
        pagerAdapter.notifyDataSetChanged();
        ((MagicIndicator) findCachedViewById(R.id.tab)).setNavigator(navigator);
        // Binding forwards the pager's scroll and page-change events to the indicator, so swiping
        // moves the tab highlight just as a tab click moves the pager.
        ViewPagerHelper.bind((MagicIndicator) findCachedViewById(R.id.tab), (ViewPager) findCachedViewById(R.id.pager));
    }

    @Override public void clearFindViewByIdCache() {
        HashMap cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up in the root view once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        // A cached null also lands here, so an id that was not found is looked up again on the
        // next call.
        if (view == null) {
            View root = getView();
            // There is no root before the view is created or after it is destroyed, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
}
