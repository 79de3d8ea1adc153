/*
 * Shows the group applications screen. initData loads page 1, pull-to-refresh reloads page 1, and
 * reaching the end of the list loads the next page through the recycler helper. Page 1 results
 * replace the list and later pages are appended, with the state view switched between EMPTY and
 * CONTENT. Acting on an item calls applyMember through the presenter's remote API, and a success
 * replaces that row and reloads page 1.
 */
package net.galsavo.gaming.main.group.notice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.ToastHelper;
import group.notice.ApplyErrorConsumer;
import group.notice.ApplyResultConsumer;
import group.notice.GroupApplyAdapter;
import group.notice.GroupNoticeContract;
import group.notice.GroupNoticePresenter;
import group.notice.GroupNoticeView;
import app.betting.dialog.FooterAppendAdapter;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import d0.a.a.a.v0.l.c1.b;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.GroupApply;

/**
 * Lists pending group applications with pull-to-refresh and paging. page is the last page
 * requested, stepped back when a later page fails.
 */
public final class GroupNoticeDelegate extends BaseAppCompatDelegate implements GroupNoticeView {

    @Inject
    public GroupNoticeContract presenter;
    @Inject
    public ToastHelper toast;

    /**
     * Item adapter wrapped by loadMoreWrapper; the wrapper is what the RecyclerView shows, and its
     * footer is on while a next page loads.
     */
    public final GroupApplyAdapter adapter = new GroupApplyAdapter();
    public final FooterAppendAdapter loadMoreWrapper = new FooterAppendAdapter(adapter);

    public final GroupNoticeContract getPresenter() {
        return presenter;
    }

    // State
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.row_group_notice;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((GroupNoticePresenter) presenter).view = this;
        getProxyActivity().setSupportActionBar((Toolbar) getCachedView(R.id.toolbar));
        TextView toolbarTitle = (TextView) getCachedView(R.id.toolbarTitle);
        Context context = getContext();
        y.d.a.a.a.A(context, R.color.white, toolbarTitle);
        ((TextView) getCachedView(R.id.toolbarTitle)).setText(getString(R.string.txt_group_notice));
        ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(v -> getProxyActivity().onBackPressed());
        ((RecyclerView) getCachedView(R.id.recycler)).setHasFixedSize(true);
        ((RecyclerView) getCachedView(R.id.recycler))
                .setPadding(getResources().getDimensionPixelSize(R.dimen.margin_16), 0,
                getResources().getDimensionPixelSize(R.dimen.margin_16), 0);
        ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).setEnableLoadMore(false);
        ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).setOnRefreshListener(new OnRefreshListener() {
            // Refresh restarts from page 1, so its result replaces the list rather than appending.
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                ((GroupNoticePresenter) getPresenter()).loadApplys(page);
            }
        });
        // 111 is the default-argument mask: only the load-more callback is passed
        b.v0((RecyclerView) getCachedView(R.id.recycler), null, null, null, null, () -> {
            // The footer is shown before page is advanced. For example, from page 2 this requests
            // page 3, and a failure steps back to 2.
            loadMoreWrapper.setFooterEnabled(true);
            page++;
            ((GroupNoticePresenter) getPresenter()).loadApplys(page);
            return Unit.INSTANCE;
        }, null, null, 111);
        // Each action sends applyMember for the item id and passes position to
        // ApplyResultConsumer, which reports the changed row.
        adapter.listener = new GroupApplyAdapter.ApplyActionListener() {
            @Override
            public void onApplyAction(String id, int position) {
                GroupNoticePresenter noticePresenter = (GroupNoticePresenter) getPresenter();
                Disposable disposable = b.y0(noticePresenter.repository.remoteSource.emperorApi.applyMember(id))
                        .subscribe(new ApplyResultConsumer<>(noticePresenter, position), new ApplyErrorConsumer<>(noticePresenter),
                                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                noticePresenter.disposables.add(disposable);
            }
        };
        ((RecyclerView) getCachedView(R.id.recycler)).setAdapter(loadMoreWrapper);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads only on a fresh start; when state is restored no request is made here.
        if (savedInstanceState == null) {
            page = 1;
            ((GroupNoticePresenter) presenter).loadApplys(page);
        }
    }

    // Result
    @Override
    public void showLoadError(String title, String message) {
        toast.showToast(message);
        // A failure on page 1 ends the refresh and shows EMPTY. On a later page it undoes the
        // page++ from the load-more callback and hides the footer, so the next scroll retries that
        // same page.
        if (page == 1) {
            ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).finishRefresh();
            ((MultiStateView) getCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            page--;
            loadMoreWrapper.setFooterEnabled(false);
        }
    }

    @Override
    public void showApplys(List<GroupApply> applys) {
        // A null or empty page 1 shows EMPTY, while an empty later page returns without touching
        // the list or page.
        if (applys == null || applys.isEmpty()) {
            if (page == 1) {
                ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).finishRefresh();
                ((MultiStateView) getCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            }
            return;
        }
        // Page 1 ends the refresh, replaces all items and shows CONTENT; later pages hide the
        // footer and append.
        if (page == 1) {
            ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).finishRefresh();
            adapter.replaceItems(applys);
            ((MultiStateView) getCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            loadMoreWrapper.setFooterEnabled(false);
            adapter.addItems(applys);
        }
    }

    @Override
    public void showApplyError(String title, String message) {
        toast.showToast(message);
    }

    @Override
    public void showApplyResult(GroupApply apply, int position) {
        // Replaces the row at position first, then resets to page 1 and reloads, whose result
        // replaces the whole list.
        adapter.items.set(position, apply);
        adapter.notifyItemChanged(position);
        page = 1;
        ((GroupNoticePresenter) presenter).loadApplys(page);
    }

    public HashMap<Integer, View> cachedViews;

    @Override
    public boolean handleBackPressed() {
        popFragment();
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onDestroyView() {
        ((GroupNoticePresenter) presenter).detach();
        // The cache is cleared after teardown so a recreated view never gets views from the old
        // layout.
        super.onDestroyView();
        clear();
    }

    @Override
    public void clear() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    /**
     * Returns null while there is no root view; otherwise each id is found once and then served
     * from cachedViews.
     */
    public View getCachedView(int resId) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View v = cachedViews.get(resId);
        if (v == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            v = root.findViewById(resId);
            cachedViews.put(resId, v);
        }
        return v;
    }

}
