/*
 * Hosts a match-data page with a match-type picker and a pane that switches among up to three
 * child screens, chosen by the titles passed in ARGS_TAB_STRS. On first creation loadMatchType
 * requests the match types for gid. showTabs stores the returned tabs, shows the first one, builds
 * the child screens and builds the title strip that switches between them. selectTab records a
 * newly chosen match type and posts its id and gid on EventBus; it leaves the child screens in
 * place. The presenter is attached in initView and detached in onDestroyView.
 */
package net.galsavo.gaming.main.data.tab

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.bus.EventBus
import app.bus.LabelValue
import app.tab.mvp.TabErrorConsumer
import app.tab.mvp.TabPresenter
import app.tab.mvp.TabPresenterImpl
import app.tab.mvp.TabSuccessConsumer
import app.tab.mvp.TabView
import app.gaming.core.widget.TabSelectDialog
import javax.inject.Inject
import logging.Logger
import me.yokeyword.fragmentation.ISupportFragment
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Tab
import net.galsavo.gaming.main.data.integral.IntegralDelegate
import net.galsavo.gaming.main.data.rank.TeamRankDelegate
import net.galsavo.gaming.main.data.schedule.MatchScheduleDelegate
import net.galsavo.gaming.widgets.ClipTabTitleView

class MatchDataDelegate : BaseAppCompatDelegate(), TabView, TabSelectDialog.Listener {
    @Inject
    lateinit var presenter: TabPresenter
    /**
     * Created on the first tap on the match-type label and reused after that.
     */
    var dialog: TabSelectDialog? = null
    var tabs: List<Tab>? = null
    /**
     * Index of the selected tab in tabs; it seeds the picker dialog's highlighted row.
     */
    var currentIndex = 0
    var integralDelegate: ISupportFragment? = null
    var teamRankDelegate: ISupportFragment? = null
    var matchScheduleDelegate: ISupportFragment? = null
    /**
     * The child screen now visible. Title clicks hide this one before showing the new one.
     */
    var currentDelegate: ISupportFragment? = null
    private val TAG = MatchDataDelegate::class.simpleName
    /**
     * Starts as an empty string, so the first selectTab with a non-empty id always counts as a
     * change.
     */
    var currentTabId: String? = ""
    val tabHelper = FragmentContainerHelper()
    val gid by lazy {
        arguments!!.getString("ARGS_GID", "")
    }
    override fun getLayoutId(): Int
        = R.layout.delegate_match_data
    val tabStrs by lazy {
        arguments!!.getStringArray("ARGS_TAB_STRS")
    }

    /**
     * The request is only sent when there is no saved state. Its subscription goes into the
     * presenter's composite disposable, so the presenter decides when it is cancelled. This throws
     * a ClassCastException if the injected presenter is not a TabPresenterImpl.
     */
    override fun loadMatchType(savedInstanceState: Bundle?) {
        // The support delegate has to be present
        supportDelegate!!
        if (savedInstanceState == null) {
            val presenterImpl = presenter as TabPresenterImpl
            val disposable = d0.a.a.a.v0.l.c1.b.y0(presenterImpl.dataManager.remoteSource.emperorApi.getMatchType(gid))
                    .subscribe(TabSuccessConsumer<Any>(presenterImpl), TabErrorConsumer<Any>(presenterImpl))
            presenterImpl.compositeDisposable.add(disposable)
        }
    }

    /**
     * index must be within tabs; it is not range-checked. Picking the tab that is already current
     * does nothing, so no duplicate event is posted.
     */
    override fun selectTab(index: Int) {
        val tabList = tabs ?: return
        if (tabList.isEmpty()) {
            return
        }
        if (currentTabId != tabList[index].id) {
            currentTabId = tabList[index].id
            currentIndex = index
            // The event carries the tab id as label and gid as value.
            val event = LabelValue()
            event.label = tabList[index].id
            event.value = gid
            EventBus.subject.onNext(event)
            requireView().findViewById<TextView>(R.id.matchType).text = tabList[index].title
        }
    }

    override fun onResume5() {
        super.onResume5()
        Logger.tag(TAG).warn(TAG.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)
        // After a restore the child screens still exist in the fragment manager. Finding them here
        // stops showTabs from creating second copies.
        integralDelegate = findFragment(IntegralDelegate::class.java)
        teamRankDelegate = findFragment(TeamRankDelegate::class.java)
        matchScheduleDelegate = findFragment(MatchScheduleDelegate::class.java)
        requireView().findViewById<TextView>(R.id.matchType).setOnClickListener {
            if (dialog == null) {
                dialog = TabSelectDialog(context!!, this)
            }
            // The dialog is created before this check, so a tap before the tabs arrive creates it
            // but does not show it.
            val tabList = tabs ?: return@setOnClickListener
            if (tabList.isEmpty()) {
                return@setOnClickListener
            }
            val titles = ArrayList<String?>(tabList.size)
            for (tab in tabList) {
                titles.add(tab.title)
            }
            // setData runs after show, with the current index and one title per tab in the same
            // order.
            dialog?.show()
            dialog?.setData(currentIndex, titles)
        }
    }

