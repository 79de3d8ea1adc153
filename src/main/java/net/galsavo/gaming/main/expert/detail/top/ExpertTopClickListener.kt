/*
 * Handles taps on the expert top panel, and the kind passed at construction decides the action.
 * Kind 0 sends a follow or unfollow request through the delegate's presenter. Kind 1 opens the
 * analyst screen for the article's author, but only when the article's lid is "2".
 */
package net.galsavo.gaming.main.expert.detail.top

import android.view.View
import expert.detail.follow.FollowPresenter
import net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate
import net.galsavo.gaming.main.news.analyst.AnalystDelegate

// kind 0: follow button, kind 1: user icon
class ExpertTopClickListener(private val kind: Int, private val delegate: ExpertTopDelegate) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(kind){
            0->{
                // Sends "1" when the author is already followed and "0" otherwise, which matches
                // showFollowed treating a returned "0" as now followed. Throws if the article has
                // no user.
                if(delegate.followed){
                    (delegate.presenter as FollowPresenter).follow(delegate.newsDetail.user!!.id, "1")
                }else{
                    (delegate.presenter as FollowPresenter).follow(delegate.newsDetail.user!!.id, "0")
                }
            }
            1->{
                if(delegate.newsDetail.lid == "2"){
                    with(delegate){
                        (parentFragment as ExpertOrderDetailDelegate)
                                .helper
                                .start(AnalystDelegate.newInstance(newsDetail.user!!.id))
                    }
                }
            }
        }
    }

}
