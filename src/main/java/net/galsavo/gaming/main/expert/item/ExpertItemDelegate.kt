/*
 * Shows a paged, multi-type list of expert content for one gid, and routes taps to other screens.
 * Data comes from an injected presenter. initView attaches the presenter, registers the row
 * binders and wires refresh and load-more. onFirstLoad and onSupportVisible ask for page 1, and
 * the presenter answers through showItems or showError, which update the shared items list, the
 * adapter and stateView. currentPage is the shared paging state: it is raised before a load-more
 * request and lowered again when that request fails. Every navigation path casts the parent's
 * parent fragment to MainDelegate and starts the new screen through it.
 */
package net.galsavo.gaming.main.expert.item

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.kennyc.view.MultiStateView
import javax.inject.Inject
import logging.Logger
import kotlinx.android.synthetic.main.fragment_expert_item.*
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Divider
import net.galsavo.gaming.data.entities.Expert
import net.galsavo.gaming.data.entities.ExpertBanner
import net.galsavo.gaming.data.entities.Header
import net.galsavo.gaming.data.entities.HotExpert
import net.galsavo.gaming.data.entities.News
import net.galsavo.gaming.data.entities.Recommend
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.MainDelegate
import net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate
import net.galsavo.gaming.main.mine.detail.UserListDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.main.news.analyst.AnalystDelegate
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate
import net.galsavo.gaming.main.recommend.web.WebDelegate
import net.galsavo.gaming.main.team.TeamDelegate
import net.galsavo.gaming.main.web.WebActivityDelegate
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.bus.EventBus
import app.bus.ExpandedFlag
import app.bus.TextPair
import app.bus.ToastHelper
import app.expert.binding.DividerAltBinder
import app.expert.binding.DividerBinder
import app.expert.binding.ExpertBannerBinder
import app.expert.binding.ExpertItemContract
import app.expert.binding.ExpertListView
import app.expert.binding.HeaderBinder
import app.expert.binding.HeaderTitleBinder
import app.expert.binding.HotExpertBinder
import app.expert.binding.NewsBinder
import app.generated.binding.UserPreferences

/**
 * Acts as the presenter's ExpertListView and as the click listener for the hot-expert and banner
 * rows.
 */
class ExpertItemDelegate : BaseAppCompatDelegate(), ExpertListView, HotExpertBinder.HotExpertListener, ExpertBannerBinder.RecommendListener {

    /**
     * Page most recently requested, where 1 is the first page; load-more raises it before asking
     * the presenter, so it can run one ahead of what is on screen.
     */
    var currentPage = 1
    /**
     * After the first page arrives, the adapter holds this same list, so later pages are appended
     * here in place rather than handed to the adapter again.
     */
    val items: MutableList<Any> = mutableListOf()
    /**
     * Read once from the fragment arguments on first access; arguments!! throws if the fragment
     * was built without a Bundle, and a missing key yields an empty string.
     */
    val gid: String by lazy { arguments!!.getString(ARGS_EXPERT_GID, "") }
    val isRecommend: Boolean by lazy { arguments!!.getBoolean(ARGS_EXPERT_RECOMMEND, false) }
    val isAttention: Boolean by lazy { arguments!!.getBoolean(ARGS_EXPERT_ATTENTION, false) }
    val adapter = SelectableAdapter().apply { setHasStableIds(true) }

    /**
     * Must be injected before initView runs, because initView calls attachView on it immediately.
     */
    @Inject lateinit var presenter: ExpertItemContract
    @Inject lateinit var toast: ToastHelper


    override fun getLayoutId(): Int
        = net.galsavo.gaming.R.layout.fragment_expert_item