    override fun showTabs(tabList: List<Tab>?) {
        if (tabList == null || tabList.isEmpty()) {
            return
        }
        // tabs is stored before the title-array check, so the picker and selectTab still work when
        // ARGS_TAB_STRS is missing.
        tabs = tabList
        val titleList = tabStrs?.asList()
                ?: return
        if (tabs == null || tabs!!.isEmpty()) {
            return
        }
        if (titleList.isEmpty()) {
            return
        }
        requireView().findViewById<TextView>(R.id.matchType).text = tabs!![0].title
        currentTabId = tabs!![0].id
        currentIndex = 0
        // A new child screen is built only when none was restored. Each new one gets the first
        // tab's id and gid, whatever tab was selected before.
        if (integralDelegate == null) {
            val bundle = Bundle().apply {
                putString("ARGS_INTEGRAL_MID", tabs!![0].id)
                putString("ARGS_INTEGRAL_MATCH_ID", gid)
            }
            val delegate = IntegralDelegate()
            delegate.arguments = bundle
            integralDelegate = delegate
        }
        if (teamRankDelegate == null) {
            val bundle = Bundle().apply {
                putString("ARGS_INTEGRAL_MID", tabs!![0].id)
                putString("ARGS_INTEGRAL_MATCH_ID", gid)
            }
            val delegate = TeamRankDelegate()
            delegate.arguments = bundle
            teamRankDelegate = delegate
        }
        if (matchScheduleDelegate == null) {
            val bundle = Bundle().apply {
                putString("ARGS_INTEGRAL_MID", tabs!![0].id)
                putString("ARGS_INTEGRAL_MATCH_ID", gid)
            }
            val delegate = MatchScheduleDelegate()
            delegate.arguments = bundle
            matchScheduleDelegate = delegate
        }
        // Children are added in ARGS_TAB_STRS order, matched against three string resources. A
        // title that matches none of them adds nothing. For example, titles for schedule then team
        // rank give [matchScheduleDelegate, teamRankDelegate].
        val delegateList = ArrayList<ISupportFragment>()
        for (s in titleList) {
            when (s) {
                getString(R.string.string_1055) -> {
                    delegateList.add(integralDelegate!!)
                }
                getString(R.string.string_shuizhamingci) -> {
                    delegateList.add(teamRankDelegate!!)
                }
                getString(R.string.string_saichenpaiqi) -> {
                    delegateList.add(matchScheduleDelegate!!)
                }
            }
        }
        val delegates = delegateList.toTypedArray()
        // All children go into the container at once and index 0 is the one shown. first() needs
        // at least one title to have matched.
        loadMultipleRootFragment(R.id.container, 0, *delegates)
        currentDelegate = delegates.first()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        // The strip has one title per string in ARGS_TAB_STRS, and its positions follow that
        // array.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titleList.size
            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    this.lineHeight = context.resources.getDimensionPixelSize(2131165382).toFloat()
                    this.roundRadius = context.resources.getDimensionPixelSize(2131165352).toFloat()
                    this.setColors(Color.parseColor("#4951D1"))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ClipTabTitleView(context).apply {
                    text = titleList[index]
                    setTextColor(Color.parseColor("#949494"))
                    clipColor = Color.WHITE
                    setOnClickListener {
                        // Moves the strip's indicator to the clicked position, then swaps the
                        // visible child. For example, clicking the schedule title shows
                        // matchScheduleDelegate and hides currentDelegate.
                        tabHelper.handlePageSelected(index, true)
                        val title = titleList[index]
                        when (title) {
                            getString(R.string.string_1055) -> {
                                showHideFragment(integralDelegate!!, currentDelegate!!)
                                currentDelegate = integralDelegate
                            }
                            getString(R.string.string_shuizhamingci) -> {
                                showHideFragment(teamRankDelegate!!, currentDelegate!!)
                                currentDelegate = teamRankDelegate
                            }
                            getString(R.string.string_saichenpaiqi) -> {
                                showHideFragment(matchScheduleDelegate!!, currentDelegate!!)
                                currentDelegate = matchScheduleDelegate
                            }
                        }
                    }
                }
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.switches).navigator = commonNavigator
        tabHelper.attachMagicIndicator(requireView().findViewById<MagicIndicator>(R.id.switches))
        // The strip starts on position 0, matching the child shown by loadMultipleRootFragment.
        tabHelper.handlePageSelected(0, true)
    }

    override fun showTabError(title: String, message: String) {

    }
}
