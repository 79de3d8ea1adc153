/*
 * Shows the user's collected news as a paged list with pull-to-refresh, opens an item's detail on
 * tap, and in edit mode lets the user select items and delete them, or clear all after a confirm
 * dialog. initView points the presenter at this delegate and wires the adapter and listeners. The
 * presenter answers through showCollection, showMyCollectionError, showDeleteError and
 * showDeleteSuccess. Those callbacks share newsList, pageIndex, selectedNews, selectionMode and
 * confirmDialog with the listeners. A parent MyCollectDelegate drives enterEditMode and
 * exitEditMode once onSupportVisible has registered this delegate, and views are read through a
 * cache that onViewDestroyed empties.
 */
package net.galsavo.gaming.main.mine.collect.news;

import android.app.Dialog;
import app.news.collect.*;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.main.mine.collect.MyCollectDelegate;
import app.collect.ui.NewsCollectAdapter;
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate;
import app.betting.dialog.ConfirmDialog;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.ToastHelper;


public final class NewsCollectDelegate extends BaseAppCompatDelegate implements NewsCollectView, NewsCollectAdapter.NewsCheckListener, MyCollectDelegate.EditModeListener {

    /**
     * Injected. Each read below throws an uninitialized-property exception if injection has not
     * happened yet.
     */
    @Inject
    public NewsCollectPresenter presenter;
    /**
     * Every time newsList changes it is handed to this adapter as its items, so the adapter and
     * newsList hold the same list object.
     */
    public final SelectableAdapter adapter = new SelectableAdapter();
    /**
     * Items loaded so far, in page order. The last entry supplies the collection id sent with the
     * next load-more request.
     */
    public final List<News> newsList = new ArrayList<>();
    /**
     * One-based page counter. It goes back to 1 on refresh, on the first load and after a
     * successful delete, and rises by one on each load-more.
     */
    public int pageIndex = 1;
    /**
     * Items the user has checked in edit mode. It is emptied on entering and leaving edit mode and
     * read to build the id list for deletion.
     */
    public List<News> selectedNews = new ArrayList<>();
    /**
     * True between enterEditMode and exitEditMode. While it is set, tapping an item does not open
     * its detail.
     */
    public boolean selectionMode;
    @Inject
    public ToastHelper toast;
    /**
     * Rebuilt on each delete-button click so that its confirm listener matches that button;
     * showDeleteError and showDeleteSuccess dismiss it.
     */
    public ConfirmDialog confirmDialog;
    /**
     * Created lazily by getCachedView and emptied by onViewDestroyed.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Gives the clear-all click handler access to the delegate's activity field.
     */
    public static final FragmentActivity getHostActivity(NewsCollectDelegate delegate) {
        return delegate.activity;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        NewsCollectPresenter presenterLocal = this.presenter;
        if (presenterLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        ((NewsCollectPresenterImpl) presenterLocal).view = this;
        RecyclerView recycler = (RecyclerView) this.getCachedView(R.id.recycler);
        // The orientation value 1 is DividerItemDecoration.VERTICAL, so a divider is drawn between
        // rows.
        DividerItemDecoration decoration = new DividerItemDecoration(this.getContext(), 1);
        Drawable divider = this.getResources().getDrawable(2131231123);
        decoration.setDrawable(divider);
        recycler.addItemDecoration(decoration);
        // NewsCollectAdapter gets this delegate as its NewsCheckListener, so each row's check
        // state is read through isChecked and changes come back through onCheckChanged.
        this.adapter.register(News.class, new NewsCollectAdapter(this));
        RecyclerView recyclerView = (RecyclerView) this.getCachedView(R.id.recycler);
        recyclerView.setAdapter(this.adapter);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.getCachedView(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout layout) {
                // The page is reset before the request so that showCollection treats the answer as
                // page 1 and replaces the list instead of appending to it.
                NewsCollectDelegate.this.pageIndex = 1;
                d0.a.a.a.v0.l.c1.b.X(getPresenter(), null, NewsCollectDelegate.this.pageIndex, 1, null);
            }
        });
        SmartRefreshLayout loadMoreLayout = (SmartRefreshLayout) this.getCachedView(R.id.refreshLayout);
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout layout) {
                // The page is advanced before the request. The request needs a collection id from
                // the loaded list, so nothing is sent while the list is empty and the animation is
                // ended at once.
                if (!newsList.isEmpty()) {
                    ++NewsCollectDelegate.this.pageIndex;
                    // The last loaded item's collection id is sent together with the
                    // already-advanced page number.
                    News news = CollectionsKt.last(newsList);
                    ((NewsCollectPresenterImpl) NewsCollectDelegate.this.getPresenter()).loadCollection(news.getCollection_id(), NewsCollectDelegate.this.pageIndex);
                } else {
                    layout.finishLoadMore();
                }
            }
        });
        SelectableAdapter newsAdapter = this.adapter;
        Function3 itemClick = new Function3() {
            @Override
            public Object invoke(Object view, Object item, Object position) {
                // In selection mode, and for anything that is not a News item, a tap only returns
                // Unit and does nothing.
                if (!NewsCollectDelegate.this.selectionMode && item instanceof News) {
                    // The detail screen is started through the parent's helper, so a tap has no
                    // effect unless this delegate is hosted in MyCollectDelegate.
                    if (NewsCollectDelegate.this.getParentFragment() instanceof MyCollectDelegate) {
                        MyCollectDelegate parent = (MyCollectDelegate) NewsCollectDelegate.this.getParentDelegate();
                        NewsDetailDelegate detail = NewsDetailDelegate.Companion.newInstance(((News) item).getAid());
                        parent.getHelper().start(detail);
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // Wraps the three-argument Kotlin lambda into the callback type that the adapter expects.
        newsAdapter.itemClickListener = new LambdaItemClickCallback(itemClick);
        TextView allDelete = (TextView) this.getCachedView(R.id.allDelete);
        allDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NewsCollectDelegate delegate = NewsCollectDelegate.this;
                // Throws a NullPointerException if the delegate has no activity, because the
                // dialog needs one.
                FragmentActivity activity = getHostActivity(NewsCollectDelegate.this);
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                String message = NewsCollectDelegate.this.getString(2131755332);
                delegate.confirmDialog = new ConfirmDialog(activity, message, null, "\u6e05\u7a7a", false, false, 52);
                ConfirmDialog dialog = NewsCollectDelegate.this.confirmDialog;
                if (dialog != null) {
                    dialog.confirmListener = new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirmed() {
                            ((NewsCollectPresenterImpl) getPresenter()).deleteCollection(null, 1);
                        }
                    };
                }

                // The field is read again instead of using the local, so whichever dialog the
                // field holds at this point is the one shown.
                Dialog shownDialog = NewsCollectDelegate.this.confirmDialog;
                if (shownDialog != null) {
                    shownDialog.show();
                }

            }
        });
        TextView oneDelete = (TextView) this.getCachedView(R.id.oneDelete);
        oneDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The dialog opens only when at least one item is checked; otherwise a centred
                // toast is shown and nothing is sent.
                if (NewsCollectDelegate.this.selectedNews.size() > 0) {
                    NewsCollectDelegate delegate = NewsCollectDelegate.this;
                    FragmentActivity activity = NewsCollectDelegate.this.activity;
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }

                    String message = NewsCollectDelegate.this.getString(2131755333);
                    delegate.confirmDialog = new ConfirmDialog(activity, message, null, "\u5220\u9664", false, false, 52);
                    ConfirmDialog dialog = NewsCollectDelegate.this.confirmDialog;
                    if (dialog != null) {
                        dialog.confirmListener = new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirmed() {
                                List<News> selected = NewsCollectDelegate.this.selectedNews;
                                // Collects the collection id of each checked item. The initial
                                // capacity is the number of checked items, so 3 checked items give
                                // 3 ids in selection order.
                                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                                for (News news : selected) {
                                    ids.add(news.getCollection_id());
                                }

                                // Passes a separate copy of the ids, so later changes to
                                // selectedNews do not alter the request.
                                List idList = CollectionsKt.toList(ids);
                                ((NewsCollectPresenterImpl) getPresenter()).deleteCollection(idList, 1);
                            }
                        };
                    }

                    Dialog shownDialog = NewsCollectDelegate.this.confirmDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }

                } else {
                    ToastHelper toastHelper = NewsCollectDelegate.this.toast;
                    if (toastHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toast");
                    }

                    toastHelper.showCenteredToast("\u4f60\u8fd8\u672a\u9009\u4e2d\u8981\u5220\u9664\u7684\u6536\u85cf\uff01");
                }

            }
        });
    }

    /**
     * Keeps the delete button label in step with the selection. With 2 items checked, the label is
     * formatted with the count 2; with none, a fixed label is used.
     */
    public final void updateDeleteButton() {
        if (this.selectedNews.size() > 0) {
            TextView button = (TextView) this.getCachedView(R.id.oneDelete);
            button.setText(this.getString(2131755334, Integer.valueOf(this.selectedNews.size())));
        } else {
            TextView button = (TextView) this.getCachedView(R.id.oneDelete);
            button.setText(this.getString(2131755331));
        }

    }

    @Override
    public void showCollection(List<News> newsList, int pageIndex) {
        // A first-page answer replaces the whole list and ends the refresh animation. An empty or
        // null first page only switches to the empty state and leaves newsList as it was.
        if (pageIndex == 1) {
            if (newsList != null && !newsList.isEmpty()) {
                this.newsList.clear();
                this.newsList.addAll(newsList);
                SelectableAdapter newsAdapter = this.adapter;
                newsAdapter.setItems(this.newsList);
                newsAdapter.notifyDataSetChanged();
                ((MultiStateView) this.getCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
                ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).finishRefresh(true);
            } else {
                ((MultiStateView) this.getCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
                ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).finishRefresh();
            }
        } else if (newsList != null && !newsList.isEmpty()) {
            // A later page is appended. With 20 items held and 10 new ones, the inserted range
            // starts at 30 - 10 = 20 and covers 10 rows, and a full rebind follows.
            this.newsList.addAll(newsList);
            SelectableAdapter newsAdapter = this.adapter;
            newsAdapter.setItems(this.newsList);
            newsAdapter.notifyItemRangeInserted(this.adapter.getItems().size() - newsList.size(), newsList.size());
            this.adapter.notifyDataSetChanged();
            ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).finishLoadMore(true);
        }

    }

    @Override
    public void onCheckChanged(News news, boolean checked) {
        // Called from a row's check box. Adding or removing changes the count, so the button label
        // is recomputed each time.
        if (checked) {
            this.selectedNews.add(news);
        } else {
            this.selectedNews.remove(news);
        }

        this.updateDeleteButton();
    }

    @Override
    public boolean isChecked(News news) {
        // Uses News equality through contains, so a row shows as checked when an equal News object
        // is in selectedNews.
        return this.selectedNews.contains(news);
    }

    @Override
    public void enterEditMode() {
        // The button label is computed before the selection is cleared.
        this.updateDeleteButton();
        this.selectedNews.clear();
        ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).setEnableLoadMore(false);
        ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).setEnableRefresh(false);
        this.selectionMode = true;
        // Sets the selected flag on every loaded item and rebinds, so the rows can show their
        // selection state.
        this.setAllSelected(true);
        ((ConstraintLayout) this.getCachedView(R.id.deleteBoard)).setVisibility(View.VISIBLE);
    }

    @Override
    public void exitEditMode() {
        // Mirrors enterEditMode: it turns refresh and load-more back on, clears every item's flag
        // and hides the delete board.
        this.updateDeleteButton();
        this.selectedNews.clear();
        ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).setEnableLoadMore(true);
        ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).setEnableRefresh(true);
        this.selectionMode = false;
        this.setAllSelected(false);
        ((ConstraintLayout) this.getCachedView(R.id.deleteBoard)).setVisibility(View.GONE);
    }


    @Override
    public void showMyCollectionError(String title, String message, int pageIndex) {
        // A failed first page shows the empty state. A failed later page only ends the load-more
        // animation, and pageIndex keeps its advanced value.
        if (pageIndex == 1) {
            ((MultiStateView) this.getCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).finishRefresh();
        } else {
            ((SmartRefreshLayout) this.getCachedView(R.id.refreshLayout)).finishLoadMore(true);
        }

    }

    @Override
    public void showDeleteError(String title, String message) {
        // Shows the presenter's message in a centred toast and closes any open confirm dialog.
        ToastHelper toastHelper = this.toast;
        if (toastHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
        }

        toastHelper.showCenteredToast(message);
        Dialog dialog = this.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void showDeleteSuccess(String message) {
        // Asks the parent to toggle edit mode, which leads to exitEditMode when this delegate is
        // the registered listener.
        if (this.getParentFragment() instanceof MyCollectDelegate) {
            MyCollectDelegate parent = (MyCollectDelegate) this.getParentDelegate();
            parent.toggleEditMode();
        }

        // The list is reloaded from page 1 so that deleted items disappear, and then the dialog is
        // closed.
        this.pageIndex = 1;
        NewsCollectPresenter presenterLocal = this.presenter;
        if (presenterLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        d0.a.a.a.v0.l.c1.b.X(presenterLocal, null, 1, 1, null);
        Dialog dialog = this.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registers this delegate again each time it becomes visible, so the parent's edit-mode
        // calls go to whichever child was made visible last.
        if (this.getParentFragment() instanceof MyCollectDelegate) {
            ((MyCollectDelegate) this.getParentDelegate()).listener = this;
        }
    }

    /**
     * Does nothing when no items are loaded. Otherwise it sets the flag on each item and rebinds
     * the whole adapter.
     */
    public final void setAllSelected(boolean selected) {
        if (!this.newsList.isEmpty()) {
            Iterator<News> iterator = this.newsList.iterator();

            while (iterator.hasNext()) {
                iterator.next().setSelected(selected);
            }

            SelectableAdapter newsAdapter = this.adapter;
            newsAdapter.setItems(this.newsList);
            newsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getLayoutId() {
        // Layout resource inflated for this delegate; getCachedView looks up its views by id.
        return 2131492927;
    }

    @Override
    public void onDestroyView() {
        // The view is detached from the presenter before the base class tears down, and then the
        // view cache is emptied.
        NewsCollectPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        ((NewsCollectPresenterImpl) presenter).detachView();
        super.onDestroyView();
        this.onViewDestroyed();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {

        // Throws if the support helper is missing, before any request is made.
        if (this.getHelper() == null) {
            throw new NullPointerException();
        }

        // The first page is requested only on a fresh start, not when state is being restored.
        if (savedInstanceState == null) {
            pageIndex = 1;
            final NewsCollectPresenter presenterLocal = this.presenter;
            if (presenterLocal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            d0.a.a.a.v0.l.c1.b.X(presenterLocal, null, 1, 1, null);
        }

    }

    /**
     * Throws the same uninitialized-property exception as the field checks if the presenter was
     * never injected.
     */
    public final NewsCollectPresenter getPresenter() {
        NewsCollectPresenter presenterLocal = this.presenter;
        if (presenterLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenterLocal;
    }


    // Looks up views of the delegate's layout by id and caches them.
    public View getCachedView(int id) {
        // Returns null without caching anything if the fragment has no view yet. A lookup that
        // finds nothing is stored as null, so it is tried again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<Integer, View>();
        }
        View viewLocal = this.viewCache.get(id);
        if (viewLocal == null) {
            View containerView = this.getView();
            if (containerView == null) {
                return null;
            }
            viewLocal = containerView.findViewById(id);
            this.viewCache.put(id, viewLocal);
        }
        return viewLocal;
    }

    @Override
    public void onViewDestroyed() {
        // Emptying the cache keeps views from a destroyed layout from being returned after the
        // view is recreated.
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
