/*
 * Shows one paged, pull-to-refresh list of notices whose kind is the integer argument
 * ARGS_NOTICE_LIST_TYPE, read lazily on first use. onBindView hands the injected presenter this
 * view, picks the empty-state layout for the kind, sets up the refresh layout, the divider and the
 * two item binders, and installs a click handler. onLazyInitView and onSupportVisible request page
 * 1. The presenter answers through showNotices or showError, which replace or extend the shared
 * notices list depending on the page, end the refresh or load-more animation and switch the state
 * view. Clicks on notices, users or text push detail screens through the parent, which is cast to
 * NoticeDelegate each time.
 */
package net.galsavo.gaming.main.mine.notice.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.OneToManyEndpoint;
import com.drakeet.multitype.OneToManyFlow;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.mine.notice.list.ListPresenter;
import app.mine.notice.list.NoticeBinder;
import app.mine.notice.list.NoticeItemDelegate;
import app.mine.notice.list.NoticeListPresenter;
import app.mine.notice.list.NoticeListView;
import app.mine.notice.list.UserClickListener;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.circle.entity.TextClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Notice;
import net.galsavo.gaming.data.entities.NoticeCount;
import net.galsavo.gaming.main.circle.detail.CircleDetailDelegate;
import net.galsavo.gaming.main.comment.detail.CommentDetailDelegate;
import net.galsavo.gaming.main.mine.detail.UserDetailDelegate;
import net.galsavo.gaming.main.mine.notice.NoticeDelegate;
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate;

import kotlin.LazyKt;

public final class NoticeListDelegate extends BaseAppCompatDelegate implements NoticeListView, UserClickListener, NoticeBinder.NoticeItemListener, TextClickListener {
    /**
     * Holds the list kind, computed once by ListTypeInitializer. The first read throws when no
     * arguments bundle is attached, so the argument must be set before getListType is first
     * called.
     */
    public final Lazy listTypeLazy;

