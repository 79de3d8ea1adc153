/*
 * Shows a match's standings table in a RecyclerView inside a MultiStateView that switches between
 * loading, content, empty and error states. initView attaches this view to the presenter, reads
 * matchId from the arguments and registers one binder per row class. A load then starts on fresh
 * creation, on becoming visible or unhidden while isLoaded is false, from the error view's retry
 * button, or on a matching LabelValue event. Every load calls loadIntegrals with matchId and the
 * lazily read getArgMatchId(), and the presenter answers through showIntegrals or showError. Taps
 * on matches, competitions and team rows open a detail or team page through a MainDelegate found
 * three fragment levels up.
 */
package net.galsavo.gaming.main.data.integral;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.LabelValue;
import app.ui.integral.GroupDataBinder;
import app.ui.integral.GroupHeaderBinder;
import app.ui.integral.HeaderItemBinder;
import app.ui.integral.IntegralDataBinder;
import app.ui.integral.ItemClickListener;
import app.ui.integral.MatchItemBinder;
import app.match.integral.IntegralPresenter;
import app.match.integral.MatchIntegralPresenter;
import app.match.integral.MatchIntegralView;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.base.delegates.BaseDaggerDelegate;
import net.galsavo.gaming.data.entities.GroupData;
import net.galsavo.gaming.data.entities.GroupHeader;
import net.galsavo.gaming.data.entities.GroupIntegral;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.data.entities.IntegralData;
import net.galsavo.gaming.data.entities.IntegralKt;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.MatchIntegral;
import net.galsavo.gaming.data.entities.Pcompetition;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate;
import net.galsavo.gaming.main.team.TeamDelegate;
import kotlin.LazyKt;

public final class IntegralDelegate extends BaseAppCompatDelegate implements MatchIntegralView, MatchItemBinder.CompetitionSelectListener, MatchItemBinder.MatchSelectListener, ItemClickListener {
   @Inject
   public IntegralPresenter presenter;
   /**
    * Set from ARGS_INTEGRAL_MID in initView and replaced by the event label in updateIntegral; it
    * is always the first loadIntegrals argument.
    */
   public String matchId;
   /**
    * Set to true only when showIntegrals receives a non-empty converted list, and cleared by
    * showError; onVisible and onHiddenChanged reload only while it is false.
    */
   public boolean isLoaded;
   /**
    * Maps view ids to views found under getView(); created on the first lookup and cleared in
    * onViewDestroyed.
    */
   public HashMap _$_findViewCache;
   /**
    * Reads ARGS_INTEGRAL_MATCH_ID on the first getArgMatchId() call, defaulting to an empty
    * string, and keeps that value afterwards.
    */
   public final Lazy lazyMatchId$delegate;
   /**
    * One adapter for every row class; showIntegrals replaces its items as a whole.
    */
   public final SelectableAdapter adapter;

   public IntegralDelegate() {
      final class MatchIdInitializer extends Lambda<String> implements Function0<String> {
         MatchIdInitializer() {
            super(0);
         }

         @Override
         public String invoke() {
            // Arguments must be set before the first getArgMatchId() call, or this throws a
            // NullPointerException.
            Bundle arguments = IntegralDelegate.this.getArguments();
            if (arguments == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            return arguments.getString("ARGS_INTEGRAL_MATCH_ID", "");
         }
      }
      lazyMatchId$delegate = LazyKt.lazy(new MatchIdInitializer());
      SelectableAdapter selectableAdapter = new SelectableAdapter();
      // Stable ids are set before initView attaches the adapter, because RecyclerView rejects this
      // change once the adapter has observers.
      selectableAdapter.setHasStableIds(true);
      adapter = selectableAdapter;
   }

   @Override
   public void showError(String code, String message) {
      // Clearing isLoaded lets the next visibility change retry. Failures show the ERROR state,
      // which carries the retry button.
      this.isLoaded = false;
      ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.ERROR);
   }

