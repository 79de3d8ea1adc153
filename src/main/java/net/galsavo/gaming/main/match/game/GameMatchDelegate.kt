/*
 * Shows the matches for one game, chosen by the gid argument, in a sticky-header RecyclerView
 * inside a MultiStateView and a pull-to-refresh layout. Every request goes through
 * presenter.loadMatches with a type code: 0 loads the list from scratch, 1 loads more after the
 * last match, and 2 loads more before the first. The same code tells showMatches and showError
 * which view state or spinner to finish. The matches list backs the adapter, so each change to it
 * is followed by a notify call. targetPosition is shared by the initial load, the prepend path and
 * onRefresh.
 */
package net.galsavo.gaming.main.match.game

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.betting.dialog.CenterSmoothScroller
import app.betting.dialog.LambdaItemClickCallback
import app.match.MatchListAdapter
import app.match.MatchListAdapter2 as MatchViewBinder
import app.match.list.MatchListConsumer
import app.match.list.MatchListContract
import app.match.list.MatchListErrorConsumer
import app.match.list.MatchListPresenter
import app.match.list.MatchListView
import app.match.list.RefreshMatchesFunction
import com.kennyc.view.MultiStateView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.delegate_game_matches.*
import logging.Logger
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.main.MainDelegate
import net.galsavo.gaming.main.match.MatchDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate

class GameMatchDelegate : BaseAppCompatDelegate(), MatchListView, MatchViewBinder.Callback, MatchDelegate.RefreshListener {

  private val tag: String? = GameMatchDelegate::class.simpleName
  @Inject lateinit var presenter: MatchListContract

  /**
   * Null when there are no arguments and "" when the key is absent; it is passed unchanged to
   * every loadMatches call.
   */
  val gid by lazy {arguments?.getString("ARGS_GID", "")}

  private val smoothScroller: CenterSmoothScroller by lazy { CenterSmoothScroller(requireContext()) }

  private val adapter = MatchListAdapter()
  private val matches = arrayListOf<Match>()

  /**
   * Adapter index that the smooth scroller aims at; it keeps its last value when no match
   * qualifies.
   */
  private var targetPosition = 0

  /**
   * Holds the current 3-minute polling subscription, so a new full load can stop the previous one.
   */
  private var pollDisposable: Disposable? = null

  override fun getLayoutId(): Int = R.layout.delegate_game_match

  override fun initView(view: View, savedInstanceState: Bundle?) {
    // Must be set before any loadMatches call so that results can reach this view.
    presenter.view = this
    recycler.setHasFixedSize(true)
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    divider.setDrawable(resources.getDrawable(R.drawable.divider))
    recycler.addItemDecoration(divider)
    // The cast to Class<Any> lets the adapter accept the binder; every Match row is bound by
    // MatchViewBinder, with this as its callback.
    adapter.register(Match::class.java as Class<Any>,
        MatchViewBinder(context!!, this))

    recycler.adapter = adapter
    recycler.addItemDecoration(StickyRecyclerHeadersDecoration(adapter))
    // The retry button on the error layout shows LOADING and repeats the initial type 0 load.
    stateView.getView(MultiStateView.ViewState.ERROR)!!.findViewById<View>(R.id.refresh)
        .setOnClickListener {
          stateView.setViewState(MultiStateView.ViewState.LOADING)
          presenter.loadMatches(0, null, null, gid)
        }
    // Pull-to-refresh anchors on the first shown match's timeStart and aid; with an empty list
    // there is no anchor, so the spinner is stopped at once.
    refreshLayout.setOnRefreshListener { _ ->
      if (matches.size > 0) {
        presenter.loadMatches(2,
            matches[0].timeStart, matches[0].aid, gid)
      } else {
        refreshLayout.finishRefresh()
      }
    }
    // Load-more anchors on the last shown match in the same way.
    refreshLayout.setOnLoadMoreListener { _ ->
      if (matches.size > 0) {
        presenter.loadMatches(1,
            matches.last().timeStart, matches.last().aid, gid)
      } else {
        refreshLayout.finishLoadMore(true)
      }
    }
    adapter.itemClickListener =
        LambdaItemClickCallback { _, item, _ ->
          if (item is Match) {
            // A match opens its detail screen only inside a MatchDelegate; the as cast throws
            // ClassCastException if that delegate's parent is not a MainDelegate.
            val parent = parentFragment
            if (parent is MatchDelegate) {
              (parent.parentFragment as MainDelegate).helper.start(
                  MatchDetailDelegate.newInstance(item.aid, 0))
            }
          }
        }
  }


  override fun onLazyInitView(savedInstanceState: Bundle?) {
    // Fails fast when helper is null; the initial load runs only on a fresh start, not on restore.
    helper?:throw NullPointerException()
    if (savedInstanceState == null) presenter.loadMatches(0, null, null, gid)
  }

  /**
   * On each show, this registers as the parent's refresh listener and reloads; LOADING appears
   * only when the list is empty, so existing rows stay visible.
   */
  override fun onSupportVisible() {
    super.onSupportVisible()
    val parent = parentFragment
    if (parent is MatchDelegate) {
      parent.refreshListener = this
    }
    if (matches.size >= 0) {
      if (matches.size == 0) {
        stateView.setViewState(MultiStateView.ViewState.LOADING)
      }
      presenter.loadMatches(0, null, null, gid)
    }
  }

