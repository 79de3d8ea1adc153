/*
 * Shows a paged list of cash detail records for one item type, read once from the arguments,
 * inside a refreshable list with loading, content and empty states. initView makes this delegate
 * the presenter's view, then wires pull-to-refresh to restart at page 1 and load-more to request
 * the next page after the last shown item's id. The CashView callbacks showCashDetails and
 * showCashError get the page number, so page 1 replaces the list and later pages append to it. The
 * page counter and item list are shared by the listeners and callbacks, and every view lookup goes
 * through a per-id cache that is cleared when the view is destroyed.
 */
package net.galsavo.gaming.main.mine.account.item;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.betting.dialog.SelectableAdapter;
import cash.detail.CashDetailBinder;
import cash.detail.CashPresenter;
import cash.detail.CashPresenterBase;
import cash.detail.CashView;
import app.bus.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.CashDetail;

import kotlin.LazyKt;

public final class CashItemDelegate extends BaseAppCompatDelegate implements CashView {
  /**
   * Holds the int from ArgsReader, computed on the first getItemType call and reused after that.
   */
  public final Lazy itemType;

  /**
   * Maps view ids to views found under the fragment's root view; created on first lookup and
   * emptied by onViewDestroyed.
   */
  public HashMap viewCache;

  @Inject
  public ToastHelper toaster;
  @Inject
  public CashPresenterBase presenter;
  /**
   * Last page number requested; set back to 1 by every first-page load and raised by one on each
   * load-more.
   */
  public int page = 1;
  public final SelectableAdapter adapter = new SelectableAdapter();
  /**
   * The adapter is given this same list, so it is changed in place and then the adapter is
   * notified.
   */
  public final List<CashDetail> items = new ArrayList<>();

  public CashItemDelegate() {
    this.itemType = LazyKt.lazy(new ArgsReader());
  }

  public final int getItemType() {
    // The first call runs ArgsReader, which throws if the delegate has no arguments.
    return ((Number)this.itemType.getValue()).intValue();
  }

  @Override public void onEnterAnimationEnd(final Bundle savedInstanceState) {
    if (getSupportDelegate() == null) {
      throw new NullPointerException();
    }
    // With saved state nothing is requested here, but onSupportVisible still loads if the list is
    // empty.
    if (savedInstanceState == null) {
      page = 1;
      // Loads the first page without a starting id.
      d0.a.a.a.v0.l.c1.b.O(presenter, getItemType(), null, page, 2, null);
    }
  }

  @Override public void onSupportVisible() {
    super.onSupportVisible();
    // An empty list means nothing has been shown yet, for example on first display or after an
    // empty or failed first page, so the loading state is shown and page 1 is asked for again.
    if (items.size() == 0) {
      ((MultiStateView) getCachedView(R.id.stateView)).setViewState(
          MultiStateView.ViewState.LOADING);
      page = 1;
      d0.a.a.a.v0.l.c1.b.O(presenter, getItemType(), null, page, 2, null);
    }
  }

  @Override
  public void onDestroyView() {
    ((CashPresenter) presenter).detach();
    super.onDestroyView();
    onViewDestroyed();
  }

  @Override
  public void initView(@Nullable View view, @Nullable Bundle savedInstanceState) {
    ((CashPresenter) presenter).view = this;

    // 8dp padding on the left, top and right sides, with none at the bottom.
    int padding8dp = getResources().getDimensionPixelSize(R.dimen.spacing_padding_8dp);
    ((RecyclerView) getCachedView(R.id.recycler)).setPadding(padding8dp, padding8dp, padding8dp,
        0);

    RecyclerView recycler = (RecyclerView) getCachedView(R.id.recycler);
    DividerItemDecoration decoration =
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    decoration.setDrawable(getResources().getDrawable(R.drawable.shape_divider));
    recycler.addItemDecoration(decoration);
    adapter.register(CashDetail.class,
        new CashDetailBinder());
    ((RecyclerView) getCachedView(R.id.recycler)).setAdapter(adapter);

    ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).setOnRefreshListener(
        new OnRefreshListener() {
          @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            page = 1;
            d0.a.a.a.v0.l.c1.b.O(presenter, getItemType(), null, page, 2, null);
          }
        });

    ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).setOnLoadMoreListener(
        new OnLoadMoreListener() {
          @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // With no items there is no id to pass, so no request is made, page stays as it
            // was and the animation is ended at once.
            if (items.size() > 0) {
              page = page + 1;
              ((CashPresenter) presenter).loadCashDetails(
                  getItemType(),
                  CollectionsKt.last(items).getId(),
                  page);
            } else {
              refreshLayout.finishLoadMore();
            }
          }
        });
  }

  @Override public void showCashDetails(
      @Nullable List<CashDetail> details, final int currentPage) {
    // Page 1 replaces the list and ends the refresh; any other page appends and ends the
    // load-more.
    if (currentPage == 1) {
      if (details != null && !details.isEmpty()) {
        // A null or empty first page goes to the else branch, which shows the empty state but
        // leaves the old items in the list.
        items.clear();
        items.addAll(details);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        ((MultiStateView) getCachedView(R.id.stateView)).setViewState(
            MultiStateView.ViewState.CONTENT);

        ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).finishRefresh(true);
      } else {
        ((MultiStateView) getCachedView(R.id.stateView)).setViewState(
            MultiStateView.ViewState.EMPTY);

        ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).finishRefresh(false);
      }
    } else {
      if (details != null && !details.isEmpty()) {
        items.addAll(details);
        adapter.setItems(items);
        // The range starts at the old size: 20 items plus 10 new gives size 30, so inserts are
        // reported at 20 to 29.
        adapter.notifyItemRangeInserted(items.size() - details.size(), details.size());
        adapter.notifyDataSetChanged();

        ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).finishLoadMore(true);
      } else {
        ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).finishLoadMore(false);
      }
    }
  }

  /**
   * This page parameter hides the field and tells which request failed.
   */
  @Override public void showCashError(@Nullable String code, @Nullable String message, int page) {
    if (page == 1) {
      ((MultiStateView) getCachedView(R.id.stateView)).setViewState(
          MultiStateView.ViewState.EMPTY);

      ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).finishRefresh(false);
    } else {
      ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).finishLoadMore(false);
    }

    // The message is toasted for every error, on any page.
    toaster.showCenteredToast(message);
  }

  @Override
  public void onViewDestroyed() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override public int getLayoutId() {
    return R.layout.delegate_cash_item;
  }

  /**
   * Returns null before the fragment has a root view; otherwise finds the view once and caches it
   * by id.
   */
  @Nullable public View getCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View nullCache = (View) this.viewCache.get(id);
    if (nullCache == null) {
      View fragmentView = this.getView();
      if (fragmentView == null) {
        return null;
      } else {
        nullCache = fragmentView.findViewById(id);
        this.viewCache.put(id, nullCache);
        return nullCache;
      }
    } else {
      return nullCache;
    }
  }

  private final class ArgsReader extends Lambda implements Function0 {

    public Object invoke() {
      Bundle bundle = CashItemDelegate.this.getArguments();
      if (bundle == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        // Returns 0 when the bundle has no value under this key.
        return bundle.getInt("ARGS_ACCOUNT_CASH_ITEM", 0);
      }
    }

    ArgsReader() {
      // An arity of 0 matches Function0's no-argument invoke.
      super(0);
    }
  }
}
