/*
 * Shows the invite reward screen as a list with up to two sections: a count and the reward rows.
 * initView connects the presenter, toolbar, multi-type adapter, reload button and a refresh layout
 * where only load-more is enabled. onLazyInitView asks the presenter for page 1 of 20. Results
 * return through showRewards and showError, which rebuild or extend the shared items and rewards
 * lists and switch the MultiStateView between content, empty and error. Views are looked up
 * through findCachedView, and that cache is cleared when the view is destroyed.
 */
package net.galsavo.gaming.main.mine.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.reward.RewardContract;
import app.reward.RewardView;
import app.reward.RewardCountBinder;
import app.reward.RewardPresenter;
import app.reward.RewardListBinder;
import app.ui.integral.HeaderItemBinder;
import app.betting.dialog.SelectableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.data.entities.Reward;
import net.galsavo.gaming.data.entities.RewardCount;
import net.galsavo.gaming.data.entities.RewardList;

public final class RewardDelegate extends BaseAppCompatDelegate implements RewardView {
    @Inject
    public RewardContract presenter;

    /**
     * Maps a view id to the View found for it; filled lazily by findCachedView and emptied in
     * onViewDestroyed.
     */
    public HashMap viewCache;
    public final SelectableAdapter adapter = new SelectableAdapter();

    /**
     * Last page requested by load-more; set to 1 on refresh, raised by load-more, and lowered by
     * showError when a later page fails.
     */
    public int page = 1;
    /**
     * Adapter rows, which are Header, RewardCount and RewardList objects; rebuilt from scratch
     * whenever page 1 arrives.
     */
    public final List<Object> items = new ArrayList();
    /**
     * Every reward row loaded so far; the RewardList placed in items wraps this same list, so
     * appending later pages grows the shown list without touching items.
     */
    public final List<Reward> rewards = new ArrayList();

    @Override
    public int getLayoutId() {
        return 2131492979;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        if (getHostActivity() == null) {
            throw new NullPointerException();
        }
        // Loads automatically only on a fresh start; when state is restored, no request is made
        // here.
        if (savedInstanceState == null) {
            // 第一次进来才执行
            ((RewardPresenter) presenter).loadInviteRewards(1, 20);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((RewardPresenter) presenter).view = this;
        getProxyActivity().setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ((TextView) findCachedView(R.id.toolbarTitle)).setTextColor(getResources().getColor(2131099681));
        ((TextView) findCachedView(R.id.toolbarTitle)).setText(getString(2131755426));
        ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new RewardClickListener(0, this));

        // The adapter can only render these three item classes, so items must hold nothing else.
        adapter.register(Header.class, new HeaderItemBinder());
        adapter.register(RewardCount.class, new RewardCountBinder());
        adapter.register(RewardList.class, new RewardListBinder());
        ((RecyclerView) findCachedView(R.id.recycler)).setAdapter(adapter);

        // The reload button is inside the layout for the error state, so it is taken from that
        // state's view.
        View errorView = ((MultiStateView) findCachedView(R.id.stateView)).getView(MultiStateView.ViewState.ERROR);
        errorView.findViewById(R.id.reload).setOnClickListener(new RewardClickListener(1, this));

        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setEnableRefresh(false);

        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout it) {
                page = 1;
                ((RewardPresenter) getPresenter()).loadInviteRewards(page, 20);
            }
        });

        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout it) {
                // An empty items list means page 1 brought nothing, so load-more is ended at once
                // without a request.
                if (items.size() > 0) {
                    // For example, page 1 becomes 2 and page 2 is requested; if that request
                    // fails, showError sets it back to 1.
                    page += 1;
                    ((RewardPresenter) getPresenter()).loadInviteRewards(page, 20);
                } else {
                    it.finishLoadMore();
                }
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true so the back press counts as handled.
        popFragment();
        return true;
    }

    @Override
    public void onDestroyView() {
        ((RewardPresenter) presenter).detachView();
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void showRewards(RewardList rewardList, int page) {
        if (rewardList != null) {
            if (page == 1) {
                // 第一页
                items.clear();
                rewards.clear();
                // Each section is added only when it has data; if there is neither a count nor any
                // rows, items stays empty but the state still switches to content.
                if (rewardList.getCount() != null) {
                    items.add(new Header("", "邀请收益", 1));
                    items.add(rewardList.getCount());
                }

                if (rewardList.getRows() != null && !rewardList.getRows().isEmpty()) {
                    rewards.addAll(rewardList.getRows());
                    items.add(new Header("", "奖励明细", 1));
                    // Wraps the rewards list itself rather than a copy, which lets later pages
                    // append to it.
                    items.add(new RewardList(null, rewards));
                }

                adapter.setItems(items);
                adapter.notifyDataSetChanged();

                ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
            } else if (page > 1) {
                // For a later page only rewards grows, and the unchanged items list is set again
                // so the adapter redraws the longer list.
                if (rewardList.getRows() != null && !rewardList.getRows().isEmpty()) {
                    rewards.addAll(rewardList.getRows());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }

                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishLoadMore(true);
            }
        } else {
            // A null result on page 1 shows the empty state; on a later page it only ends the
            // load-more spinner.
            if (page == 1) {
                ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            } else {
                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishLoadMore(true);
            }
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void showError(String errorMsg, String detailMsg, int page) {
        if (page == 1) {
            ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.ERROR);
        } else {
            // Rolls back only when no newer page has been requested since. For example, with the
            // field at 3, a failure for page 3 sets it to 2, while a failure for page 2 leaves it
            // at 3.
            if (this.page == page) {
                this.page = page - 1;
            }
            ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishLoadMore(false);
        }
    }

    public final RewardContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void onViewDestroyed() {
        // Clearing forces new lookups, so no View from the destroyed hierarchy is returned later.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null when the fragment has no root view, and in that case nothing is cached.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null result is stored too, but get then returns null, so the id is looked up again
            // on the next call.
            this.viewCache.put(id, view);
        }

        return view;
    }
}
