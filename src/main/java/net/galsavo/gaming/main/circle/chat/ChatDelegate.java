/*
 * Shows a snapping horizontal list of matches above a tabbed pager, and tells registered listeners
 * which match has settled into view. initView points the presenter back at this view and wires the
 * recycler. onCreated asks the presenter for matches only on a fresh start, and the answer comes
 * back through showChatMatches. That method refills the match list and builds the pager only once.
 * Support votes go straight to the presenter's repository, and a support result is answered by
 * fetching the matches again.
 */
package net.galsavo.gaming.main.circle.chat;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.betting.dialog.SelectableAdapter;
import d0.a.a.a.v0.l.c1.b;

import chat.mvp.ChatContract;
import chat.mvp.ChatErrorConsumer;
import chat.mvp.ChatPagerAdapter;
import chat.mvp.ChatPresenter;
import chat.mvp.ChatTabAdapter;
import chat.mvp.ChatView;
import chat.mvp.MatchBinder;
import chat.mvp.SupportResultConsumer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.SupportCount;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public final class ChatDelegate extends BaseAppCompatDelegate
    implements ChatView, MatchBinder.SupportConsumer {

  /**
   * Every use casts this to ChatPresenter, so the injected object must be that class.
   */
  @Inject public ChatContract presenter;
  public final SelectableAdapter matchAdapter = new SelectableAdapter();
  /**
   * Copy of the last non-empty match list, kept in adapter order so a snapped adapter position
   * indexes straight into it.
   */
  public final List<Match> matches = new ArrayList<>();
  public final PagerSnapHelper snapHelper = new PagerSnapHelper();
  public final List<MatchSelectionListener> listeners = new ArrayList<>();
  /**
   * Position last reported to listeners; it starts at 0, so settling on the first item at start
   * reports nothing.
   */
  public int currentPosition;
  /**
   * Created lazily by findCachedViewById and emptied in onDestroyView.
   */
  public HashMap<Integer, View> viewCache;

  @Override public int getLayoutId() {
    return 2131492921;
  }

  @Override public void initView(View root, Bundle savedInstanceState) {
    ((ChatPresenter) presenter).view = this;
    RecyclerView recycler = (RecyclerView) findCachedViewById(R.id.recycler);
    recycler.setHasFixedSize(true);
    matchAdapter.register(Reflection.getOrCreateKotlinClass(Match.class), new MatchBinder(this));
    recycler.setAdapter(matchAdapter);
    // Makes one match settle fully in view after a fling, so the idle state maps to a single
    // position.
    snapHelper.attachToRecyclerView(recycler);
    recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state is handled, so listeners hear once per settled scroll rather than on
        // every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
          if (snapView != null) {
            int position = recyclerView.getLayoutManager().getPosition(snapView);
            // Example: moving from item 0 and settling on item 2 sets currentPosition to 2 and
            // passes matches.get(2) to each non-null listener; settling on the same item again
            // does nothing.
            if (currentPosition != position) {
              currentPosition = position;
              for (MatchSelectionListener listener : listeners) {
                if (listener != null) {
                  listener.onMatchSelected(matches.get(currentPosition));
                }
              }
            }
          }
        }
      }
    });
  }

  @Override public void onCreated(Bundle savedInstanceState) {
    Objects.requireNonNull(getSupportDelegate());
    // A restored state skips the fetch, so matches stays empty until some other call fetches.
    if (savedInstanceState == null) {
      ((ChatPresenter) presenter).fetchChatMatches();
    }
  }

  @Override public void onDestroyView() {
    ((ChatPresenter) presenter).detachView();
    // The view cache is emptied after the layout is torn down because its views belong to that
    // layout.
    super.onDestroyView();
    clearFindViewByIdCache();
  }

  /**
   * Displays the matches and, on first load, sets up the chat room pager with its tabs.
   */
  @Override public void showChatMatches(List<Match> matches, String maxChat, String back_json) {
    // Null or empty results leave the current list and pager untouched.
    if (matches == null || matches.isEmpty()) {
      return;
    }

    this.matches.clear();
    this.matches.addAll(matches);
    matchAdapter.setItems(matches);
    matchAdapter.notifyDataSetChanged();

    ViewPager pager = (ViewPager) findCachedViewById(R.id.pager);
    // A pager built on an earlier call is kept, so later results refresh only the match list and
    // the pager keeps the match it was given.
    if (pager.getAdapter() != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
      return;
    }

    String[] tabTitle = getProxyActivity().getResources().getStringArray(2130903042);
    CommonNavigator navigator = new CommonNavigator(getContext());
    navigator.setAdjustMode(true);
    navigator.setAdapter(new ChatTabAdapter(this, tabTitle));
    // The pager gets the match at currentPosition; with currentPosition 0 that is the first match.
    Match match = this.matches.isEmpty() ? null : this.matches.get(currentPosition);
    ChatPagerAdapter adapter = new ChatPagerAdapter(getChildFragmentManager(), maxChat, back_json, match, tabTitle);
    pager.setAdapter(adapter);
    // Keeps the page for every tab alive, one page per title.
    pager.setOffscreenPageLimit(tabTitle.length);
    MagicIndicator tab = (MagicIndicator) findCachedViewById(R.id.tab);
    tab.setNavigator(navigator);

    ViewPagerHelper.bind(tab, pager);
  }

  @Override public void showChatError(String code, String message) {

  }

  @Override public void onSupportVoted(String red_team, String blue_team, int redPercent,
      int bluePercent) {
    ChatPresenter chatPresenter = (ChatPresenter) presenter;
    // The subscription is added to the presenter's disposables, and the success consumer receives
    // both percentages.
    Disposable disposable = b.y0(
        chatPresenter.repository.remoteSource.emperorApi.supportTeam(red_team, blue_team))
        .subscribe(new SupportResultConsumer<>(chatPresenter, redPercent, bluePercent),
            new ChatErrorConsumer<>(chatPresenter));
    chatPresenter.disposables.add(disposable);
  }

  @Override public void showSupport(SupportCount support, int redScore, int blueScore) {
    ((ChatPresenter) presenter).fetchChatMatches();
  }

  @Override public void showSupportError(String code, String message) {

  }

  /**
   * Does nothing until a first non-empty list has arrived.
   */
  public void reloadChats() {
    if (!matches.isEmpty()) {
      ((ChatPresenter) presenter).fetchChatMatches();
    }
  }

  /**
   * A listener that is already registered, judged by equals, is not added again, so it is told
   * once per selection.
   */
  public final void addListener(MatchSelectionListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  @Override public void clearFindViewByIdCache() {
    HashMap<Integer, View> viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  // Caches looked-up views so repeated lookups skip findViewById.
  public View findCachedViewById(int id) {
    // When there is no root view, nothing is cached and null is returned, so a call made before
    // the layout exists can succeed later. A cached null from findViewById is looked up again on
    // the next call.
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public interface MatchSelectionListener {

    void onMatchSelected(Match match);
  }
}
