/*
 * Shows the user's messages in a paged, refreshable list and opens the matching screen for a
 * tapped message. Pull-to-refresh and the first lazy load start again from page 1. Load-more
 * advances page and passes the last message as a cursor. Results arrive in showMessages, which
 * replaces the list on page 1 and appends on later pages. The click handler indexes messages with
 * the adapter position, so the adapter items and messages must stay in the same order. Every tap
 * also requests the message's detail and marks the row by setting its uid to "1".
 */
package net.galsavo.gaming.main.mine.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.message.MessageContract;
import app.message.MessageErrorConsumer;
import app.message.MessageItemBinder;
import app.message.MessageResultConsumer;
import app.message.MessageView;
import app.message.MyMessagePresenter;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.ToastHelper;
import app.generated.binding.UserPreferences;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Message;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate;
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate;
import net.galsavo.gaming.main.recommend.web.WebDelegate;
import net.galsavo.gaming.main.team.TeamDelegate;
import net.galsavo.gaming.main.web.WebActivityDelegate;

public final class MyMessageDelegate extends BaseAppCompatDelegate implements MessageView {

    @Inject public ToastHelper toast;

    @Inject public MessageContract presenter;

    /**
     * Id-to-view cache filled by findCachedView and emptied when the view is destroyed.
     */
    public HashMap viewCache;


    /**
     * Adapter for the recycler; initView registers a binder for Message items and the click
     * handler.
     */
    public final SelectableAdapter messageAdapter = new SelectableAdapter();
    /**
     * All loaded messages in display order; the last entry supplies the load-more cursor and click
     * positions index into it.
     */
    public final List<Message> messages = new ArrayList<>();
    /**
     * Page last requested; refresh resets it to 1 and load-more raises it before sending the
     * request.
     */
    public int page = 1;

    @Override public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override public int getLayoutId() {
        return 2131492973;
    }

    @Override public void initView(View container,
            Bundle savedState) {
        ((MyMessagePresenter) presenter).view = this;
        getProxyActivity().setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ((TextView) findCachedView(R.id.toolbarTitle)).setTextColor(
                ContextCompat.getColor(getContext(), 2131099681));
        ((TextView) findCachedView(R.id.toolbarTitle)).setText(
                getString(2131755422));
        ActionBar ab = getProxyActivity().getSupportActionBar();
        if (ab == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override public final void onClick(View view) { getProxyActivity().onBackPressed(); }
                });

        ((MultiStateView) findCachedView(R.id.stateView)).setViewForState(2131493310, MultiStateView.ViewState.EMPTY, false);
        RecyclerView recycler = (RecyclerView) findCachedView(R.id.recycler);
        // Orientation 1 is vertical, so dividers are drawn between rows.
        DividerItemDecoration decorator = new DividerItemDecoration(getContext(), 1);
        Drawable drawable = getResources().getDrawable(2131231122);
        decorator.setDrawable(drawable);
        recycler.addItemDecoration(decorator);
        messageAdapter.register(Message.class, new MessageItemBinder());
        ((RecyclerView) findCachedView(R.id.recycler)).setAdapter(messageAdapter);

        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setOnRefreshListener(
                new OnRefreshListener() {
                    @Override public final void onRefresh(RefreshLayout refreshLayout) {
                        // Resetting to the first page makes showMessages replace the list rather
                        // than append to it.
                        page = 1;
                        d0.a.a.a.v0.l.c1.b.W(getPresenter(), null, null, page, 3, null);
                    }
                });
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    // Load-more sends the last loaded message's id and reltime as a cursor
                    // together with the page number. No request is sent while the list is empty,
                    // and the animation is ended at once.
                    @Override public final void onLoadMore(RefreshLayout refreshLayout) {
                        if (messages.size() > 0) {
                            ++(page);
                            Message lastMessage = CollectionsKt.last(messages);
                            ((MyMessagePresenter) getPresenter()).loadMessages(lastMessage.getMessage_id(),
                                    lastMessage.getReltime(), page);
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });

