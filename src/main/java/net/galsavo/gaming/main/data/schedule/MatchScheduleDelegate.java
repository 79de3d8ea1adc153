/*
 * Shows the list of matches for one schedule category and loads it through a SchedulePresenter
 * that is attached in initView and detached in onDestroyView. Every load goes through
 * getMatchSchedule(mid, matchId, scheduleId). A load runs on a fresh start with id "0", when a
 * category is picked in the SelectionDialog or stepped by ToolbarClickHandler, and when a
 * LabelValue event carries this screen's match id. showSchedule stores the titles, currentIndex
 * and scheduleId that the toolbar buttons and the dialog read later, and it fills the shared
 * SelectableAdapter. Taps on a match or a competition open a detail or team screen through the
 * MainDelegate found three fragment levels up.
 */
package net.galsavo.gaming.main.data.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.integral.MatchDetailBinder;
import app.schedule.mvp.SchedulePresenter;
import app.schedule.mvp.SchedulePresenterImpl;
import app.schedule.mvp.ScheduleView;
import app.bus.LabelValue;
import app.bus.ToastHelper;
import app.betting.dialog.SelectableAdapter;
import app.core.base.widget.SelectionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;
import net.galsavo.gaming.data.entities.ScheduleData;
import net.galsavo.gaming.data.entities.ScheduleTitle;
import net.galsavo.gaming.data.entities.TeamSchedule;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate;
import net.galsavo.gaming.main.team.TeamDelegate;

import lib.common.android.support.util.IoUtils;

public final class MatchScheduleDelegate extends BaseAppCompatDelegate implements ScheduleView, SelectionDialog.Listener, MatchDetailBinder.MatchTapListener, MatchDetailBinder.CompetitionTapListener {
    /**
     * Views by resource id. findViewCached fills it lazily and onViewDestroyed empties it, so
     * views from a destroyed hierarchy are never handed out again.
     */
    public HashMap _$_findViewCache;
    /**
     * Created by ToolbarClickHandler on the first filter tap and reused for later taps.
     */
    public SelectionDialog dialog;
    /**
     * Set from the arguments in initView and replaced by the label of a matching LabelValue event.
     * Every load throws if it is still null.
     */
    public String mid;
    /**
     * Id of the category being shown. It starts at "0", the same id the first request sends, and
     * selectCategory compares against it to skip reloading the same category.
     */
    public String scheduleId = "0";
    public final Lazy matchIdLazy;
    public final SelectableAdapter adapter = new SelectableAdapter();
    /**
     * Stays null until a response carries a non-empty schedule list. A later empty list does not
     * overwrite it.
     */
    public List<ScheduleTitle> scheduleTitles;
    /**
     * Rebuilt from scratch on every showSchedule call and then handed to the adapter.
     */
    public List<Match> matches = new ArrayList<>();
    /**
     * Position in scheduleTitles. The previous and next buttons step it, and the dialog receives
     * it along with the titles.
     */
    public int currentIndex;
    /**
     * Size of scheduleTitles, kept in step with it. While it is 0, the next button does nothing
     * and the previous button only moves when the index is above 0.
     */
    public int titleCount;

    @Inject
    public SchedulePresenter presenter;
    @Inject
    public ToastHelper toast;

