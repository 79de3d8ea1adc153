/*
 * A paged news list screen. It asks an injected presenter for rows, shows them in a RecyclerView
 * with pull-to-refresh and load-more, and opens web, detail, analyst or login screens through an
 * enclosing fragment's helper. Arguments packed by newInstance feed the lazy flags. initView sets
 * gid and mid and wires the views. onCreated or onSupportVisible starts the first load, and the
 * presenter replies through onRowsLoaded or onRowsFailed with the page it was asked for. The page
 * counter and the news list are shared by every callback, and the adapter shows that same list.
 * When hosted by a ChatDelegate with fromChat set, the screen registers for match selection, and a
 * selection swaps gid and mid and refreshes.
 */
package net.galsavo.gaming.main.news

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import app.news.adapter.FollowPresenter
import app.news.adapter.MatchAdapter
import app.news.adapter.NewsDetailAdapter
import app.news.adapter.NewsEventHandler
import app.news.adapter.NewsItemAdapter
import app.news.adapter.NewsLabelAdapter
import app.news.adapter.NewsSimpleAdapter
import app.news.adapter.NewsView
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.bus.ToastHelper
import app.generated.binding.UserPreferences

import javax.inject.Inject

import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.News
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.MainDelegate
import net.galsavo.gaming.main.circle.chat.ChatDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.main.news.analyst.AnalystDelegate
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate
import net.galsavo.gaming.main.recommend.RecommendDelegate
import net.galsavo.gaming.main.team.TeamDelegate
import net.galsavo.gaming.main.web.WebActivityDelegate