   @Override
   public void showIntegrals(List<MatchIntegral> integrals) {
      // Null or empty input ends in EMPTY and leaves isLoaded as it was, so an unloaded page can
      // retry on its next visibility change.
      if (integrals != null && !integrals.isEmpty()) {
         // Each element class in the converted list needs a binder registered in initView; an
         // empty conversion is also treated as no data.
         List<Object> items = IntegralKt.toIntegralList(integrals);
         if (!items.isEmpty()) {
            this.isLoaded = true;
            SelectableAdapter selectableAdapter = this.adapter;
            selectableAdapter.setItems(items);
            selectableAdapter.notifyDataSetChanged();
            ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
         } else {
            ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
         }
      } else {
         ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
      }
   }

   @Override
   public void onFragmentCreated(Bundle savedInstanceState) {
      if (this.getHelper() == null) {
         throw null;
      }
      // Loads only on a fresh creation, not on restore; matchId must already be set by initView,
      // or this throws.
      if (savedInstanceState == null) {
         IntegralPresenter presenter = this.presenter;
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
         ((MatchIntegralPresenter) presenter).loadIntegrals(mid, argMatchId);
      }
   }

   @Override
   public void onMatchSelected(Match match) {
      // A null match is ignored.
      if (match != null) {
         // Walks three levels up the parent chain; a missing parent or grandparent throws, while a
         // host that is not a MainDelegate just skips navigation.
         Fragment parent = this.getParentFragment();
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
            // The detail page is started through the host's helper rather than this nested
            // fragment's.
            BaseDaggerDelegate mainDelegate = (MainDelegate) host;
            String aid = match.getAid();
            Bundle args = new Bundle();
            args.putString("ARGS_MATCH_CID", aid);
            args.putInt("ARGS_MATCH_TYPE", 0);
            MatchDetailDelegate detailDelegate = new MatchDetailDelegate();
            detailDelegate.setArguments(args);
            mainDelegate.getHelper().start(detailDelegate);
         }
      }
   }

   @Override
   public void onCompetitionSelected(Pcompetition competition) {
      // A null competition is ignored; the host lookup follows the same rules as onMatchSelected.
      if (competition != null) {
         Fragment parent = this.getParentFragment();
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
            String aid = competition.getAid();
            Bundle args = new Bundle();
            // A null aid becomes an empty team id instead of a missing key.
            args.putString("ARGS_TEAM_ID", aid == null ? "" : aid);
            TeamDelegate teamDelegate = new TeamDelegate();
            teamDelegate.setArguments(args);
            mainDelegate.getHelper().start(teamDelegate);
         }
      }
   }

   @Override
   public void onItemClick(Object item, int position) {
      // Only GroupIntegral rows navigate; other item classes do nothing, and position is not used.
      if (item instanceof GroupIntegral) {
         Fragment parent = this.getParentFragment();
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
            String tid = ((GroupIntegral) item).getTid();
            Bundle args = new Bundle();
            // A null tid maps to an empty string, as in onCompetitionSelected.
            args.putString("ARGS_TEAM_ID", tid == null ? "" : tid);
            TeamDelegate teamDelegate = new TeamDelegate();
            teamDelegate.setArguments(args);
            mainDelegate.getHelper().start(teamDelegate);
         }
      }
   }

   @Override
   public void onVisible() {
      super.onVisible();
      // Skips the reload once showIntegrals has set isLoaded; until then, each time the page
      // becomes visible it shows LOADING and requests again.
      if (!this.isLoaded) {
         ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
         IntegralPresenter presenter = this.presenter;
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
         ((MatchIntegralPresenter) presenter).loadIntegrals(mid, argMatchId);
      }
   }

   @Override
   public void updateIntegral(LabelValue event) {
      // Needs a label (the stage) and a value equal to getArgMatchId(). Unlike the visibility paths,
      // this reloads even when isLoaded is true.
      if ((event != null ? event.value : null) != null) {
         String label = event.label;
         if (label != null && Intrinsics.areEqual(event.value, this.getArgMatchId())) {
            String value = label;
            if (value == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            // Later retries and visibility reloads also use this new matchId.
            this.matchId = value;
            ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            IntegralPresenter presenter = this.presenter;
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
            ((MatchIntegralPresenter) presenter).loadIntegrals(mid, argMatchId);
         }
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Detaches the presenter, then clears the view cache, whose entries belong to the view
      // hierarchy being destroyed.
      IntegralPresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      ((MatchIntegralPresenter) presenter).detachView();
      this.onViewDestroyed();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Reloads only when the page is being shown and nothing has loaded yet, using the same
      // condition as onVisible.
      if (!hidden && !this.isLoaded) {
         ((MultiStateView) this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
         IntegralPresenter presenter = this.presenter;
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
         ((MatchIntegralPresenter) presenter).loadIntegrals(mid, argMatchId);
      }
   }

   @Override
   public void initView(View view, Bundle savedInstanceState) {
      // attachView runs before the load paths use the presenter; onDestroyView undoes it.
      IntegralPresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      ((MatchIntegralPresenter) presenter).attachView(this);
      Bundle arguments = this.getArguments();
      if (arguments == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      // A missing key yields an empty string; the load paths check this field only for null, which
      // means initView has not run yet.
      this.matchId = arguments.getString("ARGS_INTEGRAL_MID", "");
      MultiTypeAdapter typeAdapter = this.adapter;
      // Each row class placed in the adapter's list needs a binder registered here before items
      // arrive.
      typeAdapter.register(Header.class, new HeaderItemBinder());
      typeAdapter.register(GroupHeader.class, new GroupHeaderBinder());
      // This delegate is passed as both listener arguments; it implements both select-listener
      // interfaces.
      typeAdapter.register(IntegralData.class, new IntegralDataBinder(this.getResources().getDimensionPixelSize(2131165334), this, this));
      typeAdapter.register(GroupData.class, new GroupDataBinder(this));
      ((RecyclerView) this.findCachedView(R.id.recycler)).setHasFixedSize(true);
      ((RecyclerView) this.findCachedView(R.id.recycler)).setAdapter(this.adapter);
      SelectableAdapter selectableAdapter = this.adapter;

      // Opens the team page of a tapped group row through the hosting MainDelegate.
      final class GroupClickHandler extends Lambda<Unit> implements Function3<View, Object, Integer, Unit> {
         GroupClickHandler() {
            super(3);
         }

         @Override
         public Unit invoke(View itemView, Object item, Integer position) {
            if (item instanceof GroupIntegral) {
               Fragment parent = IntegralDelegate.this.getParentFragment();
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
                  TeamDelegate teamDelegate = TeamDelegate.newInstance(((GroupIntegral) item).getTid());
                  mainDelegate.getHelper().start(teamDelegate);
               }
            }
            return Unit.INSTANCE;
         }
      }
      GroupClickHandler clickHandler = new GroupClickHandler();
      // The Kotlin function is wrapped in LambdaItemClickCallback and becomes the adapter-level
      // click callback.
      selectableAdapter.itemClickListener = new LambdaItemClickCallback(clickHandler);
      // getView returns null when no error layout is set, and the check here then throws.
      View errorView = ((MultiStateView) this.findCachedView(R.id.stateView)).getView(MultiStateView.ViewState.ERROR);
      if (errorView == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      // Retry shows LOADING and repeats the same loadIntegrals call as the other paths, whatever
      // isLoaded holds.
      errorView.findViewById(2131296965).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            ((MultiStateView) IntegralDelegate.this.findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            IntegralDelegate delegate = IntegralDelegate.this;
            IntegralPresenter presenter = delegate.presenter;
            if (presenter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("presenter");
               throw null;
            }
            String mid = delegate.matchId;
            if (mid == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mid");
               throw null;
            }
            String argMatchId = delegate.getArgMatchId();
            ((MatchIntegralPresenter) presenter).loadIntegrals(mid, argMatchId);
         }
      });
   }

   @Override
   public void onViewDestroyed() {
      // Emptying the cache makes the next lookups search the next view hierarchy instead of
      // returning views from the old one.
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public int getLayoutId() {
      return 2131492959;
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
         // Before the view exists or after it is gone, this returns null and caches nothing;
         // callers cast and dereference the result, so they must run while the view exists.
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
