/*
 * Shows the live situation of one match, identified by a cid from the arguments, as a multi-type
 * list in a RecyclerView inside a MultiStateView. The presenter fetches a MatchSituation,
 * showSituation flattens it with MatchKt.toSituationList, and each SituationItem is drawn by one
 * of four binders that SituationTypeResolver picks from the item's cid. A fetch is made on every
 * lazy initialisation, from the retry button of the error state, and whenever the page becomes
 * visible while no situation has been received. When visible inside MatchDetailDelegate, it also
 * hides that parent's order and talk layouts.
 */
package net.galsavo.gaming.main.match.detail.situation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.OneToManyEndpoint;
import com.drakeet.multitype.OneToManyFlow;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import app.match.situation.Presenter;
import app.match.situation.SituationPresenter;
import app.match.situation.SituationView;
import app.match.situation.items.SituationExtendedBinder;
import app.match.situation.items.SituationDetailBinder;
import app.match.situation.items.SituationBriefBinder;
import app.match.situation.items.SituationHeaderBinder;
import app.betting.dialog.SelectableAdapter;
import app.bus.ToastHelper;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.MatchKt;
import net.galsavo.gaming.data.entities.MatchSituation;
import net.galsavo.gaming.data.entities.SituationItem;
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate;

import kotlin.LazyKt;

public final class MatchSituationDelegate extends BaseAppCompatDelegate implements SituationView {

    @Inject
    public Presenter presenter;

    @Inject
    public ToastHelper toast;

    /**
     * The last non-null situation received; null means nothing has arrived yet, and the next
     * visible event reloads.
     */
    public MatchSituation situation;

    /**
     * Read from the arguments on first use; a missing key gives an empty string.
     */
    public final Lazy cid = LazyKt.lazy(new CidInitializer());

    /** Reads the match cid from the fragment arguments. */
    private final class CidInitializer extends Lambda implements Function0 {
        CidInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = getArguments();
            return arguments.getString("ARGS_CID", "");
        }
    }

    public final SelectableAdapter adapter = new SelectableAdapter();

    @Override
    public int getLayoutId() {
        return 2131492967;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // No saved-state check is made here, so a restored fragment also fetches.
        String cidValue = this.getCid();
        ((SituationPresenter) presenter).loadSituation(cidValue);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        SituationPresenter situationPresenter = (SituationPresenter) presenter;
        // The presenter sends its results to the view set here.
        situationPresenter.view = this;
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setEnableRefresh(false);
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setEnableLoadMore(false);
        ((RecyclerView) findCachedView(R.id.recycler)).addItemDecoration(new DividerItemDecoration(this.getContext(), 1));
        // The retry button is looked up inside the error layout, so that layout must contain
        // btnRetry.
        View errorView = ((MultiStateView) findCachedView(R.id.stateView)).getView(MultiStateView.ViewState.ERROR);
        errorView.findViewById(R.id.btnRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
                String cidValue = getCid();
                ((SituationPresenter) presenter).loadSituation(cidValue);
            }
        });
        // One class maps to four binders, and the linker chooses one per item. Every class the
        // resolver can return must be in this array, or binding that row fails.
        OneToManyFlow flow = adapter.register(SituationItem.class);
        ItemViewBinder[] binders = new ItemViewBinder[]{new SituationExtendedBinder(), new SituationDetailBinder(), new SituationBriefBinder(), new SituationHeaderBinder()};
        OneToManyEndpoint builder = flow.to(binders);
        builder.withKotlinClassLinker(SituationTypeResolver.INSTANCE);
        ((RecyclerView) findCachedView(R.id.recycler)).setAdapter(adapter);
    }

    @Override
    public void showSituation(MatchSituation situation) {
        if (situation != null) {
            this.situation = situation;
            // Example: a situation that flattens to no items is still stored, so the page shows
            // empty and is not reloaded on the next visit.
            List<SituationItem> items = MatchKt.toSituationList(situation);
            if (!items.isEmpty()) {
                this.adapter.setItems(items);
                this.adapter.notifyDataSetChanged();
                ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
        }

    }

    @Override
    public void showError(String code, String message) {
        // A code of "401" shows a toast asking the user to log in before the error state is set;
        // any other code only sets the state.
        if (Intrinsics.areEqual(code, "401")) {
            this.toast.showToast("请先登录!");
        }

        ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (this.getParentFragment() instanceof MatchDetailDelegate) {
            ((MatchDetailDelegate) this.getParentDelegate()).setOrderLayoutVisibility(8);
            ((MatchDetailDelegate) this.getParentDelegate()).setTalkLayoutVisibility(8);
        }

        if (this.situation == null) {
            ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            String cidValue = this.getCid();
            ((SituationPresenter) this.presenter).loadSituation(cidValue);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((SituationPresenter) this.presenter).detach();
        this.onViewDestroyed();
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
        // Created lazily and kept until onViewDestroyed clears it.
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

    /**
     * Returns the cached cid; the arguments are read only on the first call.
     */
    public final String getCid() {
        return (String) this.cid.getValue();
    }

}
