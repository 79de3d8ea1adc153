/*
 * Shows the tags of a news detail as Match items in a wrapping flexbox layout inside a parent
 * NewsDetailDelegate, and opens a match or team screen for a tapped tag. The NewsDetail is read
 * lazily from the arguments. initView then sets up the layout, decoration, binders, data and
 * clicks in that order. onDestroyView clears the presenter's disposables and the cache of
 * looked-up views.
 */
package net.galsavo.gaming.main.news.detail.tags

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.base.BaseView
import app.news.detail.match.MatchDisposables
import app.news.detail.match.MatchItemBinder
import app.news.detail.match.MatchPairBinder
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import javax.inject.Inject
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate
import net.galsavo.gaming.main.team.TeamDelegate

class NewsTagDelegate : BaseAppCompatDelegate(), BaseView {

    @Inject
    lateinit var presenter: MatchDisposables

    private var viewCache: HashMap<Int, View>? = null
    /**
     * Read once on first access; a missing argument or a value of another type yields null and
     * leaves the list empty.
     */
    private val detailLazy = lazy {
        arguments?.getSerializable("ARGS_TAGS_DETAIL") as? NewsDetail
    }
    private val adapter = SelectableAdapter()

    override fun getLayoutId() = 2131492969

    override fun onDestroyView() {
        presenter.disposables.clear()
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Fails early when the presenter has not been injected
        presenter

        findChildView<RecyclerView>(R.id.recycler)!!.isNestedScrollingEnabled = false

        // SPACE_AROUND spreads the tags of each wrapped row with equal space around every item.
        val layoutManager = FlexboxLayoutManager(proxyActivity).apply {
            justifyContent = JustifyContent.SPACE_AROUND
        }

        val dividerItemDecoration = FlexboxItemDecoration(proxyActivity).apply {
            // BOTH draws the drawable both between items in a row and between rows.
            setOrientation(FlexboxItemDecoration.BOTH)
            @Suppress("DEPRECATION")
            setDrawable(resources.getDrawable(2131231122))
        }

        findChildView<RecyclerView>(R.id.recycler)!!.layoutManager = layoutManager
        findChildView<RecyclerView>(R.id.recycler)!!.addItemDecoration(dividerItemDecoration)

        // Match is bound by two binders, so it is registered one-to-many and a linker chooses the
        // binder per item. For example, lid "5" uses MatchItemBinder and lid "4" uses
        // MatchPairBinder.
        val flow = adapter.register(Match::class.java)
        val builder = flow.to(MatchItemBinder(), MatchPairBinder())
        // Picks the binder for each tag from its lid
        builder.withKotlinClassLinker { position: Int, t: Match ->
            when (t.lid) {
                "2", "5" -> MatchItemBinder::class
                else -> MatchPairBinder::class
            }
        }

        val data = getNewsDetail()
        // The adapter is attached only when there is at least one tag; otherwise the RecyclerView
        // stays without an adapter.
        if (data != null && data.tags != null && data.tags!!.isNotEmpty()) {
            adapter.items = data.tags!!
            findChildView<RecyclerView>(R.id.recycler)!!.adapter = adapter
        }

        adapter.itemClickListener = LambdaItemClickCallback { _, item, _ ->
            if (item is Match) {
                // Tags with lid "4" open a match detail, where aid must be non-null or the !!
                // throws. Every other lid, including "2" and "5", opens a team screen.
                when (item.lid) {
                    "4" -> {
                        // Both branches require this delegate to sit inside a NewsDetailDelegate,
                        // or the click throws ClassCastException.
                        val ui = parentFragment as NewsDetailDelegate
                        val detail = MatchDetailDelegate.newInstance(item.aid!!, 0)
                        ui.helper.start(detail)
                    }
                    else -> {
                        val ui = parentFragment as NewsDetailDelegate
                        val detail = TeamDelegate.newInstance(item.aid)
                        ui.helper.start(detail)
                    }
                }
            }
        }
    }

    override fun onViewDestroyed() {
        viewCache?.clear()
    }

    fun getNewsDetail() = detailLazy.value

    /**
     * Returns the cached view or looks it up and caches it, and returns null without caching while
     * no view exists. The cast is unchecked, so a wrong type only fails where the caller uses the
     * result.
     */
    fun <T : View> findChildView(id: Int): T? {
        val views = viewCache ?: hashMapOf<Int, View>().also { viewCache = it }
        var view = views[id]
        if (view == null) {
            val parentView = this.view ?: return null
            view = parentView.findViewById(id)
            views[id] = view
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }
}
