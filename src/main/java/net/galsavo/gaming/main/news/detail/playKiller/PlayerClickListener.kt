/*
 * Handles a click on one side of the vote: the index, 0 or 1, picks which player's id is passed to
 * the presenter's requestPlayerKiller.
 */
package net.galsavo.gaming.main.news.detail.playKiller

import android.view.View
import app.news.detail.killer.PlayKillerPresenter
import net.galsavo.gaming.data.entities.PlayerKiller

class PlayerClickListener(
        private val index: Int,
        private val delegate: PlayKillerDelegate,
        private val players: List<PlayerKiller>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any index other than 0 or 1 throws; the ids come from the list captured when the
        // listener was made.
        when (index) {
            0 -> (delegate.presenter as PlayKillerPresenter).requestPlayerKiller(players[0].id)
            1 -> (delegate.presenter as PlayKillerPresenter).requestPlayerKiller(players[1].id)
            else -> throw NullPointerException()
        }
    }
}
