/*
 * Shows a paged list of private messages and lets the user refresh it, open a chat or clear all
 * messages. The injected presenter loads the messages and reports back through the view callbacks;
 * showMessages fills the adapter and switches the state view between content and empty.
 * Pull-to-refresh resets the page counter and reloads. Tapping a message starts a chat screen
 * through the parent NoticeDelegate. The clear button asks for confirmation, then subscribes to
 * the clear request with the presenter's consumers.
 */
package net.galsavo.gaming.main.mine.notice.privates;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import app.mine.notice.privates.PrivateErrorConsumer;
import app.mine.notice.privates.PrivateMsgBinder;
import app.mine.notice.privates.PrivateMvpPresenter;
import app.mine.notice.privates.PrivatePresenter;
import app.mine.notice.privates.PrivateSuccessConsumer;
import app.mine.notice.privates.PrivateView;
import app.betting.dialog.DividerItemDecoration2;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.PrivateMsg;
import net.galsavo.gaming.main.mine.notice.NoticeDelegate;
import net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatDelegate;

public final class PrivateDelegate extends BaseAppCompatDelegate implements PrivateView {
    /**
     * Every use casts this to PrivatePresenter, so the injected instance must be that class or
     * each call throws ClassCastException.
     */
    @Inject public PrivateMvpPresenter presenter;

    /**
     * Maps view id to view; it is created on first lookup and emptied in onDestroyView, so views
     * from a destroyed hierarchy are not handed out again.
     */
    public HashMap viewCache;
    public final SelectableAdapter adapter = new SelectableAdapter();
    /**
     * Page counter: a refresh sets it back to 1 and a load-more event adds one.
     */
    public int page = 1;

    public PrivateDelegate() {
    }

    @Override public int getLayoutId() {
        return 2131492971;
    }

    @Override
    public void onLazyInitView(final Bundle savedInstanceState) {
        // Only a fresh start loads here; a restored instance is covered by onSupportVisible, which
        // loads while the adapter is still empty.
        if (savedInstanceState == null) {
            ((PrivatePresenter) this.presenter).loadMessages();
        }
    }

    @Override public void onSupportVisible() {
        super.onSupportVisible();
        // The list is fetched only while the adapter holds nothing, so returning to a filled
        // screen keeps its rows instead of refetching them.
        if (adapter.getItemCount() == 0) {
            ((PrivatePresenter) this.presenter).loadMessages();
        }
    }

    @Override public void initView(final View contentView, final Bundle savedInstanceState) {
        final PrivatePresenter presenter0 = (PrivatePresenter) this.presenter;
        // The presenter reaches showMessages and the error callbacks through this field until
        // detach runs in onDestroyView.
        presenter0.view = this;

        ((MultiStateView) findViewCached(R.id.stateView)).setViewForState(2131493291, MultiStateView.ViewState.EMPTY, false);
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setEnableRefresh(true);
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setEnableLoadMore(false);
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                ((PrivatePresenter) presenter).loadMessages();
            }
        });
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
            }
        });

        ((RecyclerView) findViewCached(R.id.recycler)).setHasFixedSize(true);
        ((RecyclerView) findViewCached(R.id.recycler)).addItemDecoration(new DividerItemDecoration2(ContextCompat.getDrawable(this.requireContext(), 2131231124), 1, true));
        // Without this binder the adapter has no way to draw PrivateMsg rows.
        adapter.register(Reflection.getOrCreateKotlinClass(PrivateMsg.class), new PrivateMsgBinder());
        adapter.itemClickListener = new LambdaItemClickCallback((Function3) (view, item, position) -> {
            // Taps on items of any other type do nothing.
            if (item instanceof PrivateMsg) {
                // The chat is started through the parent's helper, so this delegate must be hosted
                // inside a NoticeDelegate or the cast fails.
                NoticeDelegate parentDelegate = (NoticeDelegate) getParentDelegate();
                PrivateChatDelegate delegate = PrivateChatDelegate.newInstance(((PrivateMsg) item).getUser());
                parentDelegate.getHelper().start(delegate);
            }

            // The Kotlin Function3 contract requires a Unit result even though nothing is returned
            // to the caller.
            return Unit.INSTANCE;
        });
        ((RecyclerView) findViewCached(R.id.recycler)).setAdapter(this.adapter);

        ((AppCompatButton) findViewCached(R.id.clear)).setOnClickListener(v -> {
            // The confirmation dialog appears only when the list has items; on an empty list the
            // button does nothing.
            if (!adapter.getItems().isEmpty()){
                new AlertDialog.Builder(requireContext())
                        .setTitle("确定清空私信记录?")
                        .setPositiveButton("确定", (dialog, which) -> {
                            PrivatePresenter privatePresenter = (PrivatePresenter) presenter;
                            // The request runs only after confirmation, and its success and
                            // failure are routed to the presenter's consumers, which request
                            // without limit.
                            Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(privatePresenter.repository.remoteSource.emperorApi.clearPrivateMsg())
                                    .subscribe(new PrivateSuccessConsumer<>(privatePresenter), new PrivateErrorConsumer<>(privatePresenter), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                            // Keeping the subscription in the presenter's collection ties it to
                            // the presenter rather than to this view.
                            privatePresenter.disposables.add(disposable);
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
            }
        });
    }

    @Override public void showMessages(List<PrivateMsg> messages) {
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).finishRefresh();
        // Only null shows the empty state; a non-null list of zero items still switches to
        // content, leaving a blank list.
        if (messages == null) {
            ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            // The whole list is replaced, not appended, and every row is redrawn.
            adapter.setItems(messages);
            adapter.notifyDataSetChanged();
            ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
        }
    }

    /**
     * An empty result and an error both answer by asking the presenter to load again.
     */
    @Override public void showEmpty() {
        ((PrivatePresenter) this.presenter).loadMessages();
    }

    @Override public void showError(String errCode, String errMsg) {
        ((PrivatePresenter) this.presenter).loadMessages();
    }

    /**
     * A load failure shows the same empty state as a null list.
     */
    @Override public void showLoadError(String errCode, String errMsg) {
        ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override public void onDestroyView() {
        ((PrivatePresenter) this.presenter).detach();
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override public void clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up by id once and keeps it until the cache is cleared.
    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is gone, null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
