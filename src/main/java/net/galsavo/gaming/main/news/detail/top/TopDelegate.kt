// The article's top panel inside NewsDetailDelegate: title, author, publish time and the match the article is about.
package net.galsavo.gaming.main.news.detail.top

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.bus.GlideApp
import app.util.CommonUtils

import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate

/**
 * Fills the panel once, in initView, from the NewsDetail passed in its arguments; nothing updates
 * it afterwards.
 */
class TopDelegate : BaseAppCompatDelegate() {

    /**
     * Read on first access only: the arguments must hold a NewsDetail under ARGS_PANEL_CONTENT,
     * otherwise the !! or the cast throws.
     */
    private val newsDetail: NewsDetail by lazy { arguments!!.getSerializable("ARGS_PANEL_CONTENT") as NewsDetail }

    override fun getLayoutId(): Int = R.layout.delegate_top_panel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.title).text = newsDetail.title
        view.findViewById<TextView>(R.id.publishTime).text = CommonUtils.getTimeAgo(newsDetail.pubdate)
        val user = newsDetail.user
        view.findViewById<TextView>(R.id.userName).text = user?.uname ?: ""
        // The avatar address is the user's avatar value with "64.jpg" appended; the default avatar
        // shows until the image loads.
        GlideApp.with(this).load(user?.avatar + "64.jpg").centerCrop()
                .placeholder(R.drawable.avatar_default).into(view.findViewById<ImageView>(R.id.userIcon))
        val panel = view.findViewById<View>(R.id.panel)
        val match = newsDetail.match
        // Without a match the panel is hidden, and the match fields below are left as the layout
        // defines them.
        if (match == null) {
            panel.visibility = View.GONE
            return
        }
        panel.visibility = View.VISIBLE
        // The cast requires the parent fragment to be a NewsDetailDelegate, whose helper starts
        // the match page; a null aid is passed as "".
        panel.setOnClickListener {
            (parentFragment as NewsDetailDelegate).helper.start(MatchDetailDelegate.newInstance(match.aid ?: "", 0))
        }
        GlideApp.with(this).load(newsDetail.game?.picname).centerCrop()
                .placeholder(R.drawable.ic_default).into(view.findViewById<ImageView>(R.id.gameIcon))
        // For example, mtitle LPL with bo5 3 reads "LPL BO 3".
        view.findViewById<TextView>(R.id.matchName).text = match.mtitle + " BO " + match.bo5
        view.findViewById<TextView>(R.id.time).text = CommonUtils.formatDate(match.timeStart)
        val competition = match.pcompetition
        // Teams are filled only when at least two competitors exist; the first is side A, the
        // second side B, and any further ones are ignored.
        if (competition != null && competition.size > 1) {
            view.findViewById<TextView>(R.id.teamAName).text = competition[0].shorttitle
            view.findViewById<TextView>(R.id.teamBName).text = competition[1].shorttitle
            view.findViewById<TextView>(R.id.teamAScore).text = competition[0].score
            view.findViewById<TextView>(R.id.teamBScore).text = competition[1].score
            GlideApp.with(this).load(competition[0].picname).centerCrop()
                    .placeholder(R.drawable.ic_default).into(view.findViewById<ImageView>(R.id.teamAIcon))
            GlideApp.with(this).load(competition[1].picname).centerCrop()
                    .placeholder(R.drawable.ic_default).into(view.findViewById<ImageView>(R.id.teamBIcon))
        }
    }
}
