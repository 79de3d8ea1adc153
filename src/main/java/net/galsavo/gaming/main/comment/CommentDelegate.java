/*
 * Shows the paged comment list for one item, identified by the aid and type arguments, inside a
 * news or circle detail screen. onBindView attaches this view to the injected presenter, registers
 * the row binders on the adapter, wires click, long-click and load-more handling, and requests
 * page 1 unless state is being restored. The presenter answers through showComments, showLoadError
 * and the other show callbacks. The page field is shared by the load-more listener, showLoadError
 * and showNewComment, so a failed page rolls the counter back. Every row callback that opens a
 * screen does so through the parent delegate's helper, and only when the parent fragment is a
 * NewsDetailDelegate or CircleDetailDelegate; under any other parent those callbacks do nothing.
 */
package net.galsavo.gaming.main.comment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.OneToManyEndpoint;
import com.drakeet.multitype.OneToManyFlow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.wanglu.lib.WPopup;
import com.wanglu.lib.WPopupDirection;
import com.wanglu.lib.WPopupModel;

import app.comment.CommentAvatarListener;
import app.comment.CommentBinder;
import app.comment.CommentContract;
import app.comment.CommentItemBinder;
import app.comment.CommentLikeListener;
import app.comment.CommentMenuAction;
import app.comment.DelegateHolder;
import app.comment.CommentPresenter;
import app.comment.CommentReplyListener;
import app.comment.CommentResultConsumer;
import app.comment.CommentView;
import app.comment.DividerItemBinder;
import app.comment.PresenterErrorConsumer;
import app.comment.ui.detail.HeaderBinder;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.EventBus;
import app.bus.FilterState;
import app.bus.LoadingFlag;
import app.bus.ToastHelper;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.activities.ProxyActivity;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.base.delegates.BaseDaggerDelegate;
import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.data.entities.Divider;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.data.entities.Images;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.circle.detail.CircleDetailDelegate;
import net.galsavo.gaming.main.comment.detail.CommentDetailDelegate;
import net.galsavo.gaming.main.comment.image.CommentImageDelegate;
import net.galsavo.gaming.main.mine.detail.UserDetailDelegate;
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate;


import logging.Logger;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Implements the binder listener interfaces itself so that onBindView can pass this as the
 * callback for every comment row.
 */
