/*
 * Shows a match analysis as a list of mixed row types, with two tabs that jump between its record
 * part and its contrast part. The presenter loads the analysis by cid and calls back showAnalysis
 * or showError. showAnalysis turns the result into rows plus a boundary index (count) through
 * generate2. The scroll listener and the tab clicks both read that index to decide which tab is
 * highlighted and where to scroll. When opened from a ChatDelegate parent, this fragment registers
 * as its match-selection listener and reloads for each chosen match. It unregisters when its view
 * is destroyed.
 */
package net.galsavo.gaming.main.match.detail.analysis

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.betting.dialog.SelectableAdapter
import app.analysis.view.AnalysisPresenterContract
import app.analysis.view.MatchAnalysisView
import app.analysis.ui.AnalysisDataBinder
import app.analysis.ui.AnalysisHeaderBinder
import app.analysis.ui.ComprehensiveAbilityBinder
import app.analysis.ui.ConfrontationHistoryBinder
import app.analysis.ui.ContrastListBinder
import app.analysis.ui.ProgressBinder
import app.analysis.ui.RecentRecordBinder
import app.analysis.ui.SingleCountBinder
import app.analysis.ui.WinLossBinder
import app.match.detail.quiz.option.EmptyItemBinder
import app.bus.ToastHelper
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.fragment_match_details_analysis.*
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.AnalysisData
import net.galsavo.gaming.data.entities.AnalysisHeader
import net.galsavo.gaming.data.entities.AnalysisProgress
import net.galsavo.gaming.data.entities.ComprehensiveAbility
import net.galsavo.gaming.data.entities.ConfrontationHistory
import net.galsavo.gaming.data.entities.ContrastItem
import net.galsavo.gaming.data.entities.EmptyItem
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.MatchAnalysis
import net.galsavo.gaming.data.entities.RecentRecord
import net.galsavo.gaming.data.entities.RecordCount
import net.galsavo.gaming.data.entities.SingleCount
import net.galsavo.gaming.data.entities.generate2
import net.galsavo.gaming.main.circle.chat.ChatDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import javax.inject.Inject

class MatchAnalysisDelegate : BaseAppCompatDelegate(), MatchAnalysisView, ChatDelegate.MatchSelectionListener {

    @Inject
    lateinit var presenter: AnalysisPresenterContract

    @Inject
    lateinit var toast: ToastHelper

    /**
     * Null until the first result arrives. onVisible reloads only while this is null or empty.
     */
    private var analysisItems: List<Any>? = null
    /**
     * Read from the arguments in initView, falling back to an empty string, and replaced with the
     * match's aid when a match is selected.
     */
    private lateinit var cid: String
    private val adapter = SelectableAdapter()
    private val fromChat by lazy { arguments?.getBoolean(ARGS_FROM_CHAT, false) ?: false }

    /**
     * Index returned by generate2 alongside the rows. Scroll positions at or beyond it count as
     * the contrast part.
     */
    private var count: Int = 0

    override fun getLayoutId() = R.layout.delegate_match_analysis

