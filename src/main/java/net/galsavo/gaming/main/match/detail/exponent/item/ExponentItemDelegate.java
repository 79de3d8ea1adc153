/*
 * Shows the rows of one index item in a RecyclerView inside a MultiStateView that switches between
 * loading, content, empty and error. The item id and type come from the arguments and go to the
 * presenter, whose results come back through showRows or showError. A load starts on a fresh lazy
 * initialisation, and again each time the page becomes visible while no rows are held, so an empty
 * or failed result is retried on the next visit. initView hands the presenter this view, and
 * onDestroyView clears the presenter before the view and its cache are dropped.
 */
package net.galsavo.gaming.main.match.detail.exponent.item;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import app.match.exponent.row.ExponentRowsBinder;
import app.match.exponent.row.ExponentRowsContract;
import app.match.exponent.row.ExponentRowsPresenter;
import app.match.exponent.row.ExponentRowsView;
import app.betting.dialog.SelectableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.ExponentRows;

import kotlin.LazyKt;

public final class ExponentItemDelegate extends BaseAppCompatDelegate implements ExponentRowsView {

    @Inject
    public ExponentRowsContract presenter;

    /**
     * Read once from the arguments; a missing key gives an empty string.
     */
    public final Lazy itemId = LazyKt.lazy(new ItemIdInitializer());

    /** Reads the item id from the fragment arguments. */
    private final class ItemIdInitializer extends Lambda implements Function0 {
        ItemIdInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = getArguments();
            return arguments.getString("ARGS_EXPONENT_ITEM_ID", "");
        }
    }

    /**
     * Read once; a missing key yields type 0.
     */
    public final Lazy itemType = LazyKt.lazy(new ItemTypeInitializer());

    /** Reads the item type from the fragment arguments. */
    private final class ItemTypeInitializer extends Lambda implements Function0 {
        ItemTypeInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = getArguments();
            return arguments.getInt("ARGS_EXPONENT_ITEM_TYPE", 0);
        }
    }

    /**
     * Only tells whether rows have arrived; onSupportVisible reloads while it is empty.
     */
    public final List<ExponentRows> items = new ArrayList<>();
    public final SelectableAdapter adapter = new SelectableAdapter();

    @Override
    public int getLayoutId() {
        return 2131492967;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            String id = (String) itemId.getValue();
            // The lazy value is a boxed Integer, hence the cast through Number.
            int type = ((Number) itemType.getValue()).intValue();
            ((ExponentRowsPresenter) presenter).loadExponent(id, type);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ExponentRowsPresenter rowsPresenter = (ExponentRowsPresenter) presenter;
        // The presenter delivers its results to whatever view is set here.
        rowsPresenter.view = this;
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setEnableRefresh(false);
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setEnableLoadMore(false);
        // Rows of type ExponentRows can be bound only after this registration.
        adapter.register(ExponentRows.class, new ExponentRowsBinder());
        ((RecyclerView) findCachedView(R.id.recycler)).setAdapter(adapter);
    }


    @Override
    public void showRows(List<ExponentRows> rows) {
        if (rows != null && !rows.isEmpty()) {
            // Replaces rather than appends: 3 old rows followed by 2 new ones leave 2.
            this.items.clear();
            this.items.addAll(rows);
            this.adapter.setItems(rows);
            this.adapter.notifyDataSetChanged();
            ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
        }

    }

    @Override
    public void showError(String code, String message) {
        ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Example: after showError on the first load, items is still empty, so returning to this
        // page retries with the same id and type.
        if (items.isEmpty()) {
            ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            String id = (String) this.itemId.getValue();
            int type = ((Number) this.itemType.getValue()).intValue();
            ((ExponentRowsPresenter) this.presenter).loadExponent(id, type);
        }

    }

    @Override
    public void onDestroyView() {
        ((ExponentRowsPresenter) this.presenter).clear();
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks views up by id once and keeps them until the view is destroyed
    public View findCachedView(int id) {
        // Created lazily and reused until onViewDestroyed clears it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // No root before creation or after destruction; the miss is not cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null lookup is stored but reads back as null, so it is searched again.
            this.viewCache.put(id, view);
        }

        return view;
    }

    public HashMap viewCache;

}
