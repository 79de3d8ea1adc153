/*
 * Shows a two-sided vote taken from a news detail's pk list: the two titles, the side the user
 * supported, and a bar of side one's clicks out of both sides' total. PlayerClickListener sends a
 * click to the presenter. On success, the message is shown and the news detail is requested again
 * by aid, with the presenter's consumers subscribed to the result. showNewsDetail redraws the same
 * views from a new detail. initView makes this the presenter's view, onDestroyView detaches it,
 * and the reload subscription is held in the presenter's disposables.
 */
package net.galsavo.gaming.main.news.detail.playKiller

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.bus.ToastHelper
import app.news.detail.killer.PlayKillerContract
import app.news.detail.killer.PlayKillerErrorConsumer
import app.news.detail.killer.PlayKillerPresenter
import app.news.detail.killer.PlayKillerSuccessConsumer
import app.news.detail.killer.PlayKillerView
import javax.inject.Inject
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.widgets.VictoryProgressBar

class PlayKillerDelegate: BaseAppCompatDelegate(), PlayKillerView {

    override fun getLayoutId(): Int
        = 2131493315

    private var newsDetail : NewsDetail? = null
    private var viewCache: HashMap<Int, View?>? = null

    @Inject lateinit var presenter: PlayKillerContract
    @Inject lateinit var toast: ToastHelper

    /**
     * The presenter is pointed at this delegate first, so its later callbacks reach this view.
     */
    override fun initView(view: View, state: Bundle?) {
        (presenter as PlayKillerPresenter).view = this
        // A missing argument makes this non-null cast throw.
        newsDetail = arguments?.getSerializable("ARGS_PLAY_KILLER_LIST") as NewsDetail

        newsDetail?.let { news ->
            news.pk?.let { pk ->
                if (pk.size > 1) {
                    (findCachedView(R.id.leftName) as TextView).text = pk[0].title
                    (findCachedView(R.id.rightName) as TextView).text = pk[1].title
                    (findCachedView(R.id.progress) as VictoryProgressBar).setProgress(pk[0].click!!.toInt(), pk[0].click!!.toInt() + pk[1].click!!.toInt())
                    // Only the exact string "1" marks a side as supported; this code only ever
                    // sets isSelected and never clears it.
                    if (pk[0].is_sup == "1") {
                        (findCachedView(R.id.leftName) as TextView).isSelected = true
                    }
                    if (pk[1].is_sup == "1") {
                        (findCachedView(R.id.rightName) as TextView).isSelected = true
                    }

                    (findCachedView(R.id.leftName) as TextView).setOnClickListener(PlayerClickListener(0, this, pk))
                    (findCachedView(R.id.rightName) as TextView).setOnClickListener(PlayerClickListener(1, this, pk))

                }
            }
        }

    }

    override fun onPlayerKillerSuccess(status: String, message: String) {
        // Without a stored detail, the reload is requested with an empty aid.
        val aid = newsDetail?.aid ?: ""
        // The cast gives access to the repository and disposables, which the contract type does
        // not expose.
        val killerPresenter = presenter as PlayKillerPresenter
        // Reload the news detail so the vote counts are refreshed
        val disposable = d0.a.a.a.v0.l.c1.b.y0(killerPresenter.repository.remoteSource.emperorApi.getNewsDetail(aid))
                .subscribe(PlayKillerSuccessConsumer<Any>(killerPresenter), PlayKillerErrorConsumer<Any>(killerPresenter))
        // The subscription is kept with the presenter's other subscriptions rather than held here.
        killerPresenter.disposables.add(disposable)
        // The toast appears straight away, without waiting for the reload to finish.
        toast.showToast(message)
    }

    override fun onPlayerKillerFailed(status: String, message: String) {
        // On failure, only the message is shown and the displayed counts stay as they are.
        toast.showToast(message)
    }

    override fun showNewsDetail(detail: NewsDetail?) {
        // Nothing happens for a null detail or a pk list with fewer than two entries.
        if ((detail?.pk?.size ?: 0) > 1) {
            (findCachedView(R.id.leftName) as TextView).text = detail!!.pk!![0].title
            (findCachedView(R.id.rightName) as TextView).text = detail.pk!![1].title

            // The size check above is what lets the following !! on detail and pk go through.
            if (detail.pk!![0].is_sup == "1") {
                (findCachedView(R.id.leftName) as TextView).isSelected = true
            }
            if (detail.pk!![1].is_sup == "1") {
                (findCachedView(R.id.rightName) as TextView).isSelected = true
            }

            (findCachedView(R.id.progress) as VictoryProgressBar).setProgress(detail.pk!![0].click!!.toInt(), detail.pk!![0].click!!.toInt() + detail.pk!![1].click!!.toInt())
        }
    }

    /**
     * The presenter is detached before the view is torn down, so it no longer holds this delegate.
     */
    override fun onDestroyView() {
        (presenter as PlayKillerPresenter).detach()
        super.onDestroyView()
        // The cache is emptied so that views from the old hierarchy are not reused.
        clearFindViewByIdCache()
    }

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    // Looks a view up under the fragment's root once and keeps it by id.
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A cached null is treated as a miss and looked up again.
        if (view == null) {
            // With no root view, this returns null and leaves the cache unchanged.
            val thisView = getView() ?: return null
            view = thisView.findViewById(id)
            cache[id] = view
        }
        return view
    }
}