public final class CommentDelegate extends BaseAppCompatDelegate implements CommentView, CommentAvatarListener,
        CommentItemBinder.CommentClickListener, CommentReplyListener, CommentLikeListener {

    /**
     * onAvatarClick casts this to CommentPresenter, so the injected implementation must be that
     * class or the cast throws.
     */
    @Inject
    public CommentContract presenter;
    @Inject
    public ToastHelper toast;

    /**
     * Null until the first long-press, so popup item clicks before then are dropped; each
     * long-press replaces it with a CommentMenuAction for the pressed comment.
     */
    public OnItemClickListener listener;

    /**
     * Created on first lookup in findCachedViewById and cleared in onDestroyView, so a recreated
     * view never gets views from the old hierarchy.
     */
    public HashMap viewCache;

    //任意类型的数据可以通过参数传入当前Fragment内部
    public final Lazy aid;
    //记录评论类型
    public final Lazy type;

    //当前页数
    public int page;

    /**
     * Backing list handed to the adapter: a first page replaces its contents, later pages are
     * appended after a Divider.
     */
    public final List<Object> items;
    public final SelectableAdapter adapter;

    /**
     * Arguments are read through lazies so the bundle is only touched on first use, after
     * setArguments has been called on the new instance.
     */
    public CommentDelegate() {
        final class AidProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = CommentDelegate.this.getArguments();
                if (arguments == null) {
                    // A delegate created without an arguments bundle fails here on the first
                    // getAid or getType call.
                    throw new NullPointerException();
                }
                // A missing key yields an empty string rather than null, so later TextUtils.equals
                // comparisons still work.
                return arguments.getString("ARGS_COMMENT_AID", "");
            }

            public AidProvider() {
                super(0);
            }
        }
        aid = LazyKt.lazy(new AidProvider());
        final class TypeProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = CommentDelegate.this.getArguments();
                if (arguments == null) {
                    throw new NullPointerException();
                }
                // Missing type defaults to 0.
                return arguments.getInt("ARGS_COMMENT_TYPE", 0);
            }

            public TypeProvider() {
                super(0);
            }
        }
        type = LazyKt.lazy(new TypeProvider());
        // Starts at 1 to match the first page requested in onBindView.
        page = 1;
        items = new ArrayList<>();
        adapter = new SelectableAdapter();
    }

    @Override
    public void showReportError(String code, String msg) {
        // Shows the server's message as is.
        toast.showCenteredToast(msg);
    }

    @Override
    public void showToast(String msg) {
        // Shows a fixed string resource; the msg argument is not displayed.
        toast.showCenteredToast(getString(2131755467));
    }

    @Override
    public void showComments(List<? extends Object> list, int page, String totalCount) {
        // For page 1 the list is replaced only when non-empty; an empty first page leaves the
        // current rows and the adapter untouched and does not finish any load-more.
        if (page == 1) {
            if (list != null && !list.isEmpty()) {
                Fragment parentFragment = getParentFragment();
                if (parentFragment == null) {
                    // This delegate must be nested in a parent fragment; standalone use throws
                    // here.
                    throw new NullPointerException();
                }
                if (parentFragment instanceof NewsDetailDelegate) {
                    NewsDetailDelegate fragment = (NewsDetailDelegate) parentFragment;
                    // totalCount must be numeric when non-empty or parseInt throws; "0" leaves the
                    // badge as it was, e.g. "12" sets the text to 12 and shows it.
                    if (totalCount.length() > 0 && Integer.parseInt(totalCount) > 0) {
                        ((AppCompatTextView) fragment.findCachedViewById(R.id.msgCount)).setText(totalCount);
                        ((AppCompatTextView) fragment.findCachedViewById(R.id.msgCount)).setVisibility(View.VISIBLE);
                    }
                } else if (parentFragment instanceof CircleDetailDelegate) {
                    CircleDetailDelegate fragment = (CircleDetailDelegate) parentFragment;
                    if (totalCount.length() > 0 && Integer.parseInt(totalCount) > 0) {
                        ((AppCompatTextView) fragment.findCachedViewById(R.id.msgCount)).setText(totalCount);
                        ((AppCompatTextView) fragment.findCachedViewById(R.id.msgCount)).setVisibility(View.VISIBLE);
                    }
                }
                items.clear();
                items.addAll(list);
                // A full reset needs notifyDataSetChanged because the whole range may differ from
                // what was shown.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        } else if (list != null && !list.isEmpty()) {
            // A Divider goes before each appended page. With 10 items and 5 new comments, the list
            // grows to 16 and the insert range starts at 16 - 5 - 1 = 10, covering 6 rows.
            items.add(new Divider(1));
            items.addAll(list);
            adapter.notifyItemRangeInserted(items.size() - list.size() - 1, list.size() + 1);
            ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishLoadMore(true);
        }
    }

    /**
     * Opens the image viewer with the first image's source; a null image list throws NPE and an
     * empty one fails on get(0), so this expects a comment with at least one image.
     */
    @Override
    public void onCommentClick(Comment comment) {
        if (getParentFragment() instanceof NewsDetailDelegate) {
            BaseDaggerDelegate parent = (NewsDetailDelegate) getParentDelegate();
            List<Images> imgs = comment.getImgs();
            if (imgs == null) {
                throw new NullPointerException();
            }
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_COMMENT_IMAGE", imgs.get(0).getSrc());
            CommentImageDelegate imageDelegate = new CommentImageDelegate();
            imageDelegate.setArguments(bundle);
            parent.getHelper().start(imageDelegate);
        } else if (getParentFragment() instanceof CircleDetailDelegate) {
            BaseDaggerDelegate parent = (CircleDetailDelegate) getParentDelegate();
            List<Images> imgs = comment.getImgs();
            if (imgs == null) {
                throw new NullPointerException();
            }
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_COMMENT_IMAGE", imgs.get(0).getSrc());
            CommentImageDelegate imageDelegate = new CommentImageDelegate();
            imageDelegate.setArguments(bundle);
            parent.getHelper().start(imageDelegate);
        }
    }

    /**
     * Sends a like request for this comment id and the list type straight through the presenter's
     * repository API; results and errors go to the presenter's consumers, and the subscription is
     * kept in the presenter's disposables.
     */
    @Override
    public void onAvatarClick(Comment comment) {
        CommentPresenter commentPresenter = (CommentPresenter) presenter;
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(
                commentPresenter.repository.remoteSource.emperorApi.like(comment.getId(), getType()))
                .subscribe(new CommentResultConsumer<>(commentPresenter),
                        new PresenterErrorConsumer<>(commentPresenter));
        commentPresenter.disposables.add(disposable);
    }

    @Override
    public void showOperationError(String code, String msg) {
        // The message is always shown; code "401" additionally opens the login screen through the
        // parent, and a null code simply skips that.
        toast.showCenteredToast(msg);
        if (TextUtils.equals(code, "401")) {
            if (getParentFragment() instanceof NewsDetailDelegate) {
                BaseDaggerDelegate parent = (NewsDetailDelegate) getParentDelegate();
                parent.getHelper().start(new LoginDelegate());
            } else if (getParentFragment() instanceof CircleDetailDelegate) {
                BaseDaggerDelegate parent = (CircleDetailDelegate) getParentDelegate();
                parent.getHelper().start(new LoginDelegate());
            }
        }
    }

    @Override
    public void showOperationSuccess(String msg) {
        // Posts a FilterState carrying this aid on the shared bus; showNewComment reloads page 1
        // for any list whose aid matches, then a LoadingFlag is posted.
        FilterState state = new FilterState();
        state.applied = true;
        state.filter = getAid();
        EventBus.subject.onNext(state);

        LoadingFlag loading = new LoadingFlag();
        loading.loading = true;
        EventBus.subject.onNext(loading);
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        //将CommentView与Presenter关联
        presenter.attachView(this);

        ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).setEnableRefresh(false);
        ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).setEnableLoadMore(true);
        ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).setEnableAutoLoadMore(true);
        ((RecyclerView) findCachedViewById(R.id.recycler)).setHasFixedSize(true);

        ProxyActivity activity = getProxyActivity();

        //长按弹出菜单
        WPopup.Builder params = new WPopup.Builder(activity);
        // The two popup entries are copy and report, so the listener receives position 0 or 1 in
        // that order.
        params.setData(CollectionsKt.mutableListOf(new WPopupModel[]{new WPopupModel("复制"),
                new WPopupModel("举报")}));
        params.setPopupBgColor(Color.parseColor("#000000"));
        params.setTextColor(Color.parseColor("#fafafa"));
        params.setTextSize(11);
        params.setDividerColor(Color.parseColor("#303030"));
        params.setDividerSize(1);
        params.setPopupOrientation(WPopup.Builder.HORIZONTAL);

        RecyclerView anchorView = (RecyclerView) findCachedViewById(R.id.recycler);
        // The popup is bound to the recycler, so long-presses anywhere in the list can show it at
        // the finger location.
        params.setClickView(anchorView);
        params.setOnItemClickListener(new WPopup.Builder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Logger.tag("CommentDelegate").debug("this is : " + position);
                // Reads the field at click time, so the action set by the latest long-press is the
                // one that runs.
                OnItemClickListener itemListener = CommentDelegate.this.listener;
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        });

        // One popup is built per view binding and captured by the long-click handler below.
        final WPopup popup = params.create();

        MultiTypeAdapter multiTypeAdapter = adapter;
        // Header rows get the list type, Divider rows separate appended pages, and Comment rows
        // map to two binders, with CommentViewTypeSelector picking one per item.
        multiTypeAdapter.register(Header.class, new HeaderBinder(getType()));
        multiTypeAdapter.register(Divider.class, new DividerItemBinder());
        OneToManyFlow flow = multiTypeAdapter.register(Comment.class);
        // this serves as every listener each binder takes: three for CommentBinder, four for
        // CommentItemBinder.
        ItemViewBinder[] binders = {new CommentBinder(this, this, this), new CommentItemBinder(this, this, this, this)};
        OneToManyEndpoint builder = flow.to(binders);
        builder.withKotlinClassLinker(CommentViewTypeSelector.INSTANCE);

        //点击响应
        final class ItemClickHandler extends Lambda implements Function3 {
            @Override
            public Object invoke(Object view, Object item, Object position) {
                // Only Comment rows react; taps on headers or dividers do nothing.
                if (item instanceof Comment) {
                    if (CommentDelegate.this.getParentFragment() instanceof NewsDetailDelegate) {
                        BaseDaggerDelegate parent = (NewsDetailDelegate) CommentDelegate.this.getParentDelegate();
                        CommentDetailDelegate.Companion companion = CommentDetailDelegate.Companion;
                        Comment comment = (Comment) item;
                        // The detail screen is built from the comment's own id and aid plus this
                        // list's type.
                        CommentDetailDelegate fragment = companion.newInstance(comment.getId(), comment.getAid(),
                                CommentDelegate.this.getType());
                        parent.getHelper().start(fragment);
                    } else if (CommentDelegate.this.getParentFragment() instanceof CircleDetailDelegate) {
                        BaseDaggerDelegate parent = (CircleDetailDelegate) CommentDelegate.this.getParentDelegate();
                        CommentDetailDelegate.Companion companion = CommentDetailDelegate.Companion;
                        Comment comment = (Comment) item;
                        CommentDetailDelegate fragment = companion.newInstance(comment.getId(), comment.getAid(),
                                CommentDelegate.this.getType());
                        parent.getHelper().start(fragment);
                    }
                }
                // Function3 must return a value, so Unit is returned on every path.
                return Unit.INSTANCE;
            }

            public ItemClickHandler() {
                super(3);
            }
        }
        adapter.itemClickListener = new LambdaItemClickCallback(new ItemClickHandler());

        final class ItemLongClickHandler extends Lambda implements Function3 {
            @Override
            public Object invoke(Object view, Object item, Object position) {
                if (item instanceof Comment) {
                    // The content TextView is taken from the pressed row and handed to
                    // CommentMenuAction together with the item.
                    TextView content = (TextView) ((View) view).findViewById(net.galsavo.gaming.R.id.content);
                    popup.showAtFingerLocation(WPopupDirection.TOP);
                    CommentDelegate.this.listener = new CommentMenuAction(new DelegateHolder(CommentDelegate.this), content, item);
                }
                // Returns true for every row, comment or not.
                return Boolean.TRUE;
            }

            public ItemLongClickHandler() {
                super(3);
            }
        }
        adapter.itemLongClickListener = new ItemLongClickHandler();

        ((RecyclerView) findCachedViewById(R.id.recycler)).setAdapter(adapter);

        // On a restore no request is made here, so page keeps whatever value the new instance
        // holds.
        if (savedInstanceState == null) {
            page = 1;
            presenter.loadComments(getAid(), page, getType());
        }

        //上拉加载回调
        ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request; showLoadError moves it back if that
                // page fails.
                page++;
                presenter.loadComments(getAid(), page, getType());
            }
        });
    }

    @Override
    public void onReply(Comment item) {
        if (getParentFragment() instanceof NewsDetailDelegate) {
            BaseDaggerDelegate parent = (NewsDetailDelegate) getParentDelegate();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_COMMENT_ID", item.getId());
            bundle.putString("ARGS_COMMENT_AID", item.getAid());
            bundle.putInt("ARGS_COMMENT_TYPE", getType());
            CommentDetailDelegate fragment = new CommentDetailDelegate();
            fragment.setArguments(bundle);
            parent.getHelper().start(fragment);
        } else if (getParentFragment() instanceof CircleDetailDelegate) {
            BaseDaggerDelegate parent = (CircleDetailDelegate) getParentDelegate();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_COMMENT_ID", item.getId());
            bundle.putString("ARGS_COMMENT_AID", item.getAid());
            bundle.putInt("ARGS_COMMENT_TYPE", getType());
            CommentDetailDelegate fragment = new CommentDetailDelegate();
            fragment.setArguments(bundle);
            parent.getHelper().start(fragment);
        }
    }

    @Override
    public void onLike(Comment comment) {
        if (getParentFragment() instanceof NewsDetailDelegate) {
            BaseDaggerDelegate parent = (NewsDetailDelegate) getParentDelegate();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_USER_DETAIL_UID", comment.getUid());
            UserDetailDelegate userDetailDelegate = new UserDetailDelegate();
            userDetailDelegate.setArguments(bundle);
            parent.getHelper().start(userDetailDelegate);
        } else if (getParentFragment() instanceof CircleDetailDelegate) {
            BaseDaggerDelegate parent = (CircleDetailDelegate) getParentDelegate();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_USER_DETAIL_UID", comment.getUid());
            UserDetailDelegate userDetailDelegate = new UserDetailDelegate();
            userDetailDelegate.setArguments(bundle);
            parent.getHelper().start(userDetailDelegate);
        }
    }

    @Override
    public void showLoadError(String code, String msg, int page) {
        // A failed first page only ends the refresh state; a later page rolls back, e.g. failing
        // page 3 sets page to 2 so the next load-more asks for 3 again.
        if (page == 1) {
            ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishRefresh();
        } else {
            this.page = page - 1;
            ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishLoadMore(true);
        }
    }

    @Override
    public void showNewComment(FilterState state) {
        // Ignores null states, unapplied states and states for another aid; a match restarts at
        // page 1, whose result replaces the list.
        if (state != null && state.applied && TextUtils.equals(state.filter, getAid())) {
            page = 1;
            presenter.loadComments(getAid(), page, getType());
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            // The map itself is kept, so later lookups refill it from the new view.
            cache.clear();
        }
    }

    //布局文件
    @Override
    public int getLayoutId() {
        return 2131492928;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the superclass tears the view down, so nothing keeps the old
        // views alive.
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    /**
     * Memoizes findViewById per id; returns null while there is no view, and an id not found is
     * stored as null and so looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final String getAid() {
        // The first call runs the lazy read of the arguments bundle.
        return (String) aid.getValue();
    }

    public final int getType() {
        return ((Number) type.getValue()).intValue();
    }

    public interface OnItemClickListener {
        /**
         * Receives the popup position of the chosen menu entry, not a comment id.
         */
        void onItemClick(int id);
    }
}