  override fun showMatches(matches: List<Match>?, type: Int) {
    // An empty or null result leaves the list unchanged and only ends what the request started;
    // type 0 shows the EMPTY state.
    if ((matches == null) || matches.isEmpty()) {
      when (type) {
        0 -> stateView.setViewState(MultiStateView.ViewState.EMPTY)
        1 -> refreshLayout.finishLoadMore(true)
        2 -> refreshLayout.finishRefresh()
      }
      return
    }
    when (type) {
      0 -> {
        this.matches.clear()
        this.matches.addAll(matches)
        // Because adapter.items is this same list, the later addAll calls change the adapter's
        // data directly.
        adapter.items = this.matches
        adapter.notifyDataSetChanged()
        stateView.setViewState(MultiStateView.ViewState.CONTENT)
        // getValue and !! throw when a match has no type or no "4" key. Example: if the first "33"
        // entry is at index 3, targetPosition becomes 3; with no "33", the first "14" entry is
        // used instead.
        val liveMatches = this.matches.filter { it.type!!.getValue("4")[0] == "33" }
        if (!liveMatches.isNullOrEmpty()) {
          targetPosition = this.matches.indexOf(liveMatches[0])
        } else {
          val loMatches = this.matches.filter { it.type!!.getValue("4")[0] == "14" }
          if (!loMatches.isNullOrEmpty()) {
            targetPosition = this.matches.indexOf(loMatches[0])
          }
        }
        val list = recycler
        val scroller = smoothScroller
        // The 500 ms delay lets the new rows lay out before the smooth scroll starts.
        list.postDelayed({
          scroller.setTargetPosition(targetPosition)
          list.layoutManager!!.startSmoothScroll(scroller)
        }, 500)
        if (!liveMatches.isNullOrEmpty()) {
          val gameId = gid
          val matchPresenter = presenter as MatchListPresenter
          Logger.tag(matchPresenter.tag).debug("refresh again start: $gameId")
          // re-requests the matches every 3 minutes while live matches are shown
          val disposable = d0.a.a.a.v0.l.c1.b.y0(
              Flowable.interval(3L, TimeUnit.MINUTES).flatMap(RefreshMatchesFunction(matchPresenter, gameId)))
              .subscribe(MatchListConsumer<Any>(matchPresenter), MatchListErrorConsumer<Any>(matchPresenter),
                  Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
          // Disposing the old subscription first keeps two polls from running; adding the new one
          // to the presenter's disposables lets the presenter clear it too.
          pollDisposable?.dispose()
          pollDisposable = disposable
          matchPresenter.disposables.add(disposable)
        }
      }
      1 -> {
        val lastSize = this.matches.size
        this.matches.addAll(matches)
        // With 20 rows already shown and 10 new ones, the 10 inserted rows start at position 20.
        adapter.notifyItemRangeInserted(lastSize, matches.size)
        refreshLayout.finishLoadMore(true)
      }
      2 -> {
        // New rows go on top. targetPosition moves by their count so it still points at the same
        // match: a target of 3 with 5 new rows becomes 8.
        this.matches.addAll(0, matches)
        adapter.notifyItemRangeInserted(0, matches.size)
        refreshLayout.finishRefresh(true)
        recycler.scrollToPosition(matches.size - 1)
        (recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            matches.size - 1,
            0)
        this.targetPosition += matches.size
      }
    }
  }

  override fun showRefreshedMatches(matches: List<Match>?) {
    if(matches.isNullOrEmpty()) {
      return
    } else {
      Logger.tag(tag).debug("items contain list: ${this.matches.containsAll(matches)}")
      if (matches.isEmpty()) {
        return
      }
      // Each refreshed match replaces the shown match with the same aid (the refresh comes
      // reversed, so rows are matched by aid); refreshed matches not shown are skipped.
      for (match in matches) {
        val position = this.matches.indexOfFirst { it.aid == match.aid }
        if (position >= 0) this.matches[position] = match
      }
      // A full refresh is used because the replaced rows can sit anywhere in the list.
      adapter.notifyDataSetChanged()
    }
  }

  /**
   * Errors end the matching spinner with a failure flag; type 0 shows the error layout, which has
   * the retry button.
   */
  override fun showError(message: String, type: Int) {
    when(type) {
      0 -> stateView.setViewState(MultiStateView.ViewState.ERROR)
      1 -> refreshLayout.finishLoadMore(false)
      2 -> refreshLayout.finishRefresh(false)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The view references end here, so the presenter is detached from this view.
    presenter.detach()
  }

  /**
   * Called by the parent MatchDelegate; it smooth-scrolls back to the stored targetPosition using
   * the shared scroller.
   */
  override fun onRefresh() {
      val smoothScrollerVal = smoothScroller
      if (targetPosition != -1) {
        smoothScrollerVal.setTargetPosition(targetPosition)
      } else {
        smoothScrollerVal.setTargetPosition(targetPosition + 1)
      }
      recycler.layoutManager!!.startSmoothScroll(smoothScrollerVal)
  }
}