    override fun initView(view: View, savedState: Bundle?) {
        // Attached before any load can start, since presenter callbacks touch recycler,
        // refreshLayout and stateView.
        presenter.attachView(this)

        recycler.setHasFixedSize(true)

        // Only the followed-list mode gets the not-logged-in view as its ERROR state, which
        // showError displays for code "401".
        if (isAttention) {
            stateView.setViewForState(R.layout.view_empty, MultiStateView.ViewState.EMPTY)
            stateView.setViewForState(R.layout.view_no_login, MultiStateView.ViewState.ERROR)
            // getView!! relies on the ERROR layout having been set on the line above.
            val logoutView = stateView.getView(MultiStateView.ViewState.ERROR)!!
            logoutView.findViewById<View>(R.id.button_login).setOnClickListener {
                // Assumes this fragment sits two levels below a MainDelegate; any other nesting
                // throws ClassCastException.
                val main = (parentFragment!!.parentFragment as MainDelegate)
                val fragment = LoginDelegate()
                main.supportDelegate.start(fragment)
            }
        }

        adapter.apply {
            register(ExpertBanner::class.java, ExpertBannerBinder(this@ExpertItemDelegate))

            register(HotExpert::class.java, HotExpertBinder(this@ExpertItemDelegate))

            register(News::class.java, NewsBinder())

            // A Header with type 0 is drawn by HeaderTitleBinder and any other type by
            // HeaderBinder; Divider rows below use the same type-0 rule.
            register(Header::class.java)
                    .to(HeaderTitleBinder(), HeaderBinder())
                    .withKotlinClassLinker { _, model -> if (model.type == 0) HeaderTitleBinder::class else HeaderBinder::class }

            register(Divider::class.java)
                    .to(DividerAltBinder(), DividerBinder())
                    .withKotlinClassLinker { _, model -> if (model.type == 0) DividerAltBinder::class else DividerBinder::class }

        }

        refreshLayout.apply {
            // Lets load-more fire even when the first page is too short to fill the screen.
            setEnableLoadMoreWhenContentNotFull(true)
            setEnableAutoLoadMore(true)

            // Pull-to-refresh always restarts from page 1, and showItems then replaces the whole
            // list.
            setOnRefreshListener {
                currentPage = 1
                presenter.loadExperts(gid, currentPage, isRecommend, isAttention)
            }

            // Raised before the request; showError lowers it again if this page fails.
            setOnLoadMoreListener {
                currentPage++
                presenter.loadExperts(gid, currentPage, isRecommend, isAttention)
            }

        }

        recycler.adapter = adapter

        // Only News rows and Header rows of type 1 react to taps here; every other row type is
        // ignored by this callback.
        adapter.itemClickListener = LambdaItemClickCallback { itemView, item, position ->
            if (item is News) {
                val fragment = (parentFragment!!.parentFragment as MainDelegate)

                val expertOrderDetail = ExpertOrderDetailDelegate.newInstance(item.aid)
                fragment.supportDelegate.start(expertOrderDetail)

            } else if (item is Header && item.type == 1) {
                val main = (parentFragment!!.parentFragment as MainDelegate)

                val fragment = UserListDelegate.Factory.newInstance(UserListDelegate.Companion, 0, "",
                        false,
                        true, 3
                )

                main.supportDelegate.start(fragment)

            }

        }

    }


    /**
     * Detached before super so that late presenter callbacks stop reaching views that are being
     * destroyed.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onFirstLoad(savedState: Bundle?) {
        super.onFirstLoad(savedState)
        // On a restore, savedState is non-null and no load is started here; onSupportVisible
        // covers an empty adapter.
        if (savedState == null) {
            currentPage = 1
            presenter.loadExperts(gid, currentPage, isRecommend, isAttention)
        }
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads page 1 with the loading view whenever the screen becomes visible with nothing in
        // the adapter, for example after an empty result or an error.
        if (adapter.items.isEmpty()) {
            currentPage = 1
            stateView.viewState = MultiStateView.ViewState.LOADING
            presenter.loadExperts(gid, currentPage, isRecommend, isAttention)
        }

    }

    /**
     * In followed-list mode an expanded flag re-requests currentPage as it stands, without
     * resetting it to 1.
     */
    override fun showItem(flag: ExpandedFlag?) {
        if (flag != null && flag.expanded && isAttention) {
            presenter.loadExperts(gid, currentPage, isRecommend, isAttention)
        }
    }


