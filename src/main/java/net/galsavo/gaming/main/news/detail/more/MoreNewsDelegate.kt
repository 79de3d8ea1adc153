/*
 * Shows a news item's related-news list in a RecyclerView, plus the images of the first two
 * competitors of its match. Tapping a list entry opens a new detail screen for that entry's aid,
 * started through the parent NewsDetailDelegate. initView reads the NewsDetail from the arguments
 * and wires the adapter. initData then fills the images and the list from that stored detail; if
 * the field is still null, initData does nothing. Views are found through an id-keyed cache that
 * is emptied in onDestroyView.
 */
package net.galsavo.gaming.main.news.detail.more

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.news.detail.more.MoreNewsBinder
import de.hdodenhof.circleimageview.CircleImageView
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate
import app.bus.GlideApp

class MoreNewsDelegate : BaseAppCompatDelegate() {

    override fun getLayoutId(): Int
        = 2131492963

    private var newsDetail : NewsDetail? = null

    private val adapter = SelectableAdapter()
    private var viewCache: HashMap<Int, View?>? = null

    override fun initView(view: View, state: Bundle?) {
        // Casting to the non-null NewsDetail type means a missing argument or bundle throws here
        // rather than leaving the field null.
        newsDetail = arguments?.getSerializable("ARGS_MORE_LIST") as NewsDetail

        // Without this registration the adapter would have no binder for NewsDetail.MoreNews
        // entries.
        adapter.register(NewsDetail.MoreNews::class.java, MoreNewsBinder())
        (findCachedView(R.id.recycler) as RecyclerView).isNestedScrollingEnabled = false
        (findCachedView(R.id.recycler) as RecyclerView).adapter = adapter

        adapter.itemClickListener = LambdaItemClickCallback { _, item, _ ->
            if (item is NewsDetail.MoreNews) {
                // This assumes the fragment is hosted inside a NewsDetailDelegate; any other
                // parent makes the cast throw.
                val delegate = parentFragment as NewsDetailDelegate
                val newsDetail = NewsDetailDelegate.newInstance(item.aid)
                // Navigation goes through the parent's helper, so the new detail screen is started
                // at the parent's level rather than inside this child.
                delegate.helper.start(newsDetail)
            }
        }
    }

    override fun initData() {
        newsDetail?.let { news ->
            news.match?.pcompetition?.let { pc ->
                if (pc.size > 1) {
                    // Only the first two competitors are drawn, into team1 and team2, and only
                    // when there are at least two; any further entries are ignored.
                    GlideApp.with(this).load(pc[0].picname).dontAnimate().placeholder(2131099924)
                            .into(findCachedView(R.id.team1) as CircleImageView)
                    GlideApp.with(this).load(pc[1].picname).dontAnimate().placeholder(2131099924)
                            .into(findCachedView(R.id.team2) as CircleImageView)
                }
            }
            news.more?.let { detail ->
                adapter.items = detail
                // The whole list is replaced, so a full refresh is used instead of per-item
                // notifications.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache keeps views from the destroyed hierarchy from being returned after
        // the view is recreated.
        clearFindViewByIdCache()
    }

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    // Looks a view up under the fragment's root once and keeps it by id.
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A null entry counts as a miss, so an id that is absent from the layout is searched again
        // on every call.
        if (view == null) {
            // Before the view exists or after it is gone, this returns null and stores nothing.
            val thisView = getView() ?: return null
            view = thisView.findViewById(id)
            cache[id] = view
        }
        return view
    }
}
