/*
 * Shows a paged list of circle posts, a short list of chat groups and a sort menu, and loads each
 * page through the injected presenter. Each load calls loadCircleList(sortType, pageIndex), and
 * the presenter answers through the CircleView callbacks. showCircleContents replaces contents on
 * page 1 and appends to it on later pages. pageIndex is the shared cursor: refresh, visibility
 * changes, fragment results and sort changes reset it to 1, load-more raises it, and
 * showCircleError lowers it again when a later page fails. Actions that need a session check the
 * stored cookies, and all navigation goes through the parent MainDelegate, sending the user to
 * LoginDelegate when no session exists.
 */
package net.galsavo.gaming.main.circle

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.betting.dialog.DividerItemDecoration2
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.bus.CheckedFlag
import app.bus.EnabledFlag
import app.bus.ToastHelper
import app.bus.VisibleFlag
import app.circle.CircleContentAdapter
import app.circle.CircleContentAdapter.CircleContentClickCallback
import app.circle.CircleContract
import app.circle.CircleMenuClickListener
import app.circle.CircleMenuItemListener
import app.circle.CirclePresenter
import app.circle.CircleView
import app.circle.GroupListAdapter
import app.circle.GroupListAdapter.GroupClickCallback
import app.circle.LikeErrorConsumer
import app.circle.LikeResultConsumer
import app.generated.binding.UserPreferences
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import kotlinx.android.synthetic.main.delegate_circle_layout.*
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BackDelegate
import net.galsavo.gaming.data.entities.CircleContent
import net.galsavo.gaming.data.entities.CircleLikes
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.Rows
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.MainDelegate
import net.galsavo.gaming.main.circle.add.AddChatDelegate
import net.galsavo.gaming.main.circle.chatlist.ChatListDelegate
import net.galsavo.gaming.main.circle.detail.CircleDetailDelegate
import net.galsavo.gaming.main.circle.post.CirclePostDelegate
import net.galsavo.gaming.main.group.chat.GroupChatDelegate
import javax.inject.Inject
import java.util.ArrayList

class CircleDelegate : BackDelegate(), CircleView, CircleContentClickCallback {
    /**
     * Built once in initView and reused after the view is recreated, so it stays anchored to the
     * sort view it was first created with.
     */
    var sortMenu: PopupMenu? = null
    @Inject
    lateinit var presenter: CircleContract

    @Inject
    lateinit var toast: ToastHelper

    /**
     * Stable ids let the RecyclerView keep item identity across the notify calls in
     * showCircleContents and showLikeResult.
     */
    private val adapter = SelectableAdapter()
        .apply { setHasStableIds(true) }
    val chatAdapter = GroupListAdapter()
    /** 页码 */
    private var pageIndex = 1
    /**
     * On page 1 this same list object is assigned to adapter.items, so later pages are appended
     * straight into what the adapter shows; showLikeResult also indexes it by adapter position.
     */
    private var contents: MutableList<CircleContent> = ArrayList()
    /**
     * Changed only by onSortSelected and sent with every load.
     */
    private var sortType = 2