@Suppress("NAME_SHADOWING")
class NewsDelegate : BaseAppCompatDelegate(), NewsView, MatchAdapter.OnNewsClickListener,
        MatchAdapter.OnUserClickListener, ChatDelegate.MatchSelectionListener {

    @Inject
    lateinit var presenter: NewsEventHandler

    /**
     * When arguments is null, tid and newsTag become null, while the Boolean flags below fall back
     * to false through the elvis operator.
     */
    private val tid: String? by lazy { arguments?.getString("ARGS_TID", "") }
    private val newsTag: String? by lazy { arguments?.getString("ARGS_TAG", "0") }
    private val attention: Boolean by lazy { arguments?.getBoolean("ARGS_ATTENTION", false) ?: false }
    private val fromChat: Boolean by lazy { arguments?.getBoolean("ARGS_FROM_CHAT", false) ?: false }
    private val fromPrediction: Boolean by lazy { arguments?.getBoolean("ARGS_FROM_PREDICTION", false) ?: false }
    private val fromRecommend: Boolean by lazy { arguments?.getBoolean("ARGS_FROM_RECOMMEND", false) ?: false }
    private val fromTeam: Boolean by lazy { arguments?.getBoolean("ARGS_FROM_TEAM", false) ?: false }

    @Inject
    lateinit var toast: ToastHelper

    /**
     * gid and mid are set only in initView or onMatchSelected, and loadPage reads both, so a load
     * before initView fails on an uninitialised lateinit. A blank gid makes every request send "1"
     * as the fourth argument instead of "0".
     */
    private lateinit var gid: String
    private lateinit var mid: String
    /**
     * Stable ids are enabled before any items are set. onRowsLoaded later points adapter.items at
     * the news list itself, so appending to news and then notifying a range keeps the adapter in
     * step.
     */
    private val adapter = SelectableAdapter().apply { setHasStableIds(true) }
    /**
     * One-based page counter. Load-more increments it before requesting. Refresh, follow success
     * and the empty-state icon reset it to 1.
     */
    private var page = 1

    /**
     * Backing list for the adapter. Page 1 replaces its contents, and later pages append to it.
     */
    private val news = ArrayList<News>()

    override fun getLayoutId(): Int
        = R.layout.fragment_news

    /**
     * Unregisters from the chat parent before the view goes away, because onMatchSelected
     * dereferences view with !!.
     */
    public override fun onDestroyView() {
        (parentFragment as? ChatDelegate)?.listeners?.remove(this)
        super.onDestroyView()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Requires the base class helper to exist before any loading starts.
        if (helper == null) throw NullPointerException()
        // Loads only on first creation. After a restore the new instance has an empty list, so the
        // size check in onSupportVisible issues the request instead.
        if (savedInstanceState == null) {
            val parent = parentFragment
            // Registers only when both the argument flag is set and the parent really is a
            // ChatDelegate.
            if (fromChat && parent is ChatDelegate) {
                parent.addListener(this)
            }
            loadPage(page)
        }
    }

    /**
     * Chooses one of four calls. For example, fromRecommend with page 1, attention false and a
     * blank gid calls loadRowsWithFirstKiller with "1". A later page 2 on the same screen calls
     * loadRows with "1". A non-blank gid sends "0" instead.
     */
    private fun loadPage(page: Int) {
        if (fromRecommend && page == 1 && !attention)
            if (this.gid.isBlank()) {
                (presenter as FollowPresenter).loadRowsWithFirstKiller(this.gid, this.mid, tid, "1", page, newsTag, attention)
            } else
                presenter.loadRowsWithFirstKiller(this.gid, this.mid, tid, "0", page, newsTag, attention)
        else
            if (this.gid.isBlank()) {
                presenter.loadRows(this.gid, this.mid, tid, "1", page, newsTag, attention)
            } else
                presenter.loadRows(this.gid, this.mid, tid, "0", page, newsTag, attention)

    }

    /**
     * Restarts from page 1, so onRowsLoaded replaces the list rather than appending to it.
     */
    override fun onFollowSuccess(value: String) {
        page = 1
        loadPage(page)
    }

    override fun onFollowFailure(code: String, message: String) {
        // A "401" code opens login through the grandparent, which must be a MainDelegate or the
        // cast throws. Any other code only shows the message.
        if (code.isNotEmpty() && code == "401") {
            val parent = parentFragment!!.parentFragment as MainDelegate
            val loginFragment = LoginDelegate()
            parent.helper.start(loginFragment)
        } else toast.showToast(message)
    }

    /**
     * An empty list on becoming visible shows the loading state and requests the current page
     * again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (news.size == 0) {
            view!!.findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.LOADING
            loadPage(page)
        }
    }

    /**
     * requestPage is the page the presenter was asked for, and it may differ from the current page
     * counter.
     */
    override fun onRowsFailed(requestPage: Int, code: String, message: String) {
        if (requestPage == 1) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
            // In attention mode the ERROR layout carries the re-login button, so a 401 shows
            // ERROR. Other first-page failures show EMPTY.
            if (code == "401") view!!.findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.ERROR
            else view!!.findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.EMPTY

        } else if (requestPage > 1) {
            // Steps the counter back only if no newer request has moved it. For example, if page 3
            // fails while page is still 3, page becomes 2, so the next load-more asks for 3 again.
            if (page == requestPage) page = requestPage - 1
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
        }
    }

    /**
     * Detaches the presenter, pairing with the view assignment at the start of initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter as FollowPresenter).detach()
    }

    /**
     * The presenter's view is bound first, so its row and follow callbacks reach this fragment.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as FollowPresenter).view = this

        // getString returns the "" default when the key is absent, so the !! throws only when
        // arguments itself is null.
        gid = arguments?.getString("ARGS_GID", "")!!
        mid = arguments?.getString("ARGS_MID", "")!!

        view.findViewById<RecyclerView>(R.id.recycler).let {
            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            decoration.setDrawable(resources.getDrawable(R.drawable.divider_horizontal_white))
            it.addItemDecoration(decoration)
        }
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        // Team and prediction hosts get an even padding from gap_default on all four sides.
        if (fromTeam||fromPrediction) {
            val padding = resources.getDimensionPixelOffset(R.dimen.gap_default)
            view.findViewById<RecyclerView>(R.id.recycler).setPadding(padding, padding, padding, padding)
        }
        // Attention mode swaps in its own empty and error layouts before looking up their child
        // views.
        if (attention) {
            view.findViewById<MultiStateView>(R.id.stateView).apply {
                setViewForState(R.layout.item_empty_news, MultiStateView.ViewState.EMPTY)
                setViewForState(R.layout.item_error_news, MultiStateView.ViewState.ERROR)
                val emptyStateView = getView(MultiStateView.ViewState.EMPTY)
                // The empty-state icon reloads page 1 with loadRows directly, never the
                // first-killer variant, using the same blank-gid rule as loadPage.
                emptyStateView!!.findViewById<View>(R.id.icon).setOnClickListener {
                    page = 1
                    if (gid.isBlank()) {
                        presenter.loadRows(gid, mid, tid, "1", page, newsTag, attention)
                    } else
                        presenter.loadRows(gid, mid, tid, "0", page, newsTag, attention)
                }

                val errorStateView = getView(MultiStateView.ViewState.ERROR)
                // The error view's again_login button opens login through the grandparent
                // MainDelegate.
                errorStateView!!.findViewById<View>(R.id.again_login).setOnClickListener {
                    val parent = parentFragment!!.parentFragment as MainDelegate
                    val loginFragment = LoginDelegate()
                    parent.helper.start(loginFragment)
                }
            }

        } else {
            // Outside attention mode, the default error view's again button shows loading and
            // reloads the current page with "1".
            view.findViewById<MultiStateView>(R.id.stateView).apply {
                val errorStateView = getView(MultiStateView.ViewState.ERROR)
                errorStateView!!.findViewById<View>(R.id.again).setOnClickListener {
                    requireView().findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.LOADING
                    presenter.loadRows(gid, mid, tid, "1", page, newsTag, attention)
                }
            }
        }
        // Pull-to-refresh always restarts at page 1.
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(OnRefreshListener {
            page = 1
            loadPage(page)
        })
        // page is incremented before the request; a failed load-more steps it back.
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(OnLoadMoreListener {
            page++
            loadPage(page)
        })

        // Registers four item binders for News, and the linker below picks one per item by lid.
        adapter.register(News::class.java).to(NewsSimpleAdapter(fromTeam), NewsLabelAdapter(), NewsDetailAdapter(),
                    NewsItemAdapter())
            // Picks the item layout from the news type
            .withKotlinClassLinker { _, item ->
                when (item.lid) {
                    "0" -> NewsItemAdapter::class
                    "2" -> NewsSimpleAdapter::class
                    "6" -> if (!item.pk.isNullOrEmpty()) NewsDetailAdapter::class else NewsSimpleAdapter::class
                    else -> NewsSimpleAdapter::class
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        // Reacts only to News items with a non-null aid.
        adapter.itemClickListener = LambdaItemClickCallback { _, item, _ ->
            (item as? News)?.apply {
                if (aid != null) {
                    // 新闻详情
                    val parent = parentFragment
                    // lid "0" opens a web page when cookies exist. Otherwise it shows the expiry
                    // toast and opens login, both through the grandparent MainDelegate.
                    if (lid!!.isNotEmpty() && lid == "0") {
                        if (UserPreferences.getCookies().isNotEmpty()) {
                            val parent = parent!!.parentFragment as MainDelegate
                            val webDelegate = WebActivityDelegate.newInstance(aid, "", title,
                                    shortTitle, picname)
                            parent.helper.start(webDelegate)
                        } else {
                            toast.showToast(getString(R.string.login_user_expire))
                            val parent = parent!!.parentFragment as MainDelegate
                            val loginFragment = LoginDelegate()
                            parent.helper.start(loginFragment)
                        }
                    } else {
                        // Any other lid opens NewsDetailDelegate through a helper that depends on
                        // the parent. RecommendDelegate uses its own parent, MatchDetailDelegate
                        // and TeamDelegate start it directly, and ChatDelegate uses its
                        // grandparent. Any other parent does nothing.
                        if (parent is RecommendDelegate) {
                            val parent = (parent as RecommendDelegate).parentFragment as MainDelegate
                            val newsDetailFragment =
                                    NewsDetailDelegate.newInstance(aid)
                            parent.helper.start(newsDetailFragment)

                        } else if (parent is MatchDetailDelegate) {
                            val newsDetailFragment =
                                    NewsDetailDelegate.newInstance(aid)
                            parent.helper.start(newsDetailFragment)
                        } else if (parent is TeamDelegate) {
                            val newsDetailFragment =
                                    NewsDetailDelegate.newInstance(aid)
                            parent.helper.start(newsDetailFragment)
                        } else if (parent is ChatDelegate) {
                            val parent = parent.parentFragment!!.parentFragment as MainDelegate
                            val newsDetailFragment =
                                    NewsDetailDelegate.newInstance(aid)
                            parent.helper.start(newsDetailFragment)
                        }
                    }
                }
            }

        }

    }

    /**
     * A null match is ignored. A missing pgame leaves gid blank, so later loads send "1".
     * autoRefresh fires the refresh listener, which resets page and reloads with the new ids.
     */
    override fun onMatchSelected(match: Match?) {
        if (match != null) {
            gid = match.pgame?.aid ?: ""
            mid = match.aid!!
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    /**
     * When rows arrive, the branch follows the fragment's page counter. When news is null, it
     * follows requestPage instead.
     */
    override fun onRowsLoaded(news: List<News>?, requestPage: Int) {
        if (news != null) {
            if (page == 1) {
                this.news.clear()
                this.news.addAll(news)
                // The adapter is given the list itself, not a copy, which the append branch relies
                // on.
                adapter.items = this.news
                adapter.notifyDataSetChanged()
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                view!!.findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.CONTENT
            } else if (page > 1) {
                // The start position is taken before appending. For example, 20 existing rows plus
                // 10 new ones notifies an insert of 10 rows at position 20.
                val positionStart = this.news.size
                this.news.addAll(news)
                adapter.notifyItemRangeInserted(positionStart, news.size)
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
            }

        } else {
            // A null first page shows EMPTY. A null later page just ends load-more as a success.
            if (requestPage == 1) {
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                view!!.findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.EMPTY
            } else if (requestPage > 1)
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
        }
    }

    /**
     * Opens the analyst screen only when cookies exist, the user id is non-empty, and the parent
     * is RecommendDelegate or MatchDetailDelegate. Without cookies it opens login through the
     * grandparent, which is cast to BaseAppCompatDelegate.
     */
    override fun onNewsClick(item: News) {
        val parent = parentFragment
        if (UserPreferences.getCookies().isNotEmpty()) {
            if (item.user != null) {
                if (item.user?.id?.isNotEmpty() == true) {
                    if (parent is RecommendDelegate) {
                        val parent = (parent as RecommendDelegate).parentFragment as MainDelegate
                        val args = Bundle().apply {
                            putString("ARGS_ANALYST_UID", item.user?.id!!)
                        }
                        val parentFragment = AnalystDelegate()
                        parentFragment.arguments = args
                        parent.helper.start(parentFragment)
                    } else if (parent is MatchDetailDelegate) {
                        val args = Bundle().apply {
                            putString("ARGS_ANALYST_UID", item.user?.id!!)
                        }
                        val parentFragment = AnalystDelegate()
                        parentFragment.arguments = args
                        parent.helper.start(parentFragment)
                    }
                }
            }
        } else {
            val parent = parent!!.parentFragment as BaseAppCompatDelegate
            val loginFragment = LoginDelegate()
            parent.helper.start(loginFragment)
        }

    }

    /**
     * A null user is ignored. A follow operation sends "1", and anything else sends "0". The
     * result arrives in onFollowSuccess or onFollowFailure.
     */
    override fun onUserClick(user: User?, isFollowOperation: Boolean) {
        if (user != null) {
            if (isFollowOperation) {
                (presenter as FollowPresenter).follow(user.id, "1")
            } else {
                (presenter as FollowPresenter).follow(user.id, "0")
            }
        }
    }

    companion object {

        /**
         * Packs every option under the keys the lazy readers above expect. A null attention is
         * stored as false.
         */
        fun newInstance(gid:String = "",mid:String="",
                        tid:String = "",
                        tag: String = "0",
                        attention: Boolean? = false,
                        fromRecommend: Boolean = false,
                        fromTeam: Boolean = false,
                        fromPrediction: Boolean = false,
                        fromChat: Boolean = false): NewsDelegate {
            // gid and mid go in through bundleOf, and the rest are added with typed put calls, so
            // each reader's getString or getBoolean matches its stored type.
            val bundle = bundleOf(
                    "ARGS_GID" to gid,
                    "ARGS_MID" to mid
            ).apply {
                putString("ARGS_TID", tid)
                putString("ARGS_TAG", tag)
                putBoolean("ARGS_ATTENTION", attention ?: false)
                putBoolean("ARGS_FROM_RECOMMEND",fromRecommend)
                putBoolean("ARGS_FROM_TEAM",fromTeam)
                putBoolean("ARGS_FROM_CHAT",fromChat)
                putBoolean("ARGS_FROM_PREDICTION",fromPrediction)
            }
            return NewsDelegate().apply { arguments = bundle }
        }
    }
}
