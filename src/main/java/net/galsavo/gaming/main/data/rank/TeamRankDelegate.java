/*
 * Shows a two-pane ranking, with rates in a left list and the competitors ranked by the selected
 * rate in a right list, inside one MultiStateView. Loading runs in two steps: getRankRate(matchId)
 * fills the left list through showRankRates, which selects the first rate and immediately requests
 * getMatchRank for it, and that answer fills the right list through showTeamRank. Tapping a rate
 * moves the selection and repeats the second step; tapping a competitor opens its team page
 * through a MainDelegate three fragment levels up. An empty rates list serves as the
 * not-yet-loaded flag for visibility reloads, and both error callbacks show EMPTY.
 */
package net.galsavo.gaming.main.data.rank;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.DividerItemDecoration2;
import app.betting.dialog.SelectableAdapter;
import app.core.common.adapter.SpacingItemDecoration;
import app.bus.LabelValue;
import app.ui.integral.LeftRateItemBinder;
import app.ui.integral.PcompetitionItemBinder;
import app.rank.mvp.RankPresenter;
import app.rank.mvp.RankPresenterImpl;
import app.rank.mvp.RankView;


import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.base.delegates.BaseDaggerDelegate;
import net.galsavo.gaming.data.entities.LeftRate;
import net.galsavo.gaming.data.entities.Pcompetition;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.team.TeamDelegate;
import kotlin.LazyKt;

public final class TeamRankDelegate extends BaseAppCompatDelegate implements RankView {
   @Inject
   public RankPresenter presenter;
   /**
    * Set from ARGS_INTEGRAL_MID in initView and replaced by the event label in onEvent; it is the
    * first argument of both presenter requests.
    */
   public String matchId;
   public boolean rateSelectionActive;
   public HashMap _$_findViewCache;
   public final Lazy lazyMatchId$delegate;
   /**
    * Starts empty and is replaced only by a non-empty list in showRankRates, so once filled it
    * stays non-empty and visibility changes stop reloading.
    */
   public List<LeftRate> rates;
   /**
    * Replaced only by a non-empty list in showTeamRank.
    */
   public List<Pcompetition> competitions;
   public final SelectableAdapter rateAdapter;
   public final SelectableAdapter competitionAdapter;
   /**
    * Index into rates of the row marked selected; it is -1 until showRankRates sets it to 0.
    */
   public int selectedRateIndex;

   public TeamRankDelegate() {
      final class MatchIdInitializer extends Lambda<String> implements Function0<String> {
         MatchIdInitializer() {
            super(0);
         }

         @Override
         public String invoke() {
            // Arguments must be set before the first getArgMatchId() call, or this throws a
            // NullPointerException.
            Bundle arguments = TeamRankDelegate.this.getArguments();
            if (arguments == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            return arguments.getString("ARGS_INTEGRAL_MATCH_ID", "");
         }
      }
      lazyMatchId$delegate = LazyKt.lazy(new MatchIdInitializer());
      rates = CollectionsKt.emptyList();
      competitions = CollectionsKt.emptyList();
      rateAdapter = new SelectableAdapter();
      competitionAdapter = new SelectableAdapter();
      selectedRateIndex = -1;
   }

   @Override
   public void showRankRates(List<LeftRate> rateList) {
      // Null or empty rates show EMPTY, request no ranking and leave rates as it was.
      if (rateList != null && !rateList.isEmpty()) {
         this.rates = rateList;
         // Only the first item's flag is set here. Example: for rates A, B, C, A becomes selected,
         // the index becomes 0, A's title goes to killRate and the ranking is requested for A's
         // id.
         CollectionsKt.first(rateList).setSelected(true);
         this.selectedRateIndex = 0;
         CollectionsKt.first(rateList).getId();
         ((TextView) this.findCachedView(R.id.killRate)).setText(CollectionsKt.first(rateList).getTitle());
         SelectableAdapter adapter = this.rateAdapter;
         // The adapter and rates hold the same list, so the flags changed through rates appear
         // after a refresh.
         adapter.setItems(rateList);
         adapter.notifyDataSetChanged();
         RankPresenter presenter = this.presenter;
         if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         }
         String mid = this.matchId;
         if (mid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mid");
            throw null;
         }
         String argMatchId = this.getArgMatchId();
         String rateId = CollectionsKt.first(rateList).getId();
         ((RankPresenterImpl) presenter).getMatchRank(mid, argMatchId, rateId);
      } else {
         ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
      }
   }

