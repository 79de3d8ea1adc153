/*
 * Shows a team's details as one RecyclerView list inside a MultiStateView. initView makes this
 * delegate the presenter's view. A load is started by team id, which is read lazily from the
 * arguments, and the presenter answers through showTeamDetail or showError. showTeamDetail
 * flattens the detail into a mixed list of info rows, section headers and grouped lists, and the
 * adapter picks a binder for each item by its class, as registered in initView. Views are looked
 * up through an id-keyed cache that is emptied when the view is destroyed.
 */
package net.galsavo.gaming.main.team.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.team.presenter.TeamContract;
import app.team.presenter.TeamDetailView;
import app.team.presenter.TeamDetailPresenter;
import app.match.adapter.TeamCoachListBinder;
import app.match.adapter.TeamCoachBinder;
import app.match.adapter.HeaderBinder;
import app.match.adapter.HonourBinder;
import app.match.adapter.TeamInfoItemBinder;
import app.match.adapter.TeamPlayerBinder;
import app.match.adapter.TeamInfoListBinder;
import app.match.adapter.TeamPlayerListBinder;
import app.match.adapter.TeamHonourListBinder;
import app.betting.dialog.SelectableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.BasicTeamInfo;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.data.entities.Honour;
import net.galsavo.gaming.data.entities.TeamCoach;
import net.galsavo.gaming.data.entities.TeamCoachInfos;
import net.galsavo.gaming.data.entities.TeamDetail;
import net.galsavo.gaming.data.entities.TeamHonourInfos;
import net.galsavo.gaming.data.entities.TeamInfoItem;
import net.galsavo.gaming.data.entities.TeamKt;
import net.galsavo.gaming.data.entities.TeamPlayer;
import net.galsavo.gaming.data.entities.TeamPlayerInfos;

import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.LazyKt;

public final class TeamDetailDelegate extends BaseAppCompatDelegate implements TeamDetailView {

  /**
   * Must be injected before initView runs; each use here throws an uninitialized-property error
   * while it is null.
   */
  @Inject
  public TeamContract presenter;
  /**
   * Resolves the team id on first access and keeps that value for later loads; see
   * TeamTidProvider.
   */
  public final Lazy teamTid$delegate = LazyKt.lazy(new TeamTidProvider());
  /**
   * Last non-empty list handed to the adapter; while it is empty, onVisible starts another load.
   */
  public List<Object> items = new ArrayList();
  public final SelectableAdapter adapter = new SelectableAdapter();
  /**
   * Views by resource id, created on first lookup and emptied in onViewDestroyed.
   */
  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return 2131492959;
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    TeamContract teamContract = presenter;
    if (teamContract == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    TeamDetailPresenter teamDetailPresenter = (TeamDetailPresenter) teamContract;
    // Assigns this delegate as the presenter's view, the receiver of showTeamDetail and showError.
    teamDetailPresenter.view = (TeamDetailView) (this);
    // Item classes that showTeamDetail puts in the list are mapped to binders here; the four
    // grouped-list binders all get the same pixel dimension from resources.
    MultiTypeAdapter registry = adapter;
    registry.register(Header.class, new HeaderBinder());
    registry.register(BasicTeamInfo.class, new TeamInfoListBinder(
        getResources().getDimensionPixelSize(2131165334)));
    registry.register(TeamInfoItem.class, new TeamInfoItemBinder());
    registry.register(TeamCoachInfos.class, new TeamCoachListBinder(
        getResources().getDimensionPixelSize(2131165334)));
    registry.register(TeamPlayerInfos.class, new TeamPlayerListBinder(
        getResources().getDimensionPixelSize(2131165334)));
    registry.register(TeamCoach.class, new TeamCoachBinder());
    registry.register(TeamPlayer.class, new TeamPlayerBinder());
    registry.register(Honour.class, new HonourBinder());
    registry.register(TeamHonourInfos.class, new TeamHonourListBinder(
        getResources().getDimensionPixelSize(2131165334)));

    ((RecyclerView) findCachedView(R.id.recycler))
        .setAdapter(adapter);
  }

