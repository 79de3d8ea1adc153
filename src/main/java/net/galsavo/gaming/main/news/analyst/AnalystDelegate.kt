/*
 * Shows one analyst's profile and news in a recycler, loading it one page at a time through an
 * injected presenter. Each load is asked for with the analyst uid and the current page number. The
 * presenter answers through onAnalystLoaded or onAnalystError, and the type argument picks the
 * path: type 1 replaces the list and sets the state view, while any other type appends and closes
 * load-more. The presenter is attached in initView and detached in onDestroyView. The first
 * request is sent from onActivityCreated.
 */
package net.galsavo.gaming.main.news.analyst

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.analyst.view.AnalystContract
import app.analyst.view.AnalystDividerBinder
import app.analyst.view.AnalystInfoBinder
import app.analyst.view.AnalystView
import app.analyst.view.BallRecordBinder
import app.analyst.view.IncomeBinder
import app.analyst.view.NewsBinder
import app.analyst.view.TagBinder
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.bus.EventBus
import app.bus.ExpandedFlag
import app.bus.ToastHelper
import app.bus.UserHolder
import app.expert.binding.DividerAltBinder
import app.expert.binding.DividerBinder
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.analyst_detail.*
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import javax.inject.Inject
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Analyst
import net.galsavo.gaming.data.entities.AnalystInfo
import net.galsavo.gaming.data.entities.BallRecord
import net.galsavo.gaming.data.entities.Divider
import net.galsavo.gaming.data.entities.Income
import net.galsavo.gaming.data.entities.News
import net.galsavo.gaming.data.entities.Tag
import net.galsavo.gaming.data.entities.generate
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate

class AnalystDelegate : BaseAppCompatDelegate(), AnalystView, AnalystInfoBinder.AnalystListener {
    /**
     * Read lazily from the arguments that newInstance sets; arguments!! throws if the delegate was
     * built without arguments, and a missing key gives an empty string.
     */
    private val analystUid by lazy { arguments!!.getString("ARGS_ANALYST_UID", "") }
    private val adapter = SelectableAdapter()
    @Inject lateinit var presenter: AnalystContract
    @Inject lateinit var toast: ToastHelper
    /**
     * Backing list given to the adapter in initView; every change to it is followed by a notify
     * call in onAnalystLoaded.
     */
    private val items = mutableListOf<Any>()
    /**
     * The 1-based page last requested. It goes up before a load-more and is reset to 1 by retry,
     * onUpdate and a successful follow. It is decremented when a later page comes back empty or
     * fails, but never below 1.
     */
    private var page = 1