   @Override
   public void onFragmentCreated(Bundle savedInstanceState) {
      if (this.getHelper() == null) {
         throw null;
      }
      // Requests only on a fresh creation; matchId must already be set by initView, or this
      // throws.
      if (savedInstanceState == null) {
         RankPresenter presenter = this.presenter;
         if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         }
         String mid = this.matchId;
         if (mid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mid");
            throw null;
         }
         ((RankPresenterImpl) presenter).getRankRate(mid);
      }
   }

   @Override
   public void showTeamRank(List<Pcompetition> competitionList) {
      // Null or empty input keeps the previous competitors in the adapter but covers them with
      // EMPTY.
      if (competitionList != null && !competitionList.isEmpty()) {
         this.competitions = competitionList;
         SelectableAdapter adapter = this.competitionAdapter;
         adapter.setItems(competitionList);
         adapter.notifyDataSetChanged();
         ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
      } else {
         ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
      }
   }

   /**
    * Rate failures show EMPTY, not ERROR, and no retry button is wired in this class.
    */
   @Override
   public void showRankError(String code, String message) {
      ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
   }

   @Override
   public void onVisible() {
      super.onVisible();
      // Reloads while rates is empty; because rates changes only to non-empty lists, a failed or
      // empty ranking response does not trigger this again.
      if (this.rates.isEmpty()) {
         RankPresenter presenter = this.presenter;
         if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         }
         String mid = this.matchId;
         if (mid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mid");
            throw null;
         }
         ((RankPresenterImpl) presenter).getRankRate(mid);
      }
   }

   /**
    * Reloads the rate list for the event label (the stage) whenever the value is this page's
    * league, whether or not rates are loaded. The new showRankRates result then resets the selection to the first rate.
    */
   @Override
   public void onEvent(LabelValue event) {
      if ((event != null ? event.value : null) != null) {
         String label = event.label;
         if (label != null && Intrinsics.areEqual(event.value, this.getArgMatchId())) {
            ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            String value = label;
            if (value == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            // Later visibility reloads and rate taps also use this new matchId.
            this.matchId = value;
            RankPresenter presenter = this.presenter;
            if (presenter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("presenter");
               throw null;
            }
            if (value == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mid");
               throw null;
            }
            ((RankPresenterImpl) presenter).getRankRate(value);
         }
      }
   }

   /**
    * Ranking failures get the same EMPTY handling as showRankError.
    */
   @Override
   public void showMatchError(String code, String message) {
      ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
   }

   @Override
   public void onDestroyView() {
      // The presenter is detached before the base teardown, and the view cache is cleared last.
      RankPresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      ((RankPresenterImpl) presenter).detachView();
      super.onDestroyView();
      this.onViewDestroyed();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Same condition as onVisible, checked only when the page is being shown.
      if (!hidden && this.rates.isEmpty()) {
         RankPresenter presenter = this.presenter;
         if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         }
         String mid = this.matchId;
         if (mid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mid");
            throw null;
         }
         ((RankPresenterImpl) presenter).getRankRate(mid);
      }
   }

   @Override
   public void initView(View view, Bundle savedInstanceState) {
      RankPresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      ((RankPresenterImpl) presenter).attachView(this);
      Bundle arguments = this.getArguments();
      if (arguments == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      // A missing key yields an empty string.
      this.matchId = arguments.getString("ARGS_INTEGRAL_MID", "");
      // Spacing is applied to the left and right of each left-list item, with no top or bottom
      // spacing.
      int spacing = this.getResources().getDimensionPixelOffset(2131165334);
      RecyclerView leftList = (RecyclerView) this.findCachedView(R.id.leftList);
      // This is the same view as leftList, returned from the cache; the decoration is built for
      // it.
      RecyclerView decoratedList = (RecyclerView) this.findCachedView(R.id.leftList);
      SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(decoratedList);
      spacingDecoration.left = spacing;
      spacingDecoration.top = 0;
      spacingDecoration.right = spacing;
      spacingDecoration.bottom = 0;
      leftList.addItemDecoration(spacingDecoration);
      Context context = leftList.getContext();
      if (context == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      // The divider is added as a second decoration on the left list, after the spacing.
      Drawable divider = ContextCompat.getDrawable(context, 2131231017);
      leftList.addItemDecoration(new DividerItemDecoration2(divider, 1, true));
      // Rate rows must be registered before showRankRates delivers items.
      this.rateAdapter.register(LeftRate.class, new LeftRateItemBinder());
      SelectableAdapter rateListAdapter = this.rateAdapter;

      // Moves the selection to the tapped rate and reloads the ranking for it.
      final class RateClickHandler extends Lambda<Unit> implements Function3<View, Object, Integer, Unit> {
         RateClickHandler() {
            super(3);
         }

         @Override
         public Unit invoke(View itemView, Object item, Integer position) {
            // position is unboxed here, so it must not be null.
            int index = position;
            TeamRankDelegate delegate = TeamRankDelegate.this;
            delegate.rateSelectionActive = false;
            // A tap on a non-rate item only clears rateSelectionActive.
            if (item instanceof LeftRate) {
               ((MultiStateView) delegate.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
               TextView killRate = (TextView) TeamRankDelegate.this.findCachedView(R.id.killRate);
               LeftRate rate = (LeftRate) item;
               killRate.setText(rate.getTitle());
               TeamRankDelegate owner = TeamRankDelegate.this;
               // Clears the old row's flag, then sets the new one; selectedRateIndex is valid
               // because rows exist only after showRankRates sets it. Example: with row 0
               // selected, tapping row 2 clears rates[0], sets rates[2], stores index 2 and
               // requests the ranking for rates[2]'s id. Tapping the row that is already selected
               // clears and resets the same flag and still reloads.
               owner.rates.get(owner.selectedRateIndex).setSelected(false);
               TeamRankDelegate.this.rates.get(index).setSelected(true);
               // A full refresh redraws both changed rows.
               TeamRankDelegate.this.rateAdapter.notifyDataSetChanged();
               TeamRankDelegate.this.selectedRateIndex = index;
               rate.getId();
               TeamRankDelegate current = TeamRankDelegate.this;
               RankPresenter presenter = current.presenter;
               if (presenter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("presenter");
                  throw null;
               }
               String mid = current.matchId;
               if (mid == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mid");
                  throw null;
               }
               String argMatchId = current.getArgMatchId();
               String rateId = rate.getId();
               ((RankPresenterImpl) presenter).getMatchRank(mid, argMatchId, rateId);
            }
            return Unit.INSTANCE;
         }
      }
      RateClickHandler rateClickHandler = new RateClickHandler();
      rateListAdapter.itemClickListener = new LambdaItemClickCallback(rateClickHandler);
      ((RecyclerView) this.findCachedView(R.id.leftList)).setAdapter(this.rateAdapter);
      this.competitionAdapter.register(Pcompetition.class, new PcompetitionItemBinder());
      ((RecyclerView) this.findCachedView(R.id.rightList)).setAdapter(this.competitionAdapter);
      SelectableAdapter competitionListAdapter = this.competitionAdapter;

      // Opens the team page of a tapped competitor through the hosting MainDelegate.
      final class CompetitionClickHandler extends Lambda<Unit> implements Function3<View, Object, Integer, Unit> {
         CompetitionClickHandler() {
            super(3);
         }

         @Override
         public Unit invoke(View itemView, Object item, Integer position) {
            // Competitors without an aid are not navigable.
            if (item instanceof Pcompetition) {
               Pcompetition competition = (Pcompetition) item;
               if (competition.getAid() != null) {
                  // A missing parent or grandparent throws, while a host that is not a
                  // MainDelegate just skips navigation.
                  Fragment parent = TeamRankDelegate.this.getParentFragment();
                  if (parent == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  Fragment grandParent = parent.getParentFragment();
                  if (grandParent == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  Fragment host = grandParent.getParentFragment();
                  if (host instanceof MainDelegate) {
                     BaseDaggerDelegate mainDelegate = (MainDelegate) host;
                     TeamDelegate teamDelegate = TeamDelegate.newInstance(competition.getAid());
                     mainDelegate.getHelper().start(teamDelegate);
                  }
               }
            }
            return Unit.INSTANCE;
         }
      }
      CompetitionClickHandler competitionClickHandler = new CompetitionClickHandler();
      competitionListAdapter.itemClickListener = new LambdaItemClickCallback(competitionClickHandler);
   }

   @Override
   public void onViewDestroyed() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public int getLayoutId() {
      return 2131492986;
   }

   // Looks up a view by id, caching the result for later calls.
   public View findCachedView(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }
      View view = (View) this._$_findViewCache.get(id);
      // A stored null also triggers a fresh lookup, because get cannot tell a stored null from a
      // missing key.
      if (view == null) {
         View root = this.getView();
         // Before the view exists or after it is gone, this returns null and caches nothing, so
         // callers must run while the view exists.
         if (root == null) {
            return null;
         }
         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }
      return view;
   }

   public final String getArgMatchId() {
      // The first call runs MatchIdInitializer; later calls return the stored value.
      return (String) this.lazyMatchId$delegate.getValue();
   }
}