  @Override
  public void onDelegateCreated(Bundle savedInstanceState) {
    // Fails at once with a null-pointer error when no host is attached.
    if (getDelegateHost() == null) {
      throw null;
    }
    // A delegate restored from saved state skips this load, but onVisible still loads while items
    // is empty.
    if (savedInstanceState == null) {
      TeamContract teamContract = presenter;
      if (teamContract == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }
      String teamTid = (String) this.teamTid$delegate.getValue();
      TeamDetailPresenter teamDetailPresenter = (TeamDetailPresenter) teamContract;
      teamDetailPresenter.loadTeamDetail(teamTid);
    }
  }

  /**
   * Switches to the error layout; the message and title are not shown.
   */
  @Override
  public void showError(String message, String title) {
    ((MultiStateView) findCachedView(R.id.stateView))
        .setViewState(MultiStateView.ViewState.ERROR);
  }

  @Override
  public void showTeamDetail(TeamDetail teamDetail) {
    // A null detail changes nothing, so the state view keeps whatever state it had.
    if (teamDetail != null) {
      // Sections are appended in a fixed order: team info rows, then coaches, players and honours,
      // each non-empty group as a header followed by one grouped item.
      List<Object> list = new ArrayList();
      if (teamDetail.getTeam() != null) {
        list.addAll(TeamKt.toTeamInfoItem(teamDetail.getTeam()));
      }

      if (teamDetail.getCoach() != null && !teamDetail.getCoach().isEmpty()) {
        list.add(new Header("", "教练", 0));
        list.add(new TeamCoachInfos(teamDetail.getCoach()));
      }
      if (teamDetail.getPlayer() != null && !teamDetail.getPlayer().isEmpty()) {
        list.add(new Header("", "队员", 0));
        list.add(new TeamPlayerInfos(teamDetail.getPlayer()));
      }
      // Honours come from the team object, so they are skipped when the team is null even if
      // coaches or players exist.
      if (teamDetail.getTeam() != null
          && teamDetail.getTeam().getHonour() != null && !teamDetail.getTeam()
          .getHonour().isEmpty()) {
        list.add(new Header("", "荣誉记录", 0));
        list.add(new TeamHonourInfos(teamDetail.getTeam().getHonour()));
      }

      // Example: a null team, no coaches and two players give two items, the player header and one
      // TeamPlayerInfos, and the content state. If every part is null or empty, the empty state is
      // shown and items is left as it was.
      if (!list.isEmpty()) {
        items = list;
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
        ((MultiStateView) findCachedView(R.id.stateView))
            .setViewState(MultiStateView.ViewState.CONTENT);
      } else {
        ((MultiStateView) findCachedView(R.id.stateView))
            .setViewState(MultiStateView.ViewState.EMPTY);
      }
    }
  }

  @Override
  public void onVisible() {
    super.onVisible();
    // Empty items means nothing has been shown yet, including after an empty result, so each visit
    // shows the loading state and starts the load again.
    if (items.isEmpty()) {
      ((MultiStateView) findCachedView(R.id.stateView))
          .setViewState(MultiStateView.ViewState.LOADING);
      TeamContract teamContract = presenter;
      if (teamContract == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }
      String teamTid = (String) this.teamTid$delegate.getValue();
      TeamDetailPresenter teamDetailPresenter = (TeamDetailPresenter) teamContract;
      teamDetailPresenter.loadTeamDetail(teamTid);
    }

  }

  @Override
  public void onDestroyView() {
    // Detaches from the presenter first, then runs the base teardown and finally clears the view
    // cache.
    TeamContract teamContract = presenter;
    if (teamContract == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    ((TeamDetailPresenter) teamContract).detachView();
    super.onDestroyView();
    onViewDestroyed();
  }

  /**
   * Returns the view with this id under the root view and caches it. Returns null before the root
   * view exists. A null lookup result is stored, but because a null entry counts as a miss, the
   * next call looks it up again.
   */
  public View findCachedView(int key) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(key);
    if (view == null) {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(key);
      viewCache.put(key, view);
    }
    return view;
  }

  @Override
  public void onViewDestroyed() {
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * Lazy initializer for the team id. It reads ARGS_TEAM_TID with an empty-string default and
   * throws a null-pointer error when the delegate has no arguments at all.
   */
  private final class TeamTidProvider extends Lambda implements Function0 {

    public TeamTidProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      Bundle arguments = TeamDetailDelegate.this.getArguments();
      if (arguments != null) {
        String string = arguments.getString("ARGS_TEAM_TID", "");
        return string;
      }
      Intrinsics.throwNpe();
      throw null;
    }
  }
}