    override fun onUpdate(holder: UserHolder?) {
        holder?.run {
            // Reloads only when both the holder and its user are non-null, showing the loading
            // state and restarting from page 1.
            user?.let {
                stateView.viewState = MultiStateView.ViewState.LOADING
                page = 1
                presenter.loadAnalyst(analystUid, page)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the attach in initView, so callbacks stop once the view is gone.
        presenter.detach()
    }

    /**
     * A changed follow status reloads from page 1 and posts an ExpandedFlag with expanded set to
     * true on the event bus.
     */
    override fun onFollowSucceeded(id: String, status: String) {
        page = 1
        presenter.loadAnalyst(analystUid, page)
        EventBus.subject.onNext(ExpandedFlag().apply { expanded = true })
    }

    companion object {
        /**
         * Stores the uid under the same key that analystUid reads.
         */
        fun newInstance(uid: String): AnalystDelegate {
            val bundle = Bundle().apply {
                putString("ARGS_ANALYST_UID", uid)
            }
            return AnalystDelegate().apply { arguments = bundle }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.attach(this)
        proxyActivity.setSupportActionBar(toolbarLayout as Toolbar)
        // The !! relies on setSupportActionBar on the line above having installed the toolbar.
        proxyActivity.supportActionBar!!.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        toolbarTitle.setTextColor(resources.getColor(R.color.dark))
        toolbarTitle.text = getString(R.string.title_analyst)
        (toolbarLayout as Toolbar).setNavigationOnClickListener(NavClickListener(0, this))
        // Pull-to-refresh is off, so only load-more pages are fetched, and load-more does not fire
        // while the content is shorter than the screen.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request; onAnalystLoaded and onAnalystError lower it
            // again if nothing arrives.
            page += 1
            presenter.loadAnalyst(analystUid, page)
        }

        // The error view's retry button uses action 1 to reload page 1; getView!! throws if the
        // state view has no error layout.
        stateView.getView(MultiStateView.ViewState.ERROR)!!.apply {
            findViewById<View>(R.id.btnRetry).setOnClickListener(NavClickListener(1, this@AnalystDelegate))
        }
        // Each entity class gets one binder, except Divider, which is linked to three binders and
        // picks one per item.
        adapter.run {
            register(AnalystInfo::class.java, AnalystInfoBinder(this@AnalystDelegate))
            register(BallRecord::class.java, BallRecordBinder())
            register(Income::class.java, IncomeBinder())
            register(Tag::class.java, TagBinder())
            register(News::class.java, NewsBinder())
            //divider
            register(Divider::class.java)
                .to(DividerAltBinder(), DividerBinder(), AnalystDividerBinder())
                .withKotlinClassLinker { _, divider ->
                    when (divider.type) {
                        // Type 0 maps to DividerAltBinder, type 1 to DividerBinder, and any other
                        // value, for example 2, to AnalystDividerBinder.
                        0 -> DividerAltBinder::class
                        1 -> DividerBinder::class
                        else -> AnalystDividerBinder::class
                    }
                }
        }
        recycler.adapter = adapter
        adapter.items = items

        // Only News items react to a click, opening the order detail for their aid.
        adapter.itemClickListener = LambdaItemClickCallback { _, item, _ ->
            if (item is News) {
                start(ExpertOrderDetailDelegate.newInstance(item.aid))
            }
        }
    }

    override fun onAnalystLoaded(analyst: Analyst?, type: Int) {
        if (type == 1) {
            analyst?.run {
                generate(analyst, type).apply {
                    if (isNotEmpty()) {
                        items.clear()
                        items.addAll(this)
                        adapter.notifyDataSetChanged()
                        stateView.viewState = MultiStateView.ViewState.CONTENT
                    } else {
                        stateView.viewState = MultiStateView.ViewState.EMPTY
                    }
                }
            } ?: run { stateView.viewState = MultiStateView.ViewState.EMPTY }
            refreshLayout.finishRefresh()
        } else {
            analyst?.run {
                generate(analyst, type).apply {
                    if (isNotEmpty()) {
                        // Appends after the current end: with 12 items and 5 new rows, this
                        // notifies an insert at position 12 of 5 items. An empty or null result
                        // turns page 3 back into 2.
                        val size = items.size
                        items.addAll(this)
                        adapter.notifyItemRangeInserted(size, this.size)
                    } else if (page > 1) page -= 1
                }
            } ?: run { if (page > 1) page -= 1 }
            // Load-more is always marked successful here, even when nothing was appended.
            refreshLayout.finishLoadMore(true)
        }
    }

    override fun getLayoutId(): Int = R.layout.delegate_analyst

    override fun onAnalystError(code: String, error: Throwable, type: Int) {
        // A 401 sends the user to login instead of showing a toast. The state view shows EMPTY
        // after a failed first page; a failed load-more keeps the list and rolls back the page.
        if (code.isNotEmpty() and (code == "401"))
            start(LoginDelegate())
        else toast.showToast(error.message)
        if (type == 1) stateView.viewState = MultiStateView.ViewState.EMPTY
        else {
            if (page > 1) page -= 1
            refreshLayout.finishLoadMore(false)
        }
    }

    override fun onFollowFailed(code: String, message: String) {
        // A 401 opens login; any other code shows the presenter's message.
        if (code.isNotEmpty() and (code == "401"))
            start(LoginDelegate())
        else toast.showToast(message)
    }

    override fun onAttentionChanged(info: AnalystInfo, flag: Boolean) {
        // The new attention flag is sent as "1" for true and "0" for false.
        if (flag) presenter.follow(info.id, "1")
        else presenter.follow(info.id, "0")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first page is requested only on a fresh start, not after state is restored.
        if (savedInstanceState == null) presenter.loadAnalyst(analystUid, page)
    }

    override fun onBackPressed(): Boolean {
        // Pops this fragment and returns true to consume the back press.
        popFragment()
        return true
    }

    override fun createFragmentAnimator(): FragmentAnimator = DefaultHorizontalAnimator()

    // action 0 navigates back, action 1 retries loading the first page
    class NavClickListener(private val action: Int, private val owner: AnalystDelegate) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> owner.proxyActivity.onBackPressed()
                1 -> {
                    // Repeats the onUpdate steps: show loading, reset to page 1, request.
                    owner.stateView.viewState = MultiStateView.ViewState.LOADING
                    owner.page = 1
                    owner.presenter.loadAnalyst(owner.analystUid, owner.page)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