    /**
     * Page 1 replaces the list and page > 1 appends to it. An empty page 1 shows the empty state,
     * while an empty later page just ends load-more successfully and leaves currentPage where it
     * is.
     */
    override fun showItems(items: List<Any>?, page: Int, lastPage: Int) {
        if (items.isNullOrEmpty()) {
            if (page == 1) {
                refreshLayout.finishRefresh(false)

                // lastPage 1 picks view_empty and lastPage > 1 picks item_empty_next; 0 or a
                // negative value keeps whatever EMPTY layout was set earlier.
                if (lastPage == 1) {
                    stateView.setViewForState(R.layout.view_empty, MultiStateView.ViewState.EMPTY)
                } else if (lastPage > 1) {
                    stateView.setViewForState(R.layout.item_empty_next, MultiStateView.ViewState.EMPTY)
                }

                stateView.viewState = MultiStateView.ViewState.EMPTY
            } else {
                refreshLayout.finishLoadMore(true)
            }
            return
        }

        if (page == 1) {
            this.items.clear()
            this.items.addAll(items)
            // From here on the adapter and this fragment share one list object.
            adapter.items = this.items
            adapter.notifyDataSetChanged()

            refreshLayout.finishRefresh(true)

            stateView.viewState = MultiStateView.ViewState.CONTENT

        } else if (page > 1) {
            this.items.addAll(items)

            // With 20 rows shown and 10 arriving, the list grows to 30, so start = 30 - 10 = 20
            // and count = 10.
            val count = items.size
            val start = this.items.size - count
            adapter.notifyItemRangeInserted(start, count)

            // Invalidates every row on top of the ranged insert above.
            adapter.notifyDataSetChanged()

            refreshLayout.finishLoadMore(true)

        }

    }

    /**
     * A failed page 1 ends the refresh as failed and shows either the login prompt (code "401") or
     * the empty state, chosen by lastPage as in showItems. A failed later page lowers currentPage
     * so the next load-more asks for it again: if page 3 fails, currentPage goes back to 2 and the
     * next pull requests 3.
     */
    override fun showError(code: String, error: String, page: Int, lastPage: Int) {
        if (page == 1) {
            refreshLayout.finishRefresh(false)

            if (code == "401") {
                stateView.viewState = MultiStateView.ViewState.ERROR
            } else {
                if (lastPage == 1) {
                    stateView.setViewForState(R.layout.view_empty, MultiStateView.ViewState.EMPTY)
                } else if (lastPage > 1) {
                    stateView.setViewForState(R.layout.item_empty_next, MultiStateView.ViewState.EMPTY)
                }

                stateView.viewState = MultiStateView.ViewState.EMPTY
            }

        } else {
            currentPage--
            refreshLayout.finishLoadMore(false)

        }

    }

    /**
     * Called from the hot-expert row: an Expert opens that analyst's page keyed by uid, and a
     * String item opens the full user list with type 0, not hot and not followed.
     */
    override fun onItemClick(item: Any, position: Int) {
        if (item is Expert) {
            val main = (parentFragment!!.parentFragment as MainDelegate)

            val analyst = AnalystDelegate()
            analyst.arguments = Bundle().apply {
                putString("ARGS_ANALYST_UID", item.uid)
            }
            main.supportDelegate.start(analyst)

        } else if (item is String) {
            val main = (parentFragment!!.parentFragment as MainDelegate)

            val expertList = UserListDelegate()
            expertList.arguments = Bundle().apply {
                putInt("ARGS_LIST_TYPE", 0)
                putString("ARGS_LIST_UID", "")
                putBoolean("ARGS_LIST_IS_HOT", false)
                putBoolean("ARGS_LIST_IS_ATTENTION", false)
            }
            main.supportDelegate.start(expertList)

        }
    }

