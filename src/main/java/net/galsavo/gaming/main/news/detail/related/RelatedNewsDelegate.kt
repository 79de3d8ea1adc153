/*
 * Shows the related news of a news detail as a vertical list inside a parent NewsDetailDelegate,
 * and opens a new detail screen for a tapped item. The NewsDetail is read lazily from the
 * arguments, initView builds the list from it, and onDestroyView clears the presenter's
 * disposables and the view cache.
 */
package net.galsavo.gaming.main.news.detail.related

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.base.BaseView
import app.news.adapter.NewsSimpleAdapter
import app.news.detail.disposables.DetailDisposables
import javax.inject.Inject
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.News
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate

class RelatedNewsDelegate : BaseAppCompatDelegate(), BaseView {

    @Inject
    lateinit var presenter: DetailDisposables

    /**
     * Created on first use by findChildView and emptied in onViewDestroyed, so views of a
     * destroyed hierarchy are not handed out again.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Read once on first access; a missing argument or a value of another type yields null.
     */
    private val detailLazy = lazy {
        arguments?.getSerializable("ARGS_RELATED_DETAIL") as? NewsDetail
    }
    private val adapter = SelectableAdapter()

    override fun getLayoutId() = 2131492978

    override fun onDestroyView() {
        presenter.disposables.clear()
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Fails early when the presenter has not been injected
        presenter

        findChildView<RecyclerView>(R.id.recycler)!!.isNestedScrollingEnabled = false

        findChildView<RecyclerView>(R.id.recycler)!!.let {
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                @Suppress("DEPRECATION")
                setDrawable(resources.getDrawable(2131231125))
                it.addItemDecoration(this)
            }
        }

        adapter.register(News::class.java, NewsSimpleAdapter(true))
        val data = getNewsDetail()
        // The adapter is attached only when there is at least one related item; otherwise the
        // RecyclerView stays without an adapter.
        if (data != null && data.related != null && data.related!!.isNotEmpty()) {
            adapter.items = data.related!!
            findChildView<RecyclerView>(R.id.recycler)!!.adapter = adapter
        }

        adapter.itemClickListener = LambdaItemClickCallback { _, item, _ ->
            if (item is News) {
                // The cast requires this delegate to sit inside a NewsDetailDelegate, or the click
                // throws ClassCastException.
                val ui = parentFragment as NewsDetailDelegate
                val detail = NewsDetailDelegate.newInstance(item.aid)
                ui.helper.start(detail)
            }
        }
    }

    override fun onViewDestroyed() {
        viewCache?.clear()
    }

    fun getNewsDetail() = detailLazy.value

    /**
     * Returns the cached view or looks it up and caches it; returns null without caching while no
     * view exists, and the unchecked cast fails only where the caller uses the wrong type.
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
