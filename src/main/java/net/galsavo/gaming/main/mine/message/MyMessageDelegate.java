package net.galsavo.gaming.main.mine.message;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

import y.n.a.a.g.d;

/**
 * Paged list of the user's messages. Tapping an item loads its detail and navigates according to
 * its jump type.
 */
public final class MyMessageDelegate extends BaseAppCompatDelegate implements MessageView {

    @Inject public ToastHelper toast;

    @Inject public MessageContract presenter;

    public HashMap viewCache;


    /**
     * The adapter is given this same list instance, so adapter positions and indices into messages
     * always match.
     */
    public final SelectableAdapter messageAdapter = new SelectableAdapter();
    public final List<Message> messages = new ArrayList<>();
    /**
     * Pages are 1-based; page 1 replaces the list and later pages append to it.
     */
    public int page = 1;

    @Override public FragmentAnimator createFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override public int getLayoutId() {
        return 2131492973;
    }

    /**
     * The presenter must be a MyMessagePresenter, since its view field is assigned directly.
     */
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
            Intrinsics.f();
            throw null;
        }
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override public final void onClick(View view) { getProxyActivity().onBackPressed(); }
                });

        MultiStateView.d((MultiStateView) findCachedView(R.id.stateView), 2131493310, MultiStateView.b.EMPTY, false, 4);
        RecyclerView recycler = (RecyclerView) findCachedView(R.id.recycler);
        DividerItemDecoration decorator = new DividerItemDecoration(getContext(), 1);
        Drawable drawable = getResources().getDrawable(2131231122);
        decorator.setDrawable(drawable);
        recycler.addItemDecoration(decorator);
        messageAdapter.register(Message.class, new MessageItemBinder());
        ((RecyclerView) findCachedView(R.id.recycler)).setAdapter(messageAdapter);

        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).e0 =
                new d() {
                    // Pull-to-refresh always starts again from page 1.
                    @Override public final void c(y.n.a.a.c.i refreshLayout) {
                        page = 1;
                        d0.a.a.a.v0.l.c1.b.W(getPresenter(), null, null, page, 3, null);
                    }
                };
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).v(
                new y.n.a.a.g.b() {
                    // Load-more sends the last loaded message's id and reltime as a cursor
                    // together with the page number. No request is sent while the list is empty.
                    @Override public final void b(y.n.a.a.c.i refreshLayout) {
                        ++(page);
                        if (messages.size() > 0) {
                            Message lastMessage = d0.v.f_2.s(messages);
                            ((MyMessagePresenter) getPresenter()).loadMessages(lastMessage.getMessage_id(),
                                    lastMessage.getReltime(), page);
                        }
                    }
                });

        messageAdapter.itemClickCallback = new LambdaItemClickCallback(new MessageClickHandler());
    }

    @Override public void loadData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.b.LOADING);
            d0.a.a.a.v0.l.c1.b.W(presenter, null, null, page, 3, null);
        }
    }

    /**
     * The page argument is the page that was requested. An empty first page shows the empty state
     * and leaves the list as it was.
     */
    @Override public void showMessages(List<Message> list, int page) {
        if (page == 1) {
            if (list == null || list.isEmpty()) {
                ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.b.EMPTY);
                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).k();
            } else {
                messages.clear();
                messages.addAll(list);
                messageAdapter.items = messages;
                messageAdapter.notifyDataSetChanged();
                ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.b.CONTENT);
                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).m(true);
            }
        } else {
            if (list != null && !list.isEmpty()) {
                messages.addAll(list);
                messageAdapter.items = messages;
                // Inserted rows start where the old list ended, e.g. 20 existing plus 10 new gives
                // start 20 and count 10.
                messageAdapter.notifyItemRangeInserted(messages.size() - list.size(), list.size());
                messageAdapter.notifyDataSetChanged();
                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).j(true);
            } else {
                ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).j(true);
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
     * A failed first page shows the empty state; a failed later page only ends the load-more.
     */
    @Override public void showMessagesError(String code, String msg, int page) {
        if (page == 1) {
            ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.b.EMPTY);
            ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).k();
        } else {
            ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).j(true);
        }
    }

    /**
     * The presenter is detached before the view goes away, so late results do not reach a
     * destroyed view. The cache is cleared last.
     */
    @Override public void onDestroyView() {
        ((MyMessagePresenter) presenter).detachView();
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override public boolean onBackPressedSupport() {
        popFragment();
        return true;
    }

    public final MessageContract getPresenter() {
        return presenter;
    }


    /**
     * Click handler for message rows. Position is the adapter index, which also indexes messages.
     */
    private final class MessageClickHandler extends Lambda implements
            Function3 {
        MessageClickHandler() {
            super(3);
        }

        /**
         * Every tap on a Message requests its detail, whatever the jump type. Non-Message models
         * are ignored.
         */
        @Override public Object invoke(Object itemView, Object model, Object position) {
            int posiTmp = ((Number) position).intValue();
            if (model instanceof Message) {
                Message message = (Message) model;
                String jumpType = message.getJump_type();
                // 进入消息详情
                MyMessagePresenter detailPresenter = (MyMessagePresenter) getPresenter();
                Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(detailPresenter.dataManager.remote.api.getMyMessageDetail(message.getMessage_id()))
                        .subscribe(new MessageResultConsumer<>(detailPresenter), new MessageErrorConsumer<>(detailPresenter),
                                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                detailPresenter.disposables.b(disposable);

                // 跳转
                // 文章
                if (Intrinsics.areEqual(jumpType, "0") || Intrinsics.areEqual(jumpType, "1")) {
                    getHelper().q(NewsDetailDelegate.newInstance(message.getAid()));
                }
                // 赛程
                else if (Intrinsics.areEqual(jumpType, "2") || Intrinsics.areEqual(jumpType, "7") || Intrinsics
                        .areEqual(jumpType, "8") || Intrinsics.areEqual(jumpType, "9") || Intrinsics
                        .areEqual(jumpType, "10")) {
                    getHelper().q(MatchDetailDelegate.newInstance(message.getAid(), 0));
                }
                // 活动
                else if (Intrinsics.areEqual(jumpType, "3")) {
                    // 登录
                    if (UserPreferences.getCookies2().length() > 0) {
                        getHelper().q(WebActivityDelegate.Companion
                                .newInstance(message.getAid(), "", message.getTitle(),
                                        message.getJump_shorttitle(), message.getJump_picname()));
                    } else {
                        // Without stored cookies, the activity page is not opened; a toast is
                        // shown and login is opened instead.
                        toast.showToast(getString(2131755400));
                        getHelper().q(new LoginDelegate());
                    }
                }
                // 球队
                else if (Intrinsics.areEqual(jumpType, "5")) {
                    getHelper().q(TeamDelegate.newInstance(message.getAid()));
                }
                else if (Intrinsics.areEqual(jumpType, "11")) {
                    if (d0.e0.i
                            .D(message.getJump_url(), "http://", false, 2) || d0.e0.i
                            .D(message.getJump_url(), "https://", false, 2)) {
                        v0.a.a.a("MyMessageDelegate").a(model.toString());
                        getHelper().q(WebDelegate.companion
                                .newInstance("", ((Message) model).getJump_url()));
                    }
                }
                // 浏览器
                else if (Intrinsics.areEqual(jumpType, "12")) {
                    // Type 12 hands the url to whichever external app handles ACTION_VIEW.
                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(message.getJump_url()));
                    startActivity(intent);
                }
                else if (Intrinsics.areEqual(jumpType, "13")) {
                    // No op.
                }
                // The tapped item is updated and its row redrawn after any jump type, including 13
                // and types not listed above.
                messages.get(posiTmp).set_uid("1");
                messageAdapter.notifyItemChanged(posiTmp);
            }

            return Unit.INSTANCE;
        }
    }

    @Override public void onViewDestroyed() {
        if (viewCache != null) viewCache.clear();
    }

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
