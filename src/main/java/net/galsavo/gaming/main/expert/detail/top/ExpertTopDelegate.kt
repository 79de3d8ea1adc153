/*
 * Fills the top panel of an expert article from the NewsDetail in its arguments: title, publish
 * time, author avatar and name, game icon, result ball, follow button and match card.
 * ExpertTopClickListener reads followed, presenter and newsDetail back from here, and the
 * presenter reports back through showFollowed and showError. initView attaches this view to the
 * presenter and onDestroyView detaches it. Every navigation goes through the parent
 * ExpertOrderDetailDelegate's helper, so the parent fragment must be of that type.
 */
package net.galsavo.gaming.main.expert.detail.top

import android.os.Bundle
import android.view.View
import app.bus.EventBus
import app.bus.ExpandedFlag
import app.bus.ToastHelper
import app.util.CommonUtils
import expert.detail.follow.FollowContract
import expert.detail.follow.FollowPresenter
import expert.detail.follow.FollowView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_expert_panel.*
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import app.bus.GlideApp

class ExpertTopDelegate : BaseAppCompatDelegate(), FollowView {
    /**
     * A "401" type opens the login screen through the parent's helper. Any other error shows its
     * message as a toast.
     */
    override fun showError(type: String, error: String) {
        // 401: not logged in, open the login screen
        if (type.isNotEmpty() && type == "401") {
            val startingDelegate = parentFragment as ExpertOrderDetailDelegate
            val delegate = LoginDelegate()
            startingDelegate.helper.start(delegate)
        } else {
            toast.showToast(error)
        }
    }

    /**
     * Keeps followed and the button icon in step with the result. Status "0" means now followed
     * and "1" means not followed, while other values leave both unchanged. An ExpandedFlag with
     * expanded set to true is published on the event bus for every status.
     */
    override fun showFollowed(uid: String, status: String) {
        if (status == "0") {
            followed = true
            follow.setImageResource(R.drawable.ic_focused)
        } else if (status == "1") {
            followed = false
            follow.setImageResource(R.drawable.ic_unfocused)
        }
        EventBus.subject.onNext(ExpandedFlag().also {
            it.expanded = true
        })
    }

    @Inject
    lateinit var presenter: FollowContract
    @Inject
    lateinit var toast: ToastHelper

    /**
     * Reads the NewsDetail stored under "ARGS_EXPERT_PANEL" on first access. Throws if arguments
     * are null or the value is not a NewsDetail.
     */
    private val newsDetailLazy = lazy { arguments!!.getSerializable("ARGS_EXPERT_PANEL") as NewsDetail }

    val newsDetail: NewsDetail by newsDetailLazy

    /**
     * Detaches from the presenter before the view goes away, pairing with the attach in initView.
     */
    override fun onDestroyView() {
        (presenter as FollowPresenter).detachView()
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.delegate_expert_top_panel

    /**
     * Follow state that the follow button's listener reads to choose between follow and unfollow.
     * It is seeded from pid in initView and updated by showFollowed.
     */
    var followed = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as FollowPresenter).view = this
        title.text = newsDetail.title
        publishTime.text = CommonUtils.getTimeAgo(newsDetail.pubdate)
        follow.setOnClickListener(ExpertTopClickListener(0, this))
        userIcon.setOnClickListener(ExpertTopClickListener(1, this))
        // The ball keeps its layout visibility unless is_ysum is "0" (green) or "1" (red).
        if (newsDetail.is_ysum == "0") {
            ball.setImageResource(R.drawable.ic_green_ball)
            ball.visibility = View.VISIBLE
        } else if (newsDetail.is_ysum == "1") {
            ball.setImageResource(R.drawable.ic_red_ball)
            ball.visibility = View.VISIBLE
        }
        if (newsDetail.pid == "1") {
            followed = true
            follow.setImageResource(R.drawable.ic_focused)
        } else {
            followed = false
            follow.setImageResource(R.drawable.ic_unfocused)
        }
        // The avatar URL is the user's avatar value with "64.jpg" appended.
        GlideApp.with(this)
                .load(newsDetail.user?.avatar + "64.jpg")
                .dontAnimate()
                .placeholder(R.drawable.avatar_default)
                .into(userIcon)
        GlideApp.with(this)
                .load(newsDetail.game?.picname)
                .dontAnimate()
                .placeholder(R.drawable.ic_default)
                .into(gameIcon)
        userName.text = newsDetail.user?.uname ?: ""
        val match = newsDetail.match
        if (match != null) {
            // Opens match detail with tab argument 0. aid must be non-null when the panel is
            // tapped.
            panel.setOnClickListener {
                (parentFragment as ExpertOrderDetailDelegate).helper.start(MatchDetailDelegate.newInstance(match.aid!!, 0))
            }
            val type = match?.type
            val competition = match?.pcompetition
            if (!type.isNullOrEmpty()) {
                // getValue throws if type has no "4" key. Only the first entry of that list picks
                // the status image.
                when(type.getValue("4")[0]){
                    "14" -> run {
                        status.setImageResource(R.drawable.prepare)
                    }
                    "16" -> run {
                        status.setImageResource(R.drawable.played)
                        // Scores are filled only when there are at least two competitors.
                        if(!competition.isNullOrEmpty() && competition.size > 1){
                            teamAScore.text = competition[0].score
                            teamBScore.text = competition[1].score
                        }
                    }
                    "33" -> run {
                        status.setImageResource(R.drawable.back)
                        if(!competition.isNullOrEmpty() && competition.size > 1){
                            teamAScore.text = competition[0].score
                            teamBScore.text = competition[1].score
                        }
                    }
                    else -> {
                        status.setImageResource(R.drawable.prepare)
                    }
                }
            }

            // Match title, start time, team icons and team names need at least two competition
            // entries. With fewer entries, those views keep their layout values.
            if(!competition.isNullOrEmpty() && competition.size > 1) {
                matchName.text = match.mtitle + " BO " + match.bo5
                time.text = CommonUtils.formatDate(match.timeStart)
                GlideApp.with(this).load(competition[0].picname).centerCrop()
                        .placeholder(R.drawable.ic_default).into(teamAIcon)
                GlideApp.with(this).load(competition[1].picname).centerCrop()
                        .placeholder(R.drawable.ic_default).into(teamBIcon)
                teamAName.text = competition[0].shorttitle
                teamBName.text = competition[1].shorttitle
            }
        }
    }

}