    /**
     * Chooses the destination from the banner's jump_type string; any value not listed below does
     * nothing.
     */
    override fun onRecommendClick(post: Recommend) {
        when (post.jump_type) {
            "2", "7", "8", "9", "10" -> {
                val fragment = (parentFragment!!.parentFragment as MainDelegate)

                val matchDetail = MatchDetailDelegate()
                matchDetail.arguments = Bundle().apply {
                    putString("ARGS_MATCH_CID", post.aid)
                    putInt("ARGS_MATCH_TYPE", 0)
                }
                fragment.supportDelegate.start(matchDetail)

            }
            "3" -> {
                // A non-empty cookie store counts as logged in; otherwise the user is told to log
                // in and is sent to the login screen instead.
                if (UserPreferences.getCookies().isNotEmpty()) {
                    val fragment = (parentFragment!!.parentFragment as MainDelegate)

                    val url = post.aid
                    val title = post.title
                    val desc = post.shorttitle
                    val pic = post.pimg

                    val webActivity = WebActivityDelegate()
                    webActivity.arguments = Bundle().apply {
                        putString("ARGS_WEB_ID", url)
                        putString("ARGS_WEB_URL", "")
                        putString("ARGS_WEB_TITLE", title)
                        putString("ARGS_WEB_DESC", desc)
                        putString("ARGS_WEB_PIC", pic)
                    }
                    fragment.supportDelegate.start(webActivity)
                } else {
                    toast.showToast(getString(net.galsavo.gaming.R.string.txt_login_please))

                    val main = (parentFragment!!.parentFragment as MainDelegate)
                    val fragment = LoginDelegate()
                    main.supportDelegate.start(fragment)
                }

            }
            "5" -> {
                val main = (parentFragment!!.parentFragment as MainDelegate)

                val team = TeamDelegate()
                team.arguments = Bundle().apply {
                    // A null aid is passed on as an empty team id.
                    putString("ARGS_TEAM_ID", post.aid ?: "")
                }
                main.supportDelegate.start(team)

            }
            "11" -> {
                // jump_url!! throws if it is null; only http and https links open in-app, and any
                // other scheme is silently ignored.
                if (post.jump_url!!.startsWith("http://") || post.jump_url.startsWith("https://")) {
                    Logger.tag("ExpertItemDelegate").debug(post.toString())

                    val main = (parentFragment!!.parentFragment as MainDelegate)

                    val web = WebDelegate()
                    web.arguments = Bundle().apply {
                        putString("ARGS_WEB_URL", post.jump_url)
                        putString("ARGS_WEB_TITLE", "")
                    }
                    main.supportDelegate.start(web)

                }
            }
            "12" -> {
                // Hands the link to an external app; if no app can handle it, the failure is
                // logged and the tap does nothing.
                try {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(post.jump_url)))
                } catch (e: ActivityNotFoundException) {
                    Logger.tag("ExpertItemDelegate").debug(post.toString())
                }

            }
            "13" -> {
                // Switches the bottom tab first, then publishes the two aid values on the shared
                // EventBus subject for whichever subscriber listens.
                val main = (parentFragment!!.parentFragment as MainDelegate)
                main.selectBottomItem(R.id.menu_forecast)

                EventBus.subject.onNext(
                        TextPair().apply {
                            primary = post.jump_aid1
                            secondary = post.jump_aid2
                        }
                )

            }
            "0", "1" -> {
                // Types 0 and 1 open news detail keyed by aid.
                val fragment = (parentFragment!!.parentFragment as MainDelegate)

                val newsDetail = NewsDetailDelegate()
                newsDetail.arguments = Bundle().apply {
                    putString("ARGS_NEWS_AID", post.aid)
                }
                fragment.supportDelegate.start(newsDetail)

            }
        }

    }

    /**
     * Argument keys are private to this class; newInstance writes all three, which the lazy
     * properties above then read back.
     */
    companion object {

        @JvmStatic
        private val ARGS_EXPERT_GID = "ARGS_EXPERT_GID"

        @JvmStatic
        private val ARGS_EXPERT_RECOMMEND = "ARGS_EXPERT_RECOMMEND"

        @JvmStatic
        private val ARGS_EXPERT_ATTENTION = "ARGS_EXPERT_ATTENTION"

        /**
         * Both flags default to false, which gives the plain list with neither the recommend nor
         * the followed mode.
         */
        fun newInstance(gid: String,
                        isRecommend: Boolean = false,
                        isAttention: Boolean = false): ExpertItemDelegate {

            val fragment = ExpertItemDelegate()

            val args = Bundle()
            args.putString(ARGS_EXPERT_GID, gid)
            args.putBoolean(ARGS_EXPERT_RECOMMEND, isRecommend)
            args.putBoolean(ARGS_EXPERT_ATTENTION, isAttention)
            fragment.arguments = args

            return fragment
        }

    }

}
