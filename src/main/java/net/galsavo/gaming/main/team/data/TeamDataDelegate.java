/*
 * Lists a team's statistics in a RecyclerView of mixed item types: initView registers one binder
 * per item class on a SelectableAdapter and points the injected presenter at this view. Loading
 * starts from loadData on first creation and from onResumeFragment whenever no items are held.
 * showTeamData flattens the response into header and data rows and sets the MultiStateView to
 * content or empty, while showError switches it to the error state. The team tid is read lazily
 * from the fragment arguments.
 */
package net.galsavo.gaming.main.team.data;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.team.data.TeamDataContract;
import app.team.data.TeamDataPresenter;
import app.team.data.TeamDataView;
import app.match.adapter.DividerListBinder;
import app.match.adapter.TeamDataGridBinder;
import app.match.adapter.TeamMatchBinder;
import app.ui.integral.HeaderItemBinder;
import app.betting.dialog.SelectableAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.data.entities.TeamData;
import net.galsavo.gaming.data.entities.TeamDataInfo;
import net.galsavo.gaming.data.entities.TeamGroupData;
import net.galsavo.gaming.data.entities.TeamMatchData;

import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.LazyKt;

public final class TeamDataDelegate extends BaseAppCompatDelegate implements TeamDataView {

    /**
     * The rows last built by showTeamData; it starts empty, and while it stays empty every resume
     * shows the loading state and requests the data again.
     */
    public List<Object> items = new ArrayList();
    public HashMap _$_findViewCache;
    public final SelectableAdapter adapter = new SelectableAdapter();

    /**
     * Evaluated once, on first use, from the "ARGS_TEAM_TID" argument.
     */
    public final Lazy teamTid = LazyKt.lazy(new TeamTidArgument());

    /** Reads the team id from the fragment arguments on first access. */
    private final class TeamTidArgument extends Lambda implements Function0 {
        TeamTidArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = getArguments();
            // Missing arguments throw a NullPointerException; a missing key yields the empty
            // string.
            if (arguments == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return arguments.getString("ARGS_TEAM_TID", "");
        }
    }
    @Inject
    public TeamDataContract preseter;

    @Override
    public void showTeamData(TeamData teamData) {
        // A null response goes straight to the empty state and leaves items untouched.
        if (teamData != null) {
            ArrayList arrayList = new ArrayList();
            // With info and a list of 3 matches the rows are: header, info, header, and one
            // TeamGroupData wrapping all 3; with info only there are 2 rows; with neither, 0 rows
            // and the empty state.
            if (teamData.getInfo() != null) {
                arrayList.add(new Header("", "基础数据", 0));
                TeamDataInfo info = teamData.getInfo();
                if (info != null) {
                    arrayList.add(info);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            if (teamData.getList() != null) {
                Collection list = teamData.getList();
                if (list == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (!list.isEmpty()) {
                    arrayList.add(new Header("", "比赛战绩", 0));
                    arrayList.add(new TeamGroupData(teamData.getList()));
                }
            }
            // Items are replaced even when the new list is empty, so an empty result keeps
            // onResumeFragment requesting again.
            this.items = arrayList;
            if (!arrayList.isEmpty()) {
                SelectableAdapter adapter = this.adapter;
                adapter.setItems(arrayList);
                adapter.notifyDataSetChanged();
                ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
                return;
            }
            ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            return;
        }
        ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override
    public void loadData(Bundle bundle) {
        // A restored instance has a non-null bundle and loads nothing here, leaving the reload to
        // onResumeFragment.
        if (getHelper() == null) {
            throw null;
        } else if (bundle == null) {
            TeamDataContract teamDataContract = preseter;
            if (teamDataContract != null) {
                ((TeamDataPresenter) teamDataContract).loadTeamData((String) teamTid.getValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preseter");
                throw null;
            }
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // The loading state is shown before the request, and later replaced by showTeamData or
        // showError.
        if (this.items.isEmpty()) {
            ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            TeamDataContract teamDataContract = preseter;
            if (teamDataContract != null) {
                ((TeamDataPresenter) teamDataContract).loadTeamData((String) teamTid.getValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preseter");
                throw null;
            }
        }
    }

    /**
     * Both message arguments are ignored; only the error state is shown.
     */
    @Override
    public void showError(String str, String str2) {
        ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void onDestroyView() {
        TeamDataContract teamDataContract = preseter;
        if (teamDataContract != null) {
            ((TeamDataPresenter) teamDataContract).detach();
            super.onDestroyView();
            onViewDestroyed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preseter");
        throw null;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        TeamDataContract teamDataContract = preseter;
        if (teamDataContract != null) {
            ((TeamDataPresenter) teamDataContract).view = this;
            // Each item class maps to one binder; TeamGroupData is drawn by DividerListBinder with
            // a divider decoration of orientation 1, which is DividerItemDecoration.VERTICAL.
            MultiTypeAdapter typeAdapter = this.adapter;
            typeAdapter.register(Header.class, new HeaderItemBinder());
            Context context = getContext();
            // A null context throws a NullPointerException before any binder needing it is
            // registered.
            if (context != null) {
                typeAdapter.register(TeamDataInfo.class, new TeamDataGridBinder(context));
                Context context2 = getContext();
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context2, 1);
                dividerItemDecoration.setDrawable(getResources().getDrawable(2131231122));
                typeAdapter.register(TeamGroupData.class, new DividerListBinder(dividerItemDecoration));
                typeAdapter.register(TeamMatchData.class, new TeamMatchBinder());
                ((RecyclerView) findViewCached(R.id.recycler)).setAdapter(this.adapter);
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preseter");
            throw null;
        }
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492959;
    }

    /**
     * Returns null without caching when the fragment has no view; found views stay cached until
     * onViewDestroyed clears the map.
     */
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