    /**
     * Loads the first page only on a fresh start; with a saved bundle, no load happens here, and a
     * null helper throws before any loading starts.
     */
    override fun onLazyInitView(bundle: Bundle?) {
        // helper 不能为空
        getHelper()!!
        if (bundle == null) {
            pageIndex = 1
            presenter.loadCircleList(sortType, pageIndex)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.delegate_circle
    }

    override fun initView(view: View, bundle: Bundle?) {
        presenter.attachView(this)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        // Pull-to-refresh always restarts from page 1 with the current sort.
        refreshLayout.setOnRefreshListener(OnRefreshListener { p0 ->
            pageIndex = 1
            presenter.loadCircleList(sortType, pageIndex)
        })
        // Load-more raises the page before requesting it; if that page fails, showCircleError
        // rolls it back.
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { p0 ->
            pageIndex++
            presenter.loadCircleList(sortType, pageIndex)
        })
        val dividerItemDecoration = DividerItemDecoration2(
            ContextCompat.getDrawable(requireContext(), R.drawable.grey_color_divider_margin_tb),
            DividerItemDecoration.VERTICAL,
            true
        )
        recycler.setHasFixedSize(true)
        recycler.addItemDecoration(dividerItemDecoration)

        // CircleContent rows are drawn by CircleContentAdapter, which reports content clicks back
        // to onContentClick.
        adapter.register(CircleContent::class as kotlin.reflect.KClass<Any>, CircleContentAdapter(this))
        recycler.adapter = adapter

        chat_list.adapter = chatAdapter

        // Logged-in users open the chat list for result 1234, so a successful return reloads page
        // 1 in onFragmentResult; everyone else is sent to login.
        more.setOnClickListener {
            val parent = parentFragment
            if (UserPreferences.SessionStore.getCookies2().isNotEmpty()) {
                if (parent is MainDelegate)
                    parent.startForResult(
                        ChatListDelegate.getInstance(
                            0,
                            "",
                            ""
                        ), 1234
                    )
            } else {
                if (parent is MainDelegate)
                    parent.getHelper().start(LoginDelegate())
            }
        }
        post.setOnClickListener {
            val parent = this.parentFragment
            if (UserPreferences.SessionStore.getCookies2().isNotEmpty()) {
                if (parent is MainDelegate)
                    parent.getHelper().start(CirclePostDelegate())
            } else {
                if (parent is MainDelegate)
                    parent.getHelper().start(LoginDelegate())
            }
        }

        // A new menu is built only when none exists, and its item clicks go to
        // CircleMenuItemListener.
        if (sortMenu == null) {
            sortMenu = PopupMenu(sort.context, sort).also {
                it.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            }
            sortMenu!!.inflate(R.menu.menu_sort_bar)
            sortMenu!!.setOnMenuItemClickListener(CircleMenuItemListener(this))
        }

        sortLayout.setOnClickListener(CircleMenuClickListener(this))

        // Tapping a post opens its detail screen by id; other item types are ignored.
        adapter.itemClickListener = LambdaItemClickCallback { view, item, position ->
            if (item is CircleContent) {
                getParentFragment().let {
                    if (it is MainDelegate) {
                        it.getHelper().start(CircleDetailDelegate.newInstance(item.id))
                    }
                }
            }
        }
        // A non-null group opens its chat for result 1234 without a session check; a null group
        // opens AddChatDelegate, but only for logged-in users.
        chatAdapter.listener = object : GroupClickCallback {
            override fun onGroupClick(group: Group?, position: Int) {
                val parent = parentFragment
                if (group != null) {
                    if (parent is MainDelegate)
                        parent.startForResult(GroupChatDelegate.newInstance(group), 1234)
                } else {
                    if (UserPreferences.SessionStore.getCookies2().isNotEmpty()) {
                        if (parent is MainDelegate)
                            parent.getHelper().start(AddChatDelegate())
                    } else {
                        if (parent is MainDelegate)
                            parent.getHelper().start(LoginDelegate())
                    }
                }
            }
        }
    }

    /**
     * Reloads page 1 only for request code 1234 with RESULT_OK; a cancelled result changes
     * nothing.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1234) {
                pageIndex = 1
                presenter.loadCircleList(sortType, pageIndex)
            }
        }
    }

    /**
     * Reloads page 1 every time the screen becomes visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        pageIndex = 1
        presenter.loadCircleList(sortType, pageIndex)
    }

    /**
     * With a page-1 result of 12 groups and 10 rows, the group list gets the first 7 groups and
     * contents is replaced by the 10 rows. A page-2 result of 10 rows on 20 existing ones calls
     * notifyItemRangeInserted(20, 10). An empty page 1 shows the EMPTY state, and an empty later
     * page ends load-more as successful. A null result returns before any of this.
     */
    override fun showCircleContents(contentRows: Rows<CircleContent>?, page: Int) {
        if (contentRows == null) {
            return
        }
        val rows = contentRows.rows
        val groups = contentRows.group_list
        if (rows.isNullOrEmpty()) {
            if (page == 1) {
                refreshLayout.finishRefresh(false)
                stateView.viewState = MultiStateView.ViewState.EMPTY
            } else {
                refreshLayout.finishLoadMore(true)
            }
        } else {
            if (page == 1) {
                if (!groups.isNullOrEmpty()) {
                    chatAdapter.updateGroups(groups.take(7))
                } else {
                    chatAdapter.updateGroups(emptyList())
                }
                contents.clear()
                contents.addAll(rows)
                adapter.items = contents
                adapter.notifyDataSetChanged()

                refreshLayout.finishRefresh(true)
                stateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                val start = contents.size
                contents.addAll(rows)
                adapter.notifyItemRangeInserted(start, rows.size)
                refreshLayout.finishLoadMore(true)
            }
        }
    }