    override fun onCreated(savedInstanceState: Bundle?) {
        mActivity ?: throw NullPointerException()
        // The chat listener is registered and the first load is requested only on a fresh start.
        if (savedInstanceState == null) {
            val parent = parentFragment
            if (fromChat && parent is ChatDelegate) {
                parent.addListener(this)
            }
            presenter.loadAnalysis(cid)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Inside MatchDetailDelegate, the parent's order and talk layouts are hidden while this
        // page is visible.
        if (parentFragment is MatchDetailDelegate) {
            (parentFragment as MatchDetailDelegate).setOrderLayoutVisibility(View.GONE)
            (parentFragment as MatchDetailDelegate).setTalkLayoutVisibility(View.GONE)
        }
        // Rows already loaded make the reload below unnecessary.
        analysisItems?.let {
            if (it.isNotEmpty()) return
        }
        stateView.viewState = MultiStateView.ViewState.LOADING
        presenter.loadAnalysis(cid)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.view = this
        cid = arguments!!.getString(ARGS_CID, "")
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        val linearLayoutManager = recycler.layoutManager as LinearLayoutManager
        recycler.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(resources.getDrawable(R.drawable.decorator_divider_horizontal_margin))
            })
        // The retry button in the error view reuses TabClickListener with code 0.
        stateView.getView(MultiStateView.ViewState.ERROR)!!.findViewById<View>(R.id.btnRetry)
            .setOnClickListener(TabClickListener(0, this))
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With count = 5, lastPos 7 and firstPos 2 highlight contrast, while lastPos 3
                // highlights record. lastPos 6 with firstPos 0 also highlights record, because the
                // top row is still fully shown.
                val firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastPos = linearLayoutManager.findLastVisibleItemPosition()
                if (lastPos >= count) {
                    if (firstPos == 0) {
                        updateTabs(record, contrast)
                    } else {
                        updateTabs(contrast, record)
                    }

                } else {
                    updateTabs(record, contrast)
                }
            }
        })
        adapter.apply {
            // Each entity class is paired with its row binder. The cast to Class<Any> lets all of
            // them go through the same register call.
            register(AnalysisHeader::class.java as Class<Any>, AnalysisHeaderBinder())
            register(AnalysisProgress::class.java as Class<Any>, ProgressBinder())
            register(AnalysisData::class.java as Class<Any>, AnalysisDataBinder())
            register(RecordCount::class.java as Class<Any>, WinLossBinder())
            register(ContrastItem::class.java as Class<Any>, ContrastListBinder())
            register(ConfrontationHistory::class.java as Class<Any>, ConfrontationHistoryBinder())
            register(RecentRecord::class.java as Class<Any>, RecentRecordBinder())
            register(ComprehensiveAbility::class.java as Class<Any>, ComprehensiveAbilityBinder())
            register(SingleCount::class.java as Class<Any>, SingleCountBinder())
            register(EmptyItem::class.java as Class<Any>, EmptyItemBinder())
        }
        recycler.adapter = adapter
        record.setOnClickListener(TabClickListener(1, this))
        contrast.setOnClickListener(TabClickListener(2, this))
    }

    override fun showAnalysis(analysis: MatchAnalysis?) {
        analysis?.let {

            // generate2 yields the row list and the boundary index kept in count.
            val (items: List<Any>, position: Int) = analysis.generate2()
            analysisItems = items
            count = position
            if (items.isNotEmpty()) {
                adapter.items = items
                adapter.notifyDataSetChanged()
                stateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                stateView.viewState = MultiStateView.ViewState.EMPTY
            }
        } ?: run {
            stateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun onMatchSelected(match: Match?) {
        match?.let {
            // The selected match's aid becomes the new cid. A null aid throws here.
            cid = it.aid!!
            presenter.loadAnalysis(cid)
        }
    }

    override fun showError(code: String?, message: String?) {
        // Code "401" adds a fixed toast, and every error code ends in the error state.
        if (code == "401") {
            toast.showToast("请先登录!")
        }
        stateView.viewState = MultiStateView.ViewState.ERROR
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also removes this from a ChatDelegate parent's listeners, so later match selections do
        // not reach a destroyed view.
        presenter.detachView()
        (parentFragment as? ChatDelegate)?.listeners?.remove(this)
    }

    /**
     * Both tabs are optional. The selected one gets white text on the selected background, and the
     * other gets the main color on the normal background.
     */
    private fun updateTabs(selectedTab: TextView?, unSelectedTab: TextView?) {
        selectedTab?.let {
            it.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        }
        selectedTab?.setBackgroundResource(R.drawable.bg_tab_selected)
        unSelectedTab?.let {
            it.setTextColor(ContextCompat.getColor(context!!, R.color.color_main))
        }
        unSelectedTab?.setBackgroundResource(R.drawable.bg_tab_normal)

    }

    companion object {
        /**
         * Argument keys for the match cid and for whether this page was opened from chat.
         */
        const val ARGS_CID = "ARGS_CID"
        const val ARGS_FROM_CHAT = "ARGS_FROM_CHAT"
    }

    // Handles the retry button (0), the record tab (1) and the contrast tab (2)
    private class TabClickListener(
        private val tab: Int, private val delegate: MatchAnalysisDelegate
    ) :
        View.OnClickListener {


        /**
         * Code 0 retries the load with the current cid, code 1 scrolls to the top, and code 2
         * scrolls to the contrast part.
         */
        override fun onClick(v: View) {
            when (tab) {
                0 -> {
                    delegate.stateView.viewState = MultiStateView.ViewState.LOADING
                    delegate.presenter.loadAnalysis(delegate.cid)
                }
                1 -> {
                    delegate.recycler.smoothScrollToPosition(0)
                    delegate.updateTabs(delegate.record, delegate.contrast)
                }
                2 -> {
                    // With 12 rows the target is position 11, the last row. With no rows it falls
                    // back to count.
                    val p = if (delegate.analysisItems.isNullOrEmpty()) {
                        delegate.count
                    } else {
                        delegate.analysisItems!!.size - 1
                    }

                    delegate.recycler.smoothScrollToPosition(p)
                    delegate.updateTabs(delegate.contrast, delegate.record)
                }
                else -> throw NullPointerException()
            }
        }


    }
}
