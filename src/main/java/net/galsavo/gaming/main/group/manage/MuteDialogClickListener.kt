/*
 * Turns a tap in one of the member dialogs into a shutdownMember call on the owner's presenter.
 * The call carries the group id, the member's uid, a duration string and the member action string.
 * Code 0 maps the chosen list position to a duration, and code 1 sends an empty duration.
 */
package net.galsavo.gaming.main.group.manage

import android.content.DialogInterface

import talk.manage.TalkManagePresenter

import net.galsavo.gaming.data.entities.User

internal class MuteDialogClickListener(
    private val action: Int,
    private val owner: GroupTalkManageDelegate,
    private val user: User,
    private val memberAction: String
) : DialogInterface.OnClickListener {

    /**
     * For code 0, which is the list position: the third item, 7 days, gives which 2 and the
     * duration "7". For code 1, which is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {

        when (action) {

            0 -> {

                // Chosen item to mute duration in days; "0" stands for permanent
                (owner.presenter as TalkManagePresenter).shutdownMember(
                    owner.getGroup().gid, user.uid,
                    when (which) {
                        0 -> "1"
                        1 -> "3"
                        2 -> "7"
                        3 -> "15"
                        // Any position outside 0 to 4 sends an empty duration, the same as code 1.
                        4 -> "0"
                        else -> ""
                    }, memberAction
                )
            }
            1 -> {

                (owner.presenter as TalkManagePresenter).shutdownMember(
                    owner.getGroup().gid,
                    user.uid, "", memberAction
                )
            }
            else -> throw NullPointerException()
        }
    }
}
