/*
 * Shows a paged news list for one team inside a pull-to-refresh layout, with a multi-state view
 * for the loading, empty and error screens. Refresh, load-more, retry and the first visible pass
 * each call the presenter's loadNews with the team id and a page number, and the presenter answers
 * through showNews or showError. The page field and the news list are shared by these callbacks:
 * page decides whether results replace or extend the list, and a failed later page rolls page
 * back.
 */
package net.galsavo.gaming.main.team.trend

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.news.NewsContract
import app.news.NewsPresenterImpl as NewsPresenter
import app.news.NewsView
import app.news.adapter.MatchAdapter
import app.news.adapter.NewsSimpleAdapter
import com.kennyc.view.MultiStateView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_news_swipe_recyclerview.*
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.News
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate
import net.galsavo.gaming.main.team.TeamDelegate

/**
 * 俱乐部动态
 */
class TeamTrendDelegate : BaseAppCompatDelegate(), NewsView {

    @Inject
    lateinit var presenter: NewsContract

    /**
     * Read on first use, so the arguments bundle must be set by then or the !! throws; a missing
     * key gives the empty default.
     */
    private val teamId: String by lazy {
        arguments!!.getString("ARGS_TEAM_TID", "")
    }

    private val adapter = SelectableAdapter()
    /**
     * Page most recently requested; while it is 1, showNews replaces the list instead of
     * appending.
     */
    private var page = 1
    /**
     * The same instance is handed to the adapter on page 1, and later pages append to it in place.
     */
    private val news: MutableList<News> = arrayListOf()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as NewsPresenter).view = this
        refreshLayout.setEnableRefresh(true)
        stateView.setViewForState(R.layout.view_no_data, MultiStateView.ViewState.EMPTY, false)
        stateView.setViewForState(R.layout.view_error, MultiStateView.ViewState.ERROR, false)
        // Retry asks for the current page value, which is not necessarily page 1.
        stateView.getView(MultiStateView.ViewState.ERROR)!!.findViewById<View>(R.id.btnRetry).setOnClickListener {
            stateView.viewState = MultiStateView.ViewState.LOADING;
            (presenter as NewsPresenter).loadNews(teamId, page)
        }
        refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1, so showNews clears the old items.
            page = 1
            (presenter as NewsPresenter).loadNews(teamId, page)
        }
        refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; showError undoes this if that page fails.
            page++
            (presenter as NewsPresenter).loadNews(teamId, page)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        recycler.addItemDecoration(DividerItemDecoration(proxyActivity, DividerItemDecoration.VERTICAL))
        val newsItemFlow = adapter.register(News::class.java)
        // Both adapters are registered for News, and the linker below picks one per item.
        val newsItemBuilder = newsItemFlow.to(NewsSimpleAdapter(), MatchAdapter(true, null, null, 6))
        // Items with lid "2" use the match layout, all others the simple news layout
        newsItemBuilder.withKotlinClassLinker { _: Int, item: News ->
            when (item.lid) {
                "2" -> MatchAdapter::class
                "6" -> NewsSimpleAdapter::class
                else -> NewsSimpleAdapter::class
            }
        }
        adapter.itemClickListener = LambdaItemClickCallback { view: View?, item: Any?, position: Int ->
            val n = item as? News
            n?.let {
                (parentFragment as? TeamDelegate)?.run {
                    getHelper().start(NewsDetailDelegate.newInstance(it.aid!!))
                }
            }
        }
        recycler.adapter = adapter
        // On restore this load is skipped, and onVisible still loads page 1 if the list is empty.
        if (savedInstanceState == null) {
            (presenter as NewsPresenter).loadNews(teamId, page)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The list is also empty after an empty first page, so each time the fragment becomes
        // visible it requests page 1 again.
        if (news.size == 0) {
            stateView.viewState = MultiStateView.ViewState.LOADING;
            (presenter as NewsPresenter).loadNews(teamId, 1)
        }
    }

    override fun onDestroyView() {
        (presenter as NewsPresenter).detach()
        super.onDestroyView()
    }

    override fun showError(title: String, message: String, pageNo: Int) {
        if (pageNo == 1) {
            refreshLayout.finishRefresh(false)
            // A first-page failure shows the empty layout, not the error layout.
            stateView.setViewState(MultiStateView.ViewState.EMPTY)
        } else if (pageNo > 1) {
            // Undoes the load-more increment: a failed page 3 sets page to 2, so the next
            // load-more asks for page 3 again.
            page = pageNo - 1
            refreshLayout.finishLoadMore(false)
        }
    }

    override fun showNews(list: List<News>?, pageNo: Int) {
        if (list != null) {
            // The branch uses the field page, not the pageNo argument.
            if (page == 1) {
                news.clear()
                news.addAll(list)
                adapter.items = news
                adapter.notifyDataSetChanged()
                refreshLayout.finishRefresh(true)
                stateView.viewState = MultiStateView.ViewState.CONTENT
            } else if (page > 1) {
                news.addAll(list)
                // The range starts at the old size: 20 items plus 10 new ones gives positions 20
                // to 29.
                adapter.notifyItemRangeInserted(news.size - list.size, list.size)
                adapter.notifyDataSetChanged()
                refreshLayout.finishLoadMore(true)
            }
        } else {
            // A null list on page 1 shows the empty state; on later pages it only ends the
            // load-more.
            if (pageNo == 1) {
                refreshLayout.finishRefresh()
                stateView.viewState = MultiStateView.ViewState.EMPTY
            } else {
                refreshLayout.finishLoadMore(true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news_swipe_recyclerview
    }
}
