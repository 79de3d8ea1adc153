/*
 * Shows the news list for one group in pages and returns the tapped item to the fragment that
 * opened this one. The group comes from the fragment arguments, and the presenter is asked for
 * pages by the group's gid and a page number. Results come back through showNewsList and
 * showError, which read the shared page counter to decide whether to replace the list, append to
 * it, or roll the counter back. A pull-to-refresh and the first lazy init both restart at page 1,
 * while reaching the end of the list asks for the next page.
 */
package net.galsavo.gaming.main.group.plan

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.betting.dialog.FooterAppendAdapter
import app.groupplan.GroupPlanContract
import app.groupplan.GroupPlanView
import app.groupplan.NewsAdapter
import app.bus.ToastHelper
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import d0.a.a.a.v0.l.c1.v0
import kotlinx.android.synthetic.main.fragment_group_plan.*
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.News
import javax.inject.Inject

class GroupPlanDelegate : BaseAppCompatDelegate(), GroupPlanView {

    @Inject
    lateinit var presenter: GroupPlanContract

    @Inject
    lateinit var toast: ToastHelper

    /**
     * One-based page of the request in flight. It is reset to 1 on refresh, raised before a
     * load-more request and lowered again if that request fails.
     */
    private var page: Int = 1

    /**
     * Resolved on first use; it throws if the arguments are missing or the stored value is not a
     * Group.
     */
    private val groupInfo by lazy { arguments!!.getSerializable("GroupPlanDelegate.args_group_plan_info") as Group }

    private val newsAdapter = NewsAdapter()

    /**
     * Wraps newsAdapter and is the recycler's adapter, so the loading footer can be toggled around
     * the news rows.
     */
    private val loadMoreAdapter = FooterAppendAdapter(newsAdapter)

    override fun getLayoutId() = R.layout.fragment_group_plan

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        activity ?: throw NullPointerException()
        // The first page is requested only on a fresh start, not when state is being restored.
        if (savedInstanceState == null) {
            page = 1
            presenter.loadGroupPlan(groupInfo.gid, page)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.view = this
        proxyActivity.setSupportActionBar(toolbar)
        toolbarTitle.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.color_primary
            )
        )
        toolbarTitle.text = getString(R.string.sid_group_plan)
        proxyActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener { proxyActivity.onBackPressed() }
        recycler.setHasFixedSize(true)
        recycler.setPadding(
            resources.getDimensionPixelSize(R.dimen.margin_medium),
            0, resources.getDimensionPixelSize(R.dimen.margin_medium), 0
        )
        recycler.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(resources.getDrawable(R.drawable.decorator_divider_group))
            })
        // The refresh layout's own load-more stays off; paging is driven by the recycler callback
        // set below.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(OnRefreshListener {
            page = 1
            presenter.loadGroupPlan(groupInfo.gid, page)
        })
        // Show the footer and request the next page when the list reaches its end
        recycler.v0(onLoadMore = {
            loadMoreAdapter.setFooterEnabled(true)
            ++page
            presenter.loadGroupPlan(groupInfo.gid, page)
        })
        newsAdapter.listener = object : NewsAdapter.NewsClickCallback {
            override fun onNewsClick(news: News) {
                // Hands the chosen News back to the caller under the group-order key, then closes
                // this fragment.
                setFragmentResult(
                    RESULT_OK,
                    Bundle().apply { putSerializable("GroupChatDelegate.args_group_order", news) }
                )
                pop()
            }
        }
        recycler.adapter = loadMoreAdapter
    }

    override fun showNewsList(list: List<News>?) {
        // An empty or null first page shows the empty state. An empty later page returns without
        // touching the list.
        if (list.isNullOrEmpty()) {
            if (page == 1) {
                refreshLayout.finishRefresh()
                stateView.viewState = MultiStateView.ViewState.EMPTY
            }
            return
        }
        // For example, page 1 replaces all rows and shows content, while page 3 appends its rows
        // and hides the footer.
        if (page == 1) {
            refreshLayout.finishRefresh()
            newsAdapter.replaceItems(list)
            stateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            newsAdapter.addItems(list)
            loadMoreAdapter.setFooterEnabled(false)
        }
    }

    override fun showError(code: String?, message: String?) {
        // If page 3 fails, page drops back to 2, so the next load-more asks for page 3 again.
        if (page == 1) {
            refreshLayout.finishRefresh()
            stateView.viewState = MultiStateView.ViewState.EMPTY
        } else {
            --page
            loadMoreAdapter.setFooterEnabled(false)
        }
        toast.showToast(message)
    }

    override fun onDestroyView() {
        // The presenter is detached before the views go away, so it no longer holds this view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onBackPressedSupport(): Boolean {
        // Returning true marks the back press as handled after popping this fragment.
        pop()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator = DefaultHorizontalAnimator()

}
