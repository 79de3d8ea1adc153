/*
 * Routes taps on the group-name screen to one of three actions chosen by an integer code. It reads
 * the activity, the input field and the presenter through the owning GroupNameDelegate.
 */
package net.galsavo.gaming.main.group.edit

import android.view.View

import group.edit.GroupEditPresenter

import kotlinx.android.synthetic.main.fragment_group_info_name.*

/**
 * 0 goes back, 1 clears the input, 2 saves the new group name.
 */
internal class ActionClickListener(
    private val action: Int,
    private val owner: GroupNameDelegate
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any code other than 0, 1 or 2 throws only when a click arrives, not when the listener is
        // constructed.
        when (action) {
            0 -> {
                owner.proxyActivity.onBackPressed()
            }
            1 -> {
                owner.input.setText("")
            }
            2 -> {
                (owner.presenter as GroupEditPresenter)
                    .updateGroup(owner.getGroup().gid, owner.input.text.toString(), null, null)
            }
            else -> throw NullPointerException()
        }
    }
}
