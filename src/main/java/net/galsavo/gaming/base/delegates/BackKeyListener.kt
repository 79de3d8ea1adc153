/*
 * Consumes every Back key event, so a dialog using it cannot be cancelled with the Back key.
 */
package net.galsavo.gaming.base.delegates

import android.content.DialogInterface
import android.view.KeyEvent

object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