        // Routes item clicks to MessageClickHandler.
        messageAdapter.itemClickListener = new LambdaItemClickCallback(new MessageClickHandler());
    }

    @Override public void onLazyInitView(Bundle savedInstanceState) {
        // Only a fresh start shows the loading state and requests the current page; a restored
        // state skips this.
        if (savedInstanceState == null) {
            ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            d0.a.a.a.v0.l.c1.b.W(presenter, null, null, page, 3, null);
        }
    }

    @Override public void showMessages(List<Message> list, int page) {
        // An empty first page switches to the empty state without clearing messages; a non-empty
        // first page replaces the whole list.
        if (page == 1) {
            if (list == null || list.isEmpty()) {
                ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishRefresh();
            } else {
                messages.clear();
                messages.addAll(list);
                messageAdapter.setItems(messages);
                messageAdapter.notifyDataSetChanged();
                ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishRefresh(true);
            }
        } else {
            // Later pages append; an empty page only ends the load-more animation and leaves the
            // list unchanged.
            if (list != null && !list.isEmpty()) {
                messages.addAll(list);
                messageAdapter.setItems(messages);
                // The inserted range starts right after the old items; e.g. 20 messages plus a
                // page of 10 gives 30, so the range starts at 30 - 10 = 20 with 10 items.
                messageAdapter.notifyItemRangeInserted(messages.size() - list.size(), list.size());
                messageAdapter.notifyDataSetChanged();
                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishLoadMore(true);
            } else {
                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishLoadMore(true);
            }
        }
    }

    @Override public void showMessage(Message message) {
        // No op.
    }

    @Override public void showError(String code, String msg) {
        // No op.
    }

    /**
     * A failed first page shows the empty state; a failed later page just ends the load-more
     * animation.
     */
    @Override public void showMessagesError(String code, String msg, int page) {
        if (page == 1) {
            ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishRefresh();
        } else {
            ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishLoadMore(true);
        }
    }

    /**
     * Detaches the presenter before the superclass tears the view down, then clears the view
     * cache.
     */
    @Override public void onDestroyView() {
        ((MyMessagePresenter) presenter).detach();
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Returns true so the back press is consumed after popping this screen.
     */
    @Override public boolean onBackPressedSupport() {
        popFragment();
        return true;
    }

    public final MessageContract getPresenter() {
        return presenter;
    }


    /**
     * Three-argument click handler; a model that is not a Message is ignored, and Unit is returned
     * in every case.
     */
    private final class MessageClickHandler extends Lambda implements
            Function3 {
        MessageClickHandler() {
            super(3);
        }

        @Override public Object invoke(Object itemView, Object model, Object position) {
            // The position arrives boxed as a Number and is used later as an index into messages.
            int posiTmp = ((Number) position).intValue();
            if (model instanceof Message) {
                Message message = (Message) model;
                String jumpType = message.getJump_type();
                // 进入消息详情
                MyMessagePresenter detailPresenter = (MyMessagePresenter) getPresenter();
                // The detail request is sent for every tapped message, whatever its jump type, and
                // its subscription is held by the presenter's disposables.
                Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(detailPresenter.dataManager.remoteSource.emperorApi.getMyMessageDetail(message.getMessage_id()))
                        .subscribe(new MessageResultConsumer<>(detailPresenter), new MessageErrorConsumer<>(detailPresenter),
                                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                detailPresenter.disposables.add(disposable);

                // 跳转
                // 文章
                if (Intrinsics.areEqual(jumpType, "0") || Intrinsics.areEqual(jumpType, "1")) {
                    getHelper().start(NewsDetailDelegate.Companion.newInstance(message.getAid()));
                }
                // 赛程
                else if (Intrinsics.areEqual(jumpType, "2") || Intrinsics.areEqual(jumpType, "7") || Intrinsics
                        .areEqual(jumpType, "8") || Intrinsics.areEqual(jumpType, "9") || Intrinsics
                        .areEqual(jumpType, "10")) {
                    getHelper().start(MatchDetailDelegate.Companion.newInstance(message.getAid(), 0));
                }
                // 活动
                else if (Intrinsics.areEqual(jumpType, "3")) {
                    // 登录
                    if (UserPreferences.getCookies().length() > 0) {
                        // Reached only when stored cookies are non-empty; without them the else
                        // branch shows a toast and opens the login screen instead.
                        getHelper().start(WebActivityDelegate.Companion
                                .newInstance(message.getAid(), "", message.getTitle(),
                                        message.getJump_shorttitle(), message.getJump_picname()));
                    } else {
                        toast.showToast(getString(2131755400));
                        getHelper().start(new LoginDelegate());
                    }
                }
                // 球队
                else if (Intrinsics.areEqual(jumpType, "5")) {
                    getHelper().start(TeamDelegate.newInstance(message.getAid()));
                }
                else if (Intrinsics.areEqual(jumpType, "11")) {
                    if (StringsKt
                            .startsWith(message.getJump_url(), "http://", false) || StringsKt
                            .startsWith(message.getJump_url(), "https://", false)) {
                        Logger.tag("MyMessageDelegate").debug(model.toString());
                        getHelper().start(WebDelegate.Companion
                                .newInstance("", ((Message) model).getJump_url()));
                    }
                }
                // 浏览器
                else if (Intrinsics.areEqual(jumpType, "12")) {
                    // Hands the link to any installed app that handles ACTION_VIEW; if there is
                    // none, the exception is caught and only logged.
                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(message.getJump_url()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.tag("MyMessageDelegate").debug(message.toString());
                    }
                }
                else if (Intrinsics.areEqual(jumpType, "13")) {
                    // No op.
                }
                // Runs for every Message tap regardless of jump type, marking the row through
                // set_uid("1") and redrawing only that row; the position must be a valid index
                // into messages.
                messages.get(posiTmp).set_uid("1");
                messageAdapter.notifyItemChanged(posiTmp);
            }

            // Kotlin function types must return a value, so the handler returns the Unit
            // singleton.
            return Unit.INSTANCE;
        }
    }

    /**
     * Emptied on view teardown so that views cached from the old layout are not handed out again.
     */
    @Override public void onViewDestroyed() {
        if (viewCache != null) viewCache.clear();
    }

    /**
     * Caches findViewById results per id; returns null without caching while the fragment has no
     * view, and a cached null is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View container = getView();
            if (container == null) return null;
            view = container.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

}
