/*
 * Routes clicks on the private chat screen to a PrivateChatDelegate. The kind code fixed at
 * construction picks the action: 0 goes back, 1 toggles the bottom panel, 2 opens the chat input
 * dialog, and 3 starts the storage and camera permission request.
 */
package net.galsavo.gaming.main.mine.notice.privates.chat

import android.view.View
import android.view.WindowManager
import kotlinx.android.synthetic.main.fragment_private_chat.*
import net.galsavo.gaming.common.ChatInputDialog
import app.privatechat.ui.ChatInputCallback

class ClickHandler(private val kind: Int, private val owner: PrivateChatDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.proxyActivity.onBackPressed()
            1 -> owner.bottom.apply {
                if (visibility == View.GONE) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            2 -> owner.run {
                // The dialog is built only once and stored on the delegate, so later clicks reuse
                // the same instance.
                if (inputDialog == null) {
                    inputDialog = ChatInputDialog(
                        context!!,
                        currentUserOf.uid
                    ).apply {
                        listener = ChatInputCallback(this@run)
                    }
                }
                inputDialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                inputDialog!!.show()
                bottom.visibility = View.GONE
            }
            3 -> owner.requestStoragePermission()
        }
    }
}