    /**
     * Set by injection. Every use below checks it and throws an uninitialized-property exception
     * naming "presenter" when it was never set.
     */
    @Inject
    public ListPresenter presenter;
    /**
     * Backs the RecyclerView. A first-page result sets its items to the notices list itself, so
     * later appends to notices are visible through the adapter.
     */
    public final SelectableAdapter adapter = new SelectableAdapter();
    /**
     * Holds every loaded notice in order. It is cleared and refilled for page 1 and appended to
     * for later pages, and onSupportVisible reloads when it is empty.
     */
    public final List<Object> notices = new ArrayList();
    /**
     * Page last asked of the presenter, starting at 1. Load-more increments it before the request,
     * and showError for a later page steps it back.
     */
    public int page = 1;
    /**
     * Maps view ids to views found under the root view, so each id is searched once. It is created
     * on first lookup and cleared in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Arguments are not read during construction, only when getListType is first called.
     */
    public NoticeListDelegate() {
        // Reads the list type from the arguments on first use
        final class ListTypeInitializer extends Lambda implements Function0 {
            public ListTypeInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                Bundle arguments = NoticeListDelegate.this.getArguments();
                if (arguments != null) {
                    // A bundle without the key yields 0. Type 0 gets no custom empty layout in
                    // onBindView, and since it is not 2, its item clicks still open details.
                    return Integer.valueOf(arguments.getInt("ARGS_NOTICE_LIST_TYPE", 0));
                }
                // A missing bundle ends in a NullPointerException rather than a default kind.
                Intrinsics.throwNpe();
                throw null;
            }
        }
        listTypeLazy = LazyKt.lazy(new ListTypeInitializer());
    }

    /**
     * Static bridge that the listener and lambda classes below use to reach getListType.
     */
    public static final int access$getListType(NoticeListDelegate noticeListDelegate) {
        return noticeListDelegate.getListType();
    }

    /**
     * Unboxes the lazily computed Integer. The first call fixes the value for this delegate's
     * lifetime.
     */
    public final int getListType() {
        return ((Number) this.listTypeLazy.getValue()).intValue();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or finds it under getView() and caches it. While there
     * is no root view it returns null without caching. An id that is not found is stored as null,
     * so it is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2131492967;
    }

    @Override
    public void onNoticeSelected(Notice notice) {
        if (notice.getAid().length() > 0) {
            if (Intrinsics.areEqual(notice.getType2(), "1") || Intrinsics.areEqual(notice.getType2(), "3")) {
                NoticeDelegate noticeDelegate = (NoticeDelegate) getParentDelegate();
                Bundle x = y.d.a.a.a.x("ARGS_NEWS_AID", notice.getAid());
                NewsDetailDelegate newsDetailDelegate = new NewsDetailDelegate();
                newsDetailDelegate.setArguments(x);
                noticeDelegate.getHelper().start(newsDetailDelegate);
            } else if (Intrinsics.areEqual(notice.getType2(), "2") || Intrinsics.areEqual(notice.getType2(), "4")) {
                NoticeDelegate noticeDelegate2 = (NoticeDelegate) getParentDelegate();
                Bundle x2 = y.d.a.a.a.x("ARGS_CIRCLE_DETAIL_CID", notice.getAid());
                CircleDetailDelegate circleDetailDelegate = new CircleDetailDelegate();
                circleDetailDelegate.setArguments(x2);
                noticeDelegate2.getHelper().start(circleDetailDelegate);
            }
        }
    }

    @Override
    public void onTextClick(String uid) {
        NoticeDelegate noticeDelegate = (NoticeDelegate) getParentDelegate();
        Bundle x = y.d.a.a.a.x("ARGS_USER_DETAIL_UID", uid);
        UserDetailDelegate userDetailDelegate = new UserDetailDelegate();
        userDetailDelegate.setArguments(x);
        noticeDelegate.getHelper().start(userDetailDelegate);
    }

    @Override
    public void onUserClick(String str) {
        // Null or empty ids are ignored, so no user detail opens without a uid.
        if (str == null || str.length() <= 0) {
            return;
        }
        NoticeDelegate noticeDelegate = (NoticeDelegate) getParentDelegate();
        Bundle x = y.d.a.a.a.x("ARGS_USER_DETAIL_UID", str);
        UserDetailDelegate userDetailDelegate = new UserDetailDelegate();
        userDetailDelegate.setArguments(x);
        noticeDelegate.getHelper().start(userDetailDelegate);
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        getHelper();
        if (bundle == null) {
            this.page = 1;
            ListPresenter listPresenter = this.presenter;
            if (listPresenter != null) {
                ((NoticeListPresenter) listPresenter).loadNotices(getListType(), this.page);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        ListPresenter listPresenter = this.presenter;
        if (listPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ((NoticeListPresenter) listPresenter).detach();
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (this.notices.size() == 0) {
            ((MultiStateView) _$_findCachedViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            this.page = 1;
            ListPresenter listPresenter = this.presenter;
            if (listPresenter != null) {
                ((NoticeListPresenter) listPresenter).loadNotices(getListType(), this.page);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }

    @Override
    public void showError(String str, String str2, int i) {
        if (i == 1) {
            ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).finishRefresh();
            ((MultiStateView) _$_findCachedViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            return;
        }
        this.page--;
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).finishLoadMore(true);
    }

    @Override
    public void showNotices(List<Notice> list, NoticeCount noticeCount, int i) {
        // Unread marks are only updated with a first-page result. Each count string is parsed as
        // an int, so a non-numeric value throws NumberFormatException. Positive at, live and reply
        // counts mark tabs 1, 2 and 3.
        if (i == 1 && noticeCount != null) {
            if (Integer.parseInt(noticeCount.getAt()) > 0) {
                ((NoticeDelegate) getParentDelegate()).markUnread(1);
            }
            if (Integer.parseInt(noticeCount.getLive()) > 0) {
                ((NoticeDelegate) getParentDelegate()).markUnread(2);
            }
            if (Integer.parseInt(noticeCount.getReply()) > 0) {
                ((NoticeDelegate) getParentDelegate()).markUnread(3);
            }
        }
        // A null or empty result keeps the existing notices. For page 1 it shows the empty state;
        // otherwise it only ends load-more.
        if (list == null || list.isEmpty()) {
            if (i == 1) {
                ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).finishRefresh();
                ((MultiStateView) _$_findCachedViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
                return;
            }
            ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).finishLoadMore(true);
            return;
        }
        // Page 1 replaces the whole list, points the adapter at it and shows content.
        if (i == 1) {
            this.notices.clear();
            this.notices.addAll(list);
            this.adapter.setItems(this.notices);
            ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).finishRefresh();
            this.adapter.notifyDataSetChanged();
            ((MultiStateView) _$_findCachedViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
            return;
        }
        // Later pages are appended. The inserted range starts at the old size, e.g. 20 loaded plus
        // 10 new gives positions 20 to 29, and then a full change is signalled as well.
        this.notices.addAll(list);
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).finishLoadMore(true);
        this.adapter.notifyItemRangeInserted(this.notices.size() - list.size(), list.size());
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindView(View view, Bundle bundle) {
        ListPresenter listPresenter = this.presenter;
        if (listPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ((NoticeListPresenter) listPresenter).view = this;
        // Each list type from 1 to 3 gets its own empty-state layout. Any other value keeps the
        // state view's default.
        if (getListType() == 1) {
            ((MultiStateView) _$_findCachedViewById(R.id.stateView)).setViewForState(2131493305, MultiStateView.ViewState.EMPTY, false);
        } else if (getListType() == 2) {
            ((MultiStateView) _$_findCachedViewById(R.id.stateView)).setViewForState(2131493308, MultiStateView.ViewState.EMPTY, false);
        } else if (getListType() == 3) {
            ((MultiStateView) _$_findCachedViewById(R.id.stateView)).setViewForState(2131493311, MultiStateView.ViewState.EMPTY, false);
        }
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).setEnableRefresh(true);
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).setEnableLoadMore(true);
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).setEnableAutoLoadMore(true);
        RecyclerView recycler = (RecyclerView) _$_findCachedViewById(R.id.recycler);
        // Uses orientation 1, DividerItemDecoration.VERTICAL, so a line is drawn between rows
        // using the given drawable resource.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        dividerItemDecoration.setDrawable(getResources().getDrawable(2131231124));
        recycler.addItemDecoration(dividerItemDecoration);
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout iVar) {
                // A refresh always restarts from page 1, so showNotices replaces the list.
                NoticeListDelegate.this.page = 1;
                ListPresenter listPresenter2 = NoticeListDelegate.this.presenter;
                if (listPresenter2 != null) {
                    ((NoticeListPresenter) listPresenter2).loadNotices(NoticeListDelegate.access$getListType(NoticeListDelegate.this), NoticeListDelegate.this.page);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
        });
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout iVar) {
                // Incremented before the request so the presenter asks for the next page.
                // showError undoes this on failure.
                NoticeListDelegate.this.page++;
                ListPresenter listPresenter2 = NoticeListDelegate.this.presenter;
                if (listPresenter2 != null) {
                    ((NoticeListPresenter) listPresenter2).loadNotices(NoticeListDelegate.access$getListType(NoticeListDelegate.this), NoticeListDelegate.this.page);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
        });
        // Notices with type1 "1" and all others use different item binders
        OneToManyFlow flow = this.adapter.register(Notice.class);
        // Both binders get this delegate for their listener arguments. NoticeBinder also receives
        // the list type.
        ItemViewBinder[] binders = {new NoticeItemDelegate(this, this), new NoticeBinder(getListType(), this, this)};
        OneToManyEndpoint builder = flow.to(binders);
        // For each item, TypeSelector chooses by type1 which of the two binders renders it.
        builder.withKotlinClassLinker(TypeSelector.INSTANCE);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler)).setAdapter(this.adapter);
        SelectableAdapter selectableAdapter = this.adapter;

        // Opens the detail page that matches the notice's two type fields
        final class NoticeItemClick extends Lambda implements Function3 {
            public NoticeItemClick() {
                super(3);
            }

            @Override
            public Object invoke(Object view, Object item, Object position) {
                View itemView = (View) view;
                ((Number) position).intValue();
                // Clicks do nothing on list type 2 or on items that are not a Notice.
                if (item instanceof Notice && NoticeListDelegate.access$getListType(NoticeListDelegate.this) != 2) {
                    Notice notice = (Notice) item;
                    // With type1 "1", type2 "1" or "3" opens news detail and "2" or "4" opens
                    // circle detail, keyed by aid.
                    if (Intrinsics.areEqual(notice.getType1(), "1")) {
                        if (Intrinsics.areEqual(notice.getType2(), "1") || Intrinsics.areEqual(notice.getType2(), "3")) {
                            NoticeDelegate noticeDelegate = (NoticeDelegate) NoticeListDelegate.this.getParentDelegate();
                            NewsDetailDelegate newsDetailDelegate = NewsDetailDelegate.Companion.newInstance(notice.getAid());
                            noticeDelegate.getHelper().start(newsDetailDelegate);
                        } else if (Intrinsics.areEqual(notice.getType2(), "2") || Intrinsics.areEqual(notice.getType2(), "4")) {
                            NoticeDelegate noticeDelegate = (NoticeDelegate) NoticeListDelegate.this.getParentDelegate();
                            CircleDetailDelegate circleDetailDelegate = CircleDetailDelegate.newInstance(notice.getAid());
                            noticeDelegate.getHelper().start(circleDetailDelegate);
                        }
                    } else if (Intrinsics.areEqual(notice.getType1(), "2")) {
                        if (Intrinsics.areEqual(notice.getType2(), "1")) {
                            NoticeDelegate noticeDelegate = (NoticeDelegate) NoticeListDelegate.this.getParentDelegate();
                            NewsDetailDelegate newsDetailDelegate = NewsDetailDelegate.Companion.newInstance(notice.getAid());
                            noticeDelegate.getHelper().start(newsDetailDelegate);
                        } else if (Intrinsics.areEqual(notice.getType2(), "2")) {
                            NoticeDelegate noticeDelegate = (NoticeDelegate) NoticeListDelegate.this.getParentDelegate();
                            CircleDetailDelegate circleDetailDelegate = CircleDetailDelegate.newInstance(notice.getAid());
                            noticeDelegate.getHelper().start(circleDetailDelegate);
                        } else if (Intrinsics.areEqual(notice.getType2(), "3")) {
                            NoticeDelegate noticeDelegate = (NoticeDelegate) NoticeListDelegate.this.getParentDelegate();
                            CommentDetailDelegate commentDetailDelegate = CommentDetailDelegate.Companion.newInstance(notice.getCid(),
                                    notice.getAid(), 0);
                            noticeDelegate.getHelper().start(commentDetailDelegate);
                        } else if (Intrinsics.areEqual(notice.getType2(), "4")) {
                            NoticeDelegate noticeDelegate = (NoticeDelegate) NoticeListDelegate.this.getParentDelegate();
                            CommentDetailDelegate commentDetailDelegate = CommentDetailDelegate.Companion.newInstance(notice.getCid(),
                                    notice.getAid(), 1);
                            noticeDelegate.getHelper().start(commentDetailDelegate);
                        }
                    } else if (Intrinsics.areEqual(notice.getType1(), "3")) {
                        if (Intrinsics.areEqual(notice.getType2(), "1") || Intrinsics.areEqual(notice.getType2(), "3")) {
                            NoticeDelegate noticeDelegate = (NoticeDelegate) NoticeListDelegate.this.getParentDelegate();
                            CommentDetailDelegate commentDetailDelegate = CommentDetailDelegate.Companion.newInstance(notice.getCid(),
                                    notice.getAid(), 0);
                            noticeDelegate.getHelper().start(commentDetailDelegate);
                        } else if (Intrinsics.areEqual(notice.getType2(), "2") || Intrinsics.areEqual(notice.getType2(), "4")) {
                            NoticeDelegate noticeDelegate = (NoticeDelegate) NoticeListDelegate.this.getParentDelegate();
                            CommentDetailDelegate commentDetailDelegate = CommentDetailDelegate.Companion.newInstance(notice.getCid(),
                                    notice.getAid(), 1);
                            noticeDelegate.getHelper().start(commentDetailDelegate);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        NoticeItemClick noticeItemClick = new NoticeItemClick();
        // Wraps the lambda so the adapter can call it with the clicked view, item and position.
        selectableAdapter.itemClickListener = new LambdaItemClickCallback(noticeItemClick);
    }
}
