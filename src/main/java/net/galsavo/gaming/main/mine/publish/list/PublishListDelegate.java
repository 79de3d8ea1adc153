/*
 * A fragment that lists either a user's publications or their replies, one page at a time, and
 * sends like and action requests about the shown entries. newInstance stores the list type and
 * user id as arguments, and two lazy values read them back the first time they are used. loadData
 * picks the request from the type and passes the presenter the current page, and the show
 * callbacks merge each returned page into the shared items list behind the adapter.
 * Pull-to-refresh, load-more, a successful action and an applied filter all change page and then
 * call loadData. initView must attach the presenter and register the binders before any page
 * arrives, and onDestroyView detaches it again.
 */
package net.galsavo.gaming.main.mine.publish.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import publish.list.mvp.ActionConsumer;
import publish.list.mvp.ActionErrorConsumer;
import publish.list.mvp.CommentItemBinder;
import publish.list.mvp.LikesConsumer;
import publish.list.mvp.LikesErrorConsumer;
import publish.list.mvp.MyPublishItemBinder;
import publish.list.mvp.PresenterContract;
import publish.list.mvp.PublishListPresenter;
import publish.list.mvp.PublishListView;
import publish.list.mvp.RowsLoadConsumer;
import publish.list.mvp.RowsLoadErrorConsumer;
import publish.list.mvp.RowsReloadConsumer;
import publish.list.mvp.RowsReloadErrorConsumer;
import publish.list.mvp.TextConsumer;
import publish.list.mvp.TextErrorConsumer;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.EventBus;
import app.bus.FilterState;
import app.bus.LoadingFlag;
import app.bus.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.base.delegates.BaseDaggerDelegate;
import net.galsavo.gaming.base.delegates.BaseDelegate;
import net.galsavo.gaming.data.entities.CircleLikes;
import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.data.entities.MyPublish;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.circle.detail.CircleDetailDelegate;
import net.galsavo.gaming.main.comment.detail.CommentDetailDelegate;
import net.galsavo.gaming.main.mine.detail.UserDetailDelegate;
import net.galsavo.gaming.main.mine.publish.PublishDelegate;
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate;

import kotlin.LazyKt;

/**
 * Implements PublishListView so that results can be delivered back to it, and acts as the click
 * listener for both row binders. Clicks on a row body go through ItemClickHandler, while likes and
 * links to the original entry come through the binder listener methods.
 */
public final class PublishListDelegate extends BaseAppCompatDelegate implements PublishListView, CommentItemBinder.OnLikeClickListener, CommentItemBinder.OnOriginalClickListener, MyPublishItemBinder.OnItemClickListener {