    public MatchScheduleDelegate() {
        // Reads the match id from the fragment arguments on first access
        final class MatchIdLoader extends Lambda implements Function0 {
            MatchIdLoader() {
                super(0);
            }

            @Override
            public Object invoke() {
                Bundle arguments = MatchScheduleDelegate.this.getArguments();
                if (arguments != null) {
                    return arguments.getString("ARGS_INTEGRAL_MATCH_ID", "");
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // The loader runs on the first getMatchId call, so the arguments must be set before then.
        // Missing arguments fail with a null-pointer exception. A missing key yields "".
        matchIdLazy = IoUtils.lazy(new MatchIdLoader());
    }

    public final String getMatchId() {
        return (String) matchIdLazy.getValue();
    }

    /**
     * Returns the cached view if there is one. Otherwise it searches the current root view and
     * caches the result. With no root view it returns null without caching, and an id that is not
     * found is cached as null, so it is looked up again next time.
     */
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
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
        return 2131492987;
    }

    /**
     * Attaches the presenter before anything else so that its callbacks reach this view. The
     * fragment arguments are required here, and their absence throws. This object is registered as
     * both tap listeners of MatchDetailBinder, and the three toolbar controls share one handler
     * class, told apart by action codes 0, 1 and 2.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        SchedulePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ((SchedulePresenterImpl) presenter).attachView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mid = arguments.getString("ARGS_INTEGRAL_MID", "");
            this.adapter.register(Match.class, new MatchDetailBinder(this, this));
            ((RecyclerView) findViewCached(R.id.recycler)).setAdapter(this.adapter);
            ((LinearLayout) findViewCached(R.id.filterLayout)).setOnClickListener(new ToolbarClickHandler(0, this));
            ((AppCompatImageView) findViewCached(R.id.last)).setOnClickListener(new ToolbarClickHandler(1, this));
            ((AppCompatImageView) findViewCached(R.id.next)).setOnClickListener(new ToolbarClickHandler(2, this));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Requests data only on a fresh creation (no saved bundle), asking for category "0". It
     * depends on initView having set mid first.
     */
    @Override
    public void loadInitialData(Bundle bundle) {
        if (getHelper() == null) {
            throw null;
        }
        if (bundle == null) {
            SchedulePresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            String mid = this.mid;
            if (mid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mid");
                throw null;
            }
            ((SchedulePresenterImpl) presenter).getMatchSchedule(mid, getMatchId(), "0");
        }
    }

    /**
     * Called with a dialog position i, which is not range-checked. The schedule reloads only when
     * that title's id differs from the current one. For example, with scheduleId "0", picking a
     * title whose id is "5" shows LOADING, sets currentIndex to i and scheduleId to "5", and then
     * requests "5". The category label is left for showSchedule to update.
     */
    @Override
    public void selectCategory(int i) {
        List<ScheduleTitle> list = this.scheduleTitles;
        if (list == null) {
            return;
        }
        if (!list.isEmpty()) {
            String scheduleId = this.scheduleTitles.get(i).getScheduleId();
            if (!Intrinsics.areEqual(this.scheduleId, scheduleId)) {
                ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
                this.currentIndex = i;
                this.scheduleId = scheduleId;
                SchedulePresenter presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                String mid = this.mid;
                if (mid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mid");
                    throw null;
                }
                ((SchedulePresenterImpl) presenter).getMatchSchedule(mid, getMatchId(), this.scheduleId);
            }
        }
    }

    /**
     * Walks up three parent levels. The first two must exist, or it throws. The third is used only
     * when it is a MainDelegate; otherwise the tap is ignored. The match detail opens with the
     * match's aid and type 0.
     */
    @Override
    public void onMatchTapped(Match match) {
        if (match == null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        parentFragment = parentFragment.getParentFragment();
        if (parentFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Fragment fragment = parentFragment.getParentFragment();
        if (fragment instanceof MainDelegate) {
            MainDelegate mainDelegate = (MainDelegate) fragment;
            String aid = match.getAid();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_MATCH_CID", aid);
            bundle.putInt("ARGS_MATCH_TYPE", 0);
            MatchDetailDelegate matchDetailDelegate = new MatchDetailDelegate();
            matchDetailDelegate.setArguments(bundle);
            mainDelegate.getHelper().start(matchDetailDelegate);
        }
    }

    /**
     * Uses the same three-level walk as onMatchTapped. A competition without an aid opens nothing;
     * otherwise TeamDelegate starts with that aid as ARGS_TEAM_ID.
     */
    @Override
    public void onCompetitionTapped(Pcompetition pcompetition) {
        if (pcompetition == null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        parentFragment = parentFragment.getParentFragment();
        if (parentFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Fragment fragment = parentFragment.getParentFragment();
        if (fragment instanceof MainDelegate) {
            if (pcompetition.getAid() == null) {
                return;
            }
            MainDelegate mainDelegate = (MainDelegate) fragment;
            String aid = pcompetition.getAid();
            Bundle bundle = new Bundle();
            if (aid == null) {
                aid = "";
            }
            bundle.putString("ARGS_TEAM_ID", aid);
            TeamDelegate teamDelegate = new TeamDelegate();
            teamDelegate.setArguments(bundle);
            mainDelegate.getHelper().start(teamDelegate);
        }
    }

    /**
     * Detaches before super.onDestroyView so the presenter stops calling into a view that is being
     * torn down. The view cache is then cleared.
     */
    @Override
    public void onDestroyView() {
        SchedulePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ((SchedulePresenterImpl) presenter).detachView();
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * A null response or one with no matches shows the EMPTY state. The titles are replaced only
     * by a non-empty list. Matches from every ScheduleData are appended in order. When several
     * entries carry a current title, the last one sets scheduleId, currentIndex and the category
     * label.
     */
    @Override
    public void showSchedule(TeamSchedule teamSchedule) {
        this.matches.clear();
        if (teamSchedule != null) {
            if (teamSchedule.getSchedule() != null && (!teamSchedule.getSchedule().isEmpty())) {
                this.scheduleTitles = teamSchedule.getSchedule();
                this.titleCount = teamSchedule.getSchedule().size();
            }
            if (teamSchedule.getArr() != null && (!teamSchedule.getArr().isEmpty())) {
                for (ScheduleData scheduleData : teamSchedule.getArr()) {
                    if (scheduleData.getCurrent() != null) {
                        this.scheduleId = scheduleData.getCurrent().getScheduleId();
                        if (scheduleData.getCurrent().getKey() != null) {
                            // The key must be a decimal string, or parseInt throws. For example,
                            // key "3" sets currentIndex to 3, so the previous button next loads
                            // title 2.
                            this.currentIndex = Integer.parseInt(scheduleData.getCurrent().getKey());
                        }
                        ((TextView) findViewCached(R.id.category)).setText(scheduleData.getCurrent().getTitle());
                    }
                    if (!(scheduleData.getList() == null || !(!scheduleData.getList().isEmpty()))) {
                        this.matches.addAll(scheduleData.getList());
                    }
                }
            }
            if (this.matches.size() > 0) {
                SelectableAdapter selectableAdapter = this.adapter;
                selectableAdapter.setItems(this.matches);
                selectableAdapter.notifyDataSetChanged();
                ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
                return;
            }
            ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            return;
        }
        ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
    }

    /**
     * Both messages are ignored, and a failure looks the same as an empty schedule.
     */
    @Override
    public void showScheduleError(String str, String str2) {
        ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
    }

    /**
     * Reacts only when label and value are both non-null and value equals this screen's match id.
     * The label becomes the new mid, and the reload passes a null scheduleId instead of the stored
     * one, which stays unchanged until showSchedule sets it.
     */
    @Override
    public void onEvent(LabelValue labelValue) {
        if ((labelValue != null ? labelValue.label : null) != null && labelValue.value != null && Intrinsics.areEqual(labelValue.value, getMatchId())) {
            ((MultiStateView) findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
            String label = labelValue.label;
            if (label != null) {
                this.mid = label;
                SchedulePresenter presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                ((SchedulePresenterImpl) presenter).getMatchSchedule(label, getMatchId(), null);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
