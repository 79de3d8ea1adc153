/*
 * Lists a team's match schedule in a RecyclerView with sticky headers, with pull-down refresh and
 * pull-up load-more. The presenter is attached in initView and detached in onDestroyView, and it
 * answers through showSchedule or showError. Each request carries a type code: 0 for the first
 * load, 1 for load-more and 2 for refresh. Every result updates the single items list that the
 * adapter shows. Refresh uses the aid and timeStart of the first item as its cursor, and load-more
 * uses those of the last item.
 */
package net.galsavo.gaming.main.team.schedule

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.match.adapter.MatchScheduleBinder
import app.match.adapter.ScheduleHeaderBinder
import app.schedule.ScheduleAdapter
import app.schedule.ScheduleContract
import app.schedule.ScheduleView
import javax.inject.Inject
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.ScheduleGroup
import net.galsavo.gaming.data.entities.ScheduleHeader
import net.galsavo.gaming.data.entities.toScheduleItems
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.main.team.TeamDelegate
import net.galsavo.gaming.widgets.sticky.StickyHeadersLinearLayoutManager

/**
 * 赛程
 */
class TeamScheduleDelegate : BaseAppCompatDelegate(), ScheduleView, MatchScheduleBinder.OnMatchClickListener {
    /**
     * 获取[ScheduleContract.Presenter] 注入
     */
    @Inject
    lateinit var presenter: ScheduleContract.Presenter


    /**
     * The !! throws if the delegate was created without arguments; a missing key gives the empty
     * string.
     */
    val teamId: String by lazy {
        arguments!!.getString("ARGS_TEAM_TID", "")
    }

    private val teamAid: String by lazy {
        arguments!!.getString("ARGS_TEAM_AID", "")
    }


    /**
     * 初始化[ScheduleAdapter]
     */
    private val adapter = ScheduleAdapter()

    /**
     * 界面列表
     */
    private val items = mutableListOf<Any>()


    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The first load runs only on a fresh start. After a restore, afterEnterAnimation loads
        // again if the list is still empty.
        if (null == savedInstanceState) {
            presenter.loadSchedule(teamId, teamAid, "", 0)
        }
    }

    /**
     * [MatchScheduleBinder.OnMatchClickListener.onItemClick]
     */
    override fun onItemClick(obj: Any, viewId: Int) {
        if (obj is Match) {
            // The cast assumes this delegate sits inside a TeamDelegate; the detail page is
            // started through the parent's supportDelegate.
            val parent = parentFragment as TeamDelegate
            val args = Bundle()
            // The match's aid is passed under ARGS_MATCH_CID, with match type 0.
            args.putString("ARGS_MATCH_CID", obj.aid)
            args.putInt("ARGS_MATCH_TYPE", 0)
            val delegate = MatchDetailDelegate()
            delegate.arguments = args
            parent.supportDelegate.start(delegate)
        }
    }

    /**
     * [ScheduleView.showError]
     * @param type:0首次 1上拉加载更多 2下拉刷新
     */
    override fun showError(title: String?, msg: String?, type: Int) {
        // A failed first load shows the EMPTY state, not an error. Failed paging calls only stop
        // the spinner with success set to false, and any other type code does nothing.
        when (type) {
            0 -> requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.EMPTY)
            1 -> requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
            2 -> requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
        }
    }

    /**
     *
     * [ScheduleView.showSchedule]
     * @param type:0首次 1上拉加载更多 2下拉刷新
     */
    override fun showSchedule(t: List<Match>?, type: Int) {
        // No data is not a failure: the first load shows EMPTY, and paging calls just end their
        // spinner.
        if (null == t || t.isEmpty()) {
            when (type) {
                0 -> requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.EMPTY)
                1 -> requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
                2 -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            }
            return
        }


        val scheduleEntities = toScheduleItems(t)


        when (type) {
            0 -> {
                // The adapter is given this same list object, so the later addAll calls change its
                // data directly, and only notification is needed afterwards.
                items.clear()
                items.addAll(scheduleEntities)
                adapter.items = items
                adapter.notifyDataSetChanged()
                requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.CONTENT)
            }
            2 -> {
                // Refresh results go in at the top. With 5 rows and 3 new, the new ones fill
                // positions 0–2, the old ones move to 3–7, and the range (0, 3) is reported.
                items.addAll(0, scheduleEntities)
                adapter.notifyItemRangeInserted(0, scheduleEntities.size)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)

            }
            1 -> {
                items.addAll(scheduleEntities)

                // The start index is the new size minus the added count. With 5 rows plus 3 new,
                // that gives start 5 and count 3.
                adapter.notifyItemRangeInserted(items.size - scheduleEntities.size, scheduleEntities.size)
                adapter.notifyDataSetChanged()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
            }
        }
    }

    /**
     * [onEnterAnimationEnd]
     */
    override fun afterEnterAnimation(bundle: Bundle?) {
        super.afterEnterAnimation(bundle)
        // Loads only if nothing has arrived yet, showing LOADING first.
        if (items.size == 0) {
            requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.LOADING)
            presenter.loadSchedule(teamId, teamAid, "", 0)
        }
    }

    /**
     * [onDestroyView]
     */
    override fun onDestroyView() {
        // This ends the attachment made in initView before the view is torn down.
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * 初始化视图
     *
     * @param view 根视图
     * @param savedInstanceState [Bundle]
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)

        // StickyHeadersLinearLayoutManager is meant to keep header rows pinned while the list
        // scrolls.
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = StickyHeadersLinearLayoutManager(view.context)
        /**
         * 注册多样化适配器
         */
        adapter.run {
            // The casts to Class<Any> let both item types be registered on the same adapter. These
            // are the ScheduleHeader and ScheduleGroup types that the refresh and load-more
            // handlers look for in items.
            register(ScheduleHeader::class.java as Class<Any>, ScheduleHeaderBinder())
            register(ScheduleGroup::class.java as Class<Any>, MatchScheduleBinder(this@TeamScheduleDelegate))
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                // For a header, its own aid and timeStart are the cursor. For a group, its first
                // match supplies them, and a null or empty list sends no request.
                if (items.size > 0) {
                    val entity = items[0]
                    if (entity is ScheduleHeader) {
                        presenter.loadSchedule(teamId, entity.aid, entity.timeStart, 2)
                    } else if (entity is ScheduleGroup) {
                        entity.list?.apply {
                            if (isNotEmpty()) {
                                presenter.loadSchedule(teamId, this[0].aid, this[0].timeStart, 2)
                            }
                        }
                    }
                } else {
                    // With no items there is no cursor, so the refresh ends at once.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                if (items.size > 0) {
                    // Load-more works like refresh, but reads the last item and, for a group, the
                    // last match in its list.
                    val entity = items[items.size - 1]
                    if (entity is ScheduleHeader) {
                        presenter.loadSchedule(teamId, entity.aid, entity.timeStart, 1)
                    } else if (entity is ScheduleGroup) {
                        entity.list?.apply {
                            if (isNotEmpty()) {
                                presenter.loadSchedule(teamId, this[size - 1].aid, this[size - 1].timeStart, 1)
                            }
                        }
                    }
                } else {
                    // With no items, load-more ends at once and is reported as successful.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
                }
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.delegate_team_schedule
    }
}