    /**
     * Only holds newInstance, which builds an instance with its arguments already set.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved by UidArgument on first use, so it reads the arguments only after they have been
     * set.
     */
    public final Lazy uid$delegate;
    /**
     * Resolved by TypeArgument. Type 0 loads publications and every other value loads replies.
     */
    public final Lazy type$delegate;
    /**
     * Holds the same list instance as items after the first non-empty first page, so later changes
     * to items only need a notify call.
     */
    public final SelectableAdapter adapter = new SelectableAdapter();
    /**
     * Holds MyPublish and Comment rows. It is cleared only when a non-empty first page arrives, so
     * an empty or failed first load leaves the old rows in place.
     */
    public final List<Object> items = new ArrayList();
    /**
     * One-based page number that the next loadData sends. Refresh sets it to 1, load-more adds
     * one, and a failed load-more takes it back by one.
     */
    public int page = 1;
    @Inject
    public PresenterContract presenter;
    @Inject
    public ToastHelper toast;
    /**
     * Created on the first lookup and cleared in onViewDestroyed, so it only holds views from the
     * current hierarchy.
     */
    public HashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The argument keys written here are the same ones UidArgument and TypeArgument read, so a
         * key must be changed in both places together.
         */
        public final PublishListDelegate newInstance(int type, String uid) {
            Bundle bundle = new Bundle();
            bundle.putInt("ARGS_PUBLISH_LIST_TYPE", type);
            bundle.putString("ARGS_PUBLISH_LIST_UID", uid);
            PublishListDelegate fBFragment = new PublishListDelegate();
            fBFragment.setArguments(bundle);
            return fBFragment;
        }
    }

    /**
     * Adapter row click handler. It opens a detail screen through the parent delegate's helper,
     * chosen by the row's class and its type2 value. A type2 other than "1" or "2", or any other
     * row class, does nothing.
     */
    public final class ItemClickHandler extends Lambda<Unit> implements Function3<View, Object, Integer, Unit> {
        public ItemClickHandler() {
            super(3);
        }

        @Override
        public Unit invoke(View itemView, Object item, Integer num) {
            // The position is unboxed but not used otherwise. Unboxing a null position would
            // throw.
            num.intValue();
            if (item instanceof MyPublish) {
                MyPublish myPublish = (MyPublish) item;
                // A publication with type2 "1" opens NewsDetailDelegate for its id, and one with
                // "2" opens CircleDetailDelegate.
                if (Intrinsics.areEqual(myPublish.getType2(), "1")) {
                    BaseDaggerDelegate delegate = PublishListDelegate.delegateOf(PublishListDelegate.this);
                    NewsDetailDelegate detail = NewsDetailDelegate.Companion.newInstance(myPublish.getId());
                    delegate.getHelper().start(detail);
                } else if (Intrinsics.areEqual(myPublish.getType2(), "2")) {
                    BaseDaggerDelegate delegate = PublishListDelegate.delegateOf(PublishListDelegate.this);
                    CircleDetailDelegate detail = CircleDetailDelegate.newInstance(myPublish.getId());
                    delegate.getHelper().start(detail);
                }
            } else if (item instanceof Comment) {
                Comment comment = (Comment) item;
                if (Intrinsics.areEqual(comment.getType2(), "1")) {
                    BaseDaggerDelegate delegate = PublishListDelegate.delegateOf(PublishListDelegate.this);
                    CommentDetailDelegate detail = CommentDetailDelegate.Companion.newInstance(comment.getId(), comment.getAid(), 0);
                    delegate.getHelper().start(detail);
                } else if (Intrinsics.areEqual(comment.getType2(), "2")) {
                    BaseDaggerDelegate delegate = PublishListDelegate.delegateOf(PublishListDelegate.this);
                    CommentDetailDelegate detail = CommentDetailDelegate.Companion.newInstance(comment.getId(), comment.getAid(), 1);
                    delegate.getHelper().start(detail);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplier for the lazy uid. A missing key gives the empty string.
     */
    public final class UidArgument extends Lambda<String> implements Function0<String> {
        public UidArgument() {
            super(0);
        }

        @Override
        public String invoke() {
            Bundle arguments = PublishListDelegate.this.getArguments();
            if (arguments != null) {
                return arguments.getString("ARGS_PUBLISH_LIST_UID", "");
            }
            // Arguments that are null when the value is first read throw, so the lazy values must
            // not be read before newInstance has set the arguments.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Supplier for the lazy type. A missing key gives 0, which selects the publications request.
     */
    public final class TypeArgument extends Lambda<Integer> implements Function0<Integer> {
        public TypeArgument() {
            super(0);
        }

        @Override
        public Integer invoke() {
            Bundle arguments = PublishListDelegate.this.getArguments();
            if (arguments != null) {
                return Integer.valueOf(arguments.getInt("ARGS_PUBLISH_LIST_TYPE", 0));
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * The lazies are only set up here and read nothing. The arguments are looked at when uid or
     * type is first used.
     */
    public PublishListDelegate() {
        uid$delegate = LazyKt.lazy(new UidArgument());
        type$delegate = LazyKt.lazy(new TypeArgument());
    }

    /**
     * Static access to findBaseDelegate for the inner click handler.
     */
    public static final BaseDelegate delegateOf(PublishListDelegate fBFragment) {
        return fBFragment.findBaseDelegate();
    }

    /**
     * Each branch returns getParentDelegate(), so the parent fragment's class does not change the
     * result. Every screen opened from here is started through that delegate's helper.
     */
    public final BaseDelegate findBaseDelegate() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PublishDelegate) {
            return getParentDelegate();
        }
        if (parentFragment instanceof UserDetailDelegate) {
            return getParentDelegate();
        }
        return getParentDelegate();
    }

    /**
     * Sends one page request using the current page and uid. The subscription is added to the
     * presenter's disposables, and both consumers get the same page number, so the callback can
     * tell a first page from a later one.
     */
    public final void loadData() {
        // Type 0 calls getMyPublish with the Load consumers, and any other type calls getMyReply
        // with the Reload consumers.
        if (((Number) this.type$delegate.getValue()).intValue() == 0) {
            PresenterContract contract = this.presenter;
            if (contract != null) {
                String uid = (String) this.uid$delegate.getValue();
                int currentPage = this.page;
                PublishListPresenter publishListPresenter = (PublishListPresenter) contract;
                Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(publishListPresenter.repository.remoteSource.emperorApi.getMyPublish(currentPage, uid))
                        .subscribe(new RowsLoadConsumer<>(publishListPresenter, currentPage), new RowsLoadErrorConsumer<>(publishListPresenter, currentPage), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                publishListPresenter.disposables.add(disposable);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // An unset injected presenter throws here, just as it does in the first branch.
        PresenterContract contract2 = this.presenter;
        if (contract2 != null) {
            String uid2 = (String) this.uid$delegate.getValue();
            int currentPage2 = this.page;
            PublishListPresenter publishListPresenter2 = (PublishListPresenter) contract2;
            Disposable disposable2 = d0.a.a.a.v0.l.c1.b.y0(publishListPresenter2.repository.remoteSource.emperorApi.getMyReply(currentPage2, uid2))
                    .subscribe(new RowsReloadConsumer<>(publishListPresenter2, currentPage2), new RowsReloadErrorConsumer<>(publishListPresenter2, currentPage2), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            publishListPresenter2.disposables.add(disposable2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * A null bundle means this is a fresh start rather than a restore, so the list resets to page
     * 1 and loads. A restored instance skips the load here.
     */
    @Override
    public void onLazyInitView(Bundle bundle) {
        if (getHelper() != null) {
            // If getHelper() returns null, the method throws before any load starts.
            if (bundle == null) {
                this.page = 1;
                loadData();
                return;
            }
            return;
        }
        throw null;
    }

    /**
     * The presenter is detached before the view is torn down, then the view cache is dropped.
     * Without the clear, findViewCached would keep returning views from the old hierarchy after
     * the view is recreated.
     */
    @Override
    public void onDestroyView() {
        PresenterContract contract = this.presenter;
        if (contract != null) {
            ((PublishListPresenter) contract).detachView();
            super.onDestroyView();
            onViewDestroyed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Sends a like for the comment id, with the comment's type parsed as an int. A type that is
     * not numeric throws NumberFormatException before any request is sent. Success goes through
     * showActionSuccess, which reloads page 1.
     */
    @Override
    public void onLikeClick(Comment comment) {
        PresenterContract contract = this.presenter;
        if (contract != null) {
            String id = comment.getId();
            int parseInt = Integer.parseInt(comment.getType());
            PublishListPresenter publishListPresenter = (PublishListPresenter) contract;
            Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(publishListPresenter.repository.remoteSource.emperorApi.like(id, parseInt))
                    .subscribe(new ActionConsumer<>(publishListPresenter), new ActionErrorConsumer<>(publishListPresenter), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            publishListPresenter.disposables.add(disposable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Opens the entry the comment belongs to. An empty aid does nothing. Type "0" passes aid to
     * NewsDetailDelegate as its news key, type "1" passes it to CircleDetailDelegate as its circle
     * key, and any other type is ignored.
     */
    @Override
    public void onOriginalClick(Comment comment) {
        if (comment.getAid().length() > 0) {
            if (Intrinsics.areEqual(comment.getType(), "0")) {
                BaseDaggerDelegate findBaseDelegate = findBaseDelegate();
                Bundle bundle = new Bundle();
                bundle.putString("ARGS_NEWS_AID", comment.getAid());
                NewsDetailDelegate fBFragment = new NewsDetailDelegate();
                fBFragment.setArguments(bundle);
                findBaseDelegate.getHelper().start(fBFragment);
            } else if (Intrinsics.areEqual(comment.getType(), "1")) {
                BaseDaggerDelegate findBaseDelegate2 = findBaseDelegate();
                Bundle bundle2 = new Bundle();
                bundle2.putString("ARGS_CIRCLE_DETAIL_CID", comment.getAid());
                CircleDetailDelegate fBFragment2 = new CircleDetailDelegate();
                fBFragment2.setArguments(bundle2);
                findBaseDelegate2.getHelper().start(fBFragment2);
            }
        }
    }

    /**
     * Retries only while items is empty. For example, after a first page comes back empty, items
     * stays at 0, so each time the screen becomes visible again it shows LOADING and asks for page
     * 1 again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (this.items.size() == 0) {
            ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            this.page = 1;
            loadData();
        }
    }

    /**
     * Listener for the publication binder. It sends newsAction for type2 "1" and likeCircle for
     * type2 "2", both with a fixed 1. The success callbacks, showText and showLikes, reload page
     * 1. Any other type2 sends nothing.
     */
    @Override
    public void onItemClick(MyPublish myPublish) {
        if (Intrinsics.areEqual(myPublish.getType2(), "1")) {
            PresenterContract contract = this.presenter;
            if (contract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            String id = myPublish.getId();
            PublishListPresenter publishListPresenter = (PublishListPresenter) contract;
            Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(publishListPresenter.repository.remoteSource.emperorApi.newsAction(id, 1))
                    .subscribe(new TextConsumer<>(publishListPresenter), new TextErrorConsumer<>(publishListPresenter), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            publishListPresenter.disposables.add(disposable);
        } else if (Intrinsics.areEqual(myPublish.getType2(), "2")) {
            PresenterContract contract2 = this.presenter;
            if (contract2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            String id2 = myPublish.getId();
            PublishListPresenter publishListPresenter2 = (PublishListPresenter) contract2;
            Disposable disposable2 = d0.a.a.a.v0.l.c1.b.y0(publishListPresenter2.repository.remoteSource.emperorApi.likeCircle(id2, 1))
                    .subscribe(new LikesConsumer<>(publishListPresenter2), new LikesErrorConsumer<>(publishListPresenter2), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            publishListPresenter2.disposables.add(disposable2);
        }
    }

    /**
     * Always shows the message. Only code "401" also starts LoginDelegate through the parent
     * delegate, and every other code just shows the toast.
     */
    @Override
    public void showActionError(String code, String message) {
        ToastHelper toastHelper = this.toast;
        if (toastHelper != null) {
            toastHelper.showCenteredToast(message);
            if (Intrinsics.areEqual(code, "401")) {
                BaseDaggerDelegate findBaseDelegate = findBaseDelegate();
                LoginDelegate loginDelegate = new LoginDelegate();
                findBaseDelegate.getHelper().start(loginDelegate);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toast");
        throw null;
    }

    /**
     * Reloads page 1 so the changed like shows, then posts a LoadingFlag with loading set to true
     * on the shared EventBus subject for other subscribers.
     */
    @Override
    public void showActionSuccess(String message) {
        this.page = 1;
        loadData();
        LoadingFlag loadingFlag = new LoadingFlag();
        loadingFlag.loading = true;
        EventBus eventBus = EventBus.instance;
        EventBus.subject.onNext(loadingFlag);
    }

    /**
     * Merges one page into items. pageIndex 1 replaces the list, and a later page appends to it.
     * For example, with 20 rows and a second page of 10, items grows to 30 and the insert range
     * starts at 30 - 10 = 20 with a count of 10.
     */
    @Override
    public void showRows(List<? extends Object> list, int pageIndex) {
        if (list != null && !list.isEmpty()) {
            // Only this branch calls setItems, so the adapter first receives the list when a
            // non-empty first page arrives.
            if (pageIndex == 1) {
                this.items.clear();
                this.items.addAll(list);
                this.adapter.setItems(this.items);
                ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).finishRefresh();
                this.adapter.notifyDataSetChanged();
                ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
                return;
            }
            // An empty later page only ends the load-more spinner and leaves page where it is, so
            // the next load-more asks for the page after it.
            this.items.addAll(list);
            ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).finishLoadMore(true);
            this.adapter.notifyItemRangeInserted(this.items.size() - list.size(), list.size());
            this.adapter.notifyDataSetChanged();
        } else if (pageIndex == 1) {
            ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).finishRefresh();
            ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).finishLoadMore(true);
        }
    }

    /**
     * A failed first page shows the EMPTY state but keeps any earlier rows in items.
     */
    @Override
    public void showRowsError(String code, String message, int pageIndex) {
        if (pageIndex == 1) {
            ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).finishRefresh();
            ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            return;
        }
        // Steps back only if page still equals the failed page. If a refresh set page to 1 while
        // the failing request was still running, page stays at 1. For example, a failed page 3
        // with page at 3 sets page to 2.
        if (this.page == pageIndex) {
            this.page = pageIndex - 1;
        }
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).finishLoadMore(true);
    }

    /**
     * A successful newsAction reloads the first page. The message itself is not shown.
     */
    @Override
    public void showText(String message) {
        this.page = 1;
        loadData();
    }

    @Override
    public void showTextError(String code, String message) {
        ToastHelper toastHelper = this.toast;
        if (toastHelper != null) {
            toastHelper.showCenteredToast(message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
            throw null;
        }
    }

    /**
     * A successful likeCircle reloads the first page, and the returned likes are not used.
     */
    @Override
    public void showLikes(CircleLikes circleLikes) {
        this.page = 1;
        loadData();
    }

    @Override
    public void showLikesError(String code, String message) {
        ToastHelper toastHelper = this.toast;
        if (toastHelper != null) {
            toastHelper.showCenteredToast(message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
            throw null;
        }
    }

    /**
     * Only a non-null state with applied set causes a reload from page 1.
     */
    @Override
    public void showNewPublish(FilterState filterState) {
        if (filterState != null && filterState.applied) {
            this.page = 1;
            loadData();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492967;
    }

    /**
     * Attaches the presenter before any load can start, sets up refresh and load-more, and
     * registers both row binders before the adapter is attached to the RecyclerView.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        PresenterContract contract = this.presenter;
        if (contract != null) {
            ((PublishListPresenter) contract).attachView(this);
            ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setEnableRefresh(true);
            ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setEnableLoadMore(true);
            ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setEnableAutoLoadMore(true);
            ((RecyclerView) findViewCached(R.id.recycler)).setItemAnimator(null);
            RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recycler);
            // Orientation 1 is DividerItemDecoration.VERTICAL, so a divider is drawn between rows.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
            dividerItemDecoration.setDrawable(getResources().getDrawable(2131231124));
            recyclerView.addItemDecoration(dividerItemDecoration);
            // Pull to refresh reloads from the first page
            ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setOnRefreshListener(new OnRefreshListener() {
                @Override
                public final void onRefresh(RefreshLayout refreshLayout) {
                    PublishListDelegate delegate = PublishListDelegate.this;
                    delegate.page = 1;
                    delegate.loadData();
                }
            });
            // Load more requests the next page
            ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore(RefreshLayout refreshLayout) {
                    PublishListDelegate delegate = PublishListDelegate.this;
                    // Incremented before loading. A failed load-more steps the page back, so
                    // the next load-more asks for the same page again.
                    delegate.page++;
                    delegate.loadData();
                }
            });
            // The adapter picks a binder by the row's class. A row of any other class would have
            // no binder.
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            multiTypeAdapter.register(MyPublish.class, new MyPublishItemBinder(this));
            multiTypeAdapter.register(Comment.class, new CommentItemBinder(this, this));
            ((RecyclerView) findViewCached(R.id.recycler)).setAdapter(this.adapter);
            // Row clicks pass through LambdaItemClickCallback to ItemClickHandler as the view, the
            // item and its position.
            this.adapter.itemClickListener = new LambdaItemClickCallback(new ItemClickHandler());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Looks a view up once and keeps the result, keyed by id. It returns null while there is no
     * fragment view, and caches nothing in that case.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(viewId);
        // A null result from findViewById is stored too, but a stored null reads back as a miss,
        // so that id is looked up again on the next call.
        this.viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }
}
