/*
 * Shows a paged, pull-to-refresh list of News and Divider rows for one game and match, with
 * loading, empty and content states. initView makes this the presenter's view; each load passes
 * gameId, matchId, attention and page, and the results come back through showNews or showError.
 * Those callbacks end the refresh or load-more gesture and pick the screen state. When created
 * with fromChat under a ChatDelegate, it listens for match selection, swaps the ids and refreshes.
 * onDestroyView clears the presenter and removes the listener.
 */
package net.galsavo.gaming.main.match.detail.prediction

import android.os.Bundle
import android.view.View

import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.match.prediction.DividerBinder
import app.match.prediction.NewsBinder
import app.match.prediction.PredictionContract
import app.match.prediction.PredictionView

import com.kennyc.view.MultiStateView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_prediction.*

import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Divider
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.News
import net.galsavo.gaming.main.MainDelegate
import net.galsavo.gaming.main.circle.chat.ChatDelegate
import net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate

class PredictionDelegate : BaseAppCompatDelegate(), PredictionView, ChatDelegate.MatchSelectionListener {

    private val adapter = SelectableAdapter()

    @Inject
    lateinit var presenter: PredictionContract

    /**
     * One-based page of the latest request; refresh resets it to 1 and load-more increments it
     * before asking the presenter.
     */
    private var page = 1

    /**
     * Backing list given to the adapter on page 1; later pages are appended to it in place.
     */
    private val items: MutableList<Any> = mutableListOf()
    private lateinit var gameId: String
    private lateinit var matchId: String
    /**
     * Read from arguments on first access; arguments!! throws if the delegate was built without
     * arguments.
     */
    val attention: Boolean by lazy { arguments!!.getBoolean(ARGS_PREDICTION_ATTENTION, false) }
    private val fromChat: Boolean by lazy { arguments?.getBoolean(ARGS_FROM_CHAT, false) ?: false }

    override fun getLayoutId(): Int = 2131492967

    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.view = this
        // Missing ids become empty strings; onMatchSelected may replace both later.
        gameId = arguments!!.getString(ARGS_PREDICTION_GID, "")
        matchId = arguments!!.getString(ARGS_PREDICTION_MID, "")
        // Rows are bound by item class; the cast fits the register signature.
        adapter.register(News::class.java as Class<Any>, NewsBinder())
        adapter.register(Divider::class.java as Class<Any>, DividerBinder())
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener {
            page = 1
            presenter.loadPredictions(gameId, matchId, attention, page)
        }
        // From page 2 this requests page 3, the increment happening before the call.
        refreshLayout.setOnLoadMoreListener {
            page++
            presenter.loadPredictions(gameId, matchId, attention, page)
        }
        recycler.adapter = adapter
        adapter.itemClickListener = LambdaItemClickCallback { view: View, e: Any?, position: Int ->
            when (e) {
                is News -> {
                    // Only these two parent types open the detail screen; under any other parent a
                    // click does nothing.
                    when (parentFragment) {
                        is MatchDetailDelegate -> {
                            val parentDelegate = this@PredictionDelegate.parentFragment as MatchDetailDelegate
                            parentDelegate.helper.start(ExpertOrderDetailDelegate.newInstance(e.aid))
                        }
                        is ChatDelegate -> {
                            // Climbs three fragment levels to reach MainDelegate; a missing level
                            // or a different type there throws.
                            val parentDelegate = parentFragment!!.parentFragment!!.parentFragment as MainDelegate
                            parentDelegate.helper.start(ExpertOrderDetailDelegate.newInstance(e.aid))
                        }
                    }
                }
            }


        }
    }


    override fun showNews(list: List<Any>, page: Int) {
        when {
            // A non-empty page 1 replaces all rows; page 2 or higher appends. For example, 10 rows
            // plus 10 more notify an insert starting at 10 with count 10.
            list.isNotEmpty() -> when (page) {
                1 -> {
                    items.clear()
                    items.addAll(list)
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                    refreshLayout.finishRefresh(true)
                    stateView.viewState = MultiStateView.ViewState.CONTENT
                }
                in 2..Int.MAX_VALUE -> {
                    items.addAll(list)
                    adapter.notifyItemRangeInserted(items.size - list.size, list.size)
                    adapter.notifyDataSetChanged()
                    refreshLayout.finishLoadMore(true)
                }
            }
            // An empty first page marks the refresh failed and shows EMPTY; an empty later page
            // just ends load-more as successful.
            page == 1 -> {
                refreshLayout.finishRefresh(false)
                stateView.viewState = MultiStateView.ViewState.EMPTY
            }
            else -> refreshLayout.finishLoadMore(true)
        }

    }

    /**
     * Errors end the gesture the same way an empty result does; the message arguments are not
     * used.
     */
    override fun showError(message: String, message1: String, page: Int) {
        if (page == 1) {
            refreshLayout.finishRefresh(false)
            stateView.viewState = MultiStateView.ViewState.EMPTY
        } else {
            refreshLayout.finishLoadMore(true)
        }
    }


    /**
     * Detaches from the presenter and parent chat before the view goes away.
     */
    override fun onDestroyView() {
        presenter.clear()
        (parentFragment as? ChatDelegate)?.listeners?.remove(this)
        super.onDestroyView()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Throws IllegalStateException when helper is null.
        checkNotNull(helper)
        // On restore from saved state, both the listener registration and the first load are
        // skipped.
        if (savedInstanceState != null) return
        val daggerDelegate = parentFragment
        if (fromChat && daggerDelegate is ChatDelegate) daggerDelegate.addListener(this)
        page = 1
        presenter.loadPredictions(gameId, matchId, attention, page)
    }

    override fun onVisible() {
        super.onVisible()
        // Each time this page shows, the parent's order and talk layouts are hidden.
        if (parentFragment is MatchDetailDelegate) {
            (parentFragment as MatchDetailDelegate).setOrderLayoutVisibility(View.GONE)
            (parentFragment as MatchDetailDelegate).setTalkLayoutVisibility(View.GONE)
        }
        // Reloads from page 1 with a spinner whenever the adapter holds no rows, such as after an
        // empty first page.
        if (adapter.items.isEmpty()) {
            page = 1
            stateView.viewState = MultiStateView.ViewState.LOADING
            presenter.loadPredictions(gameId, matchId, attention, page)
        }
    }

    override fun onMatchSelected(match: Match?) {
        // A null match is ignored. A missing game gives an empty gameId and a missing aid throws.
        // autoRefresh fires the refresh listener, which resets page to 1.
        match?.run {
            gameId = pgame?.aid ?: ""
            matchId = aid!!
            refreshLayout.autoRefresh()
        }
    }

    companion object {
        private const val ARGS_PREDICTION_GID = "ARGS_PREDICTION_GID"
        private const val ARGS_PREDICTION_MID = "ARGS_PREDICTION_MID"
        private const val ARGS_FROM_CHAT = "ARGS_FROM_CHAT"
        private const val ARGS_PREDICTION_ATTENTION = "ARGS_PREDICTION_ATTENTION"

        /**
         * Builds the delegate with the argument bundle that initView and the lazy flags read.
         */
        fun newInstance(gameId: String, matchId: String, attention: Boolean, fromChat: Boolean) =
            PredictionDelegate().apply {
                arguments = Bundle().apply {
                    putString(ARGS_PREDICTION_MID, matchId)
                    putString(ARGS_PREDICTION_GID, gameId)
                    putBoolean(ARGS_FROM_CHAT, fromChat)
                    putBoolean(ARGS_PREDICTION_ATTENTION, attention)
                }
            }
    }
}