    /**
     * The stored flag is the opposite of isLiked. When onContentClick passes the prior state, a
     * post with is_like "1" (liked = true) becomes "0", so each tap flips it.
     */
    override fun showLikeResult(circleLikes: CircleLikes?, position: Int, isLiked: Boolean) {
        if (circleLikes != null) {
            contents[position].likenum = circleLikes.count
            contents[position].is_like = if (isLiked) "0" else "1"
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A failed page 1 shows the EMPTY state. For a later page, pageIndex drops back only if it
     * still points at the failed page: a failed page 3 sets it to 2, so the next load-more asks
     * for 3 again, while a refresh in between leaves it at 1.
     */
    override fun showCircleError(errorCode: String, errorMessage: String, page: Int) {
        if (page == 1) {
            refreshLayout.finishRefresh(false)
            stateView.viewState = MultiStateView.ViewState.EMPTY
        } else {
            if (pageIndex == page) pageIndex--
            refreshLayout.finishLoadMore(false)
        }
    }

    /**
     * A null status or a disabled one leaves the list unchanged.
     */
    override fun showCircleStatus(status: EnabledFlag?) {
        if (status?.enabled == true) {
            pageIndex = 1
            presenter.loadCircleList(sortType, pageIndex)
        }
    }

    override fun showCircleAction(flag: VisibleFlag?) {
        if (flag?.visible == true) {
            pageIndex = 1
            presenter.loadCircleList(sortType, pageIndex)
        }
    }

    /**
     * autoRefresh shows the refresh animation and runs the refresh listener, which reloads page 1.
     */
    override fun showCircleDetail(flag: CheckedFlag?) {
        if (flag?.checked == true) {
            refreshLayout.autoRefresh()
        }
    }

    /**
     * A 401 code sends the user to login through the parent, which is cast to MainDelegate; any
     * other code shows the message as a toast.
     */
    override fun showError(errorCode: String, errorMessage: String) {
        if (errorCode.isNotEmpty() && errorCode == "401") {
            (parentFragment as MainDelegate).getHelper().start(LoginDelegate())
        } else {
            toast.showToast(errorMessage)
        }
    }

    /**
     * The view is detached before teardown, so presenter callbacks stop reaching views that are
     * being destroyed.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {
        /**
         * Choosing the sort already in use does nothing; a new sort updates the label, shows
         * LOADING and loads page 1 with the new type.
         */
        @JvmStatic fun onSortSelected(
            delegate: CircleDelegate,
            type: Int,
            item: MenuItem
        ) {
            if (type != delegate.sortType) {
                delegate.sortType = type
                delegate.sort.text = item.title
                delegate.stateView.viewState = MultiStateView.ViewState.LOADING
                delegate.pageIndex = 1
                delegate.presenter.loadCircleList(delegate.sortType, delegate.pageIndex)
            }
        }
    }

    /**
     * Always sends likeCircle with the content id and 1. The previous like state and the adapter
     * position travel to LikeResultConsumer, and the subscription is stored in the presenter's
     * disposables rather than in this fragment.
     */
    override fun onContentClick(content: CircleContent, position: Int) {
        val circlePresenter = presenter as CirclePresenter
        val id = content.id
        val liked = content.is_like == "1"
        val disposable = d0.a.a.a.v0.l.c1.b.y0(circlePresenter.repository.remoteSource.emperorApi.likeCircle(id, 1))
            .subscribe(
                LikeResultConsumer<Any>(circlePresenter, position, liked),
                LikeErrorConsumer<Any>(circlePresenter),
                Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
            )
        circlePresenter.disposables.add(disposable)
    }

    /**
     * Public entry point that reloads page 1 with the current sort.
     */
    fun reloadData() {
        pageIndex = 1
        presenter.loadCircleList(sortType, pageIndex)
    }

    /**
     * Reloads page 1 on every hidden-state change, both when the screen is hidden and when it is
     * shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        pageIndex = 1
        presenter.loadCircleList(sortType, pageIndex)
    }
}
