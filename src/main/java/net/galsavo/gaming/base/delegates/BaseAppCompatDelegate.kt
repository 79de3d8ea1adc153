/*
 * Adds a blocking loading dialog and page analytics to BaseDelegate. The show aliases each build a
 * new dialog, record it in dialogs and show it, while the hide aliases cancel every recorded
 * dialog that is still showing. onResume and onPause report page start and end to MobclickAgent
 * under the runtime subclass's simple name, so overrides must call super.
 */
package net.galsavo.gaming.base.delegates

import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import com.umeng.analytics.MobclickAgent
import net.galsavo.gaming.R

abstract class BaseAppCompatDelegate : BaseDelegate() {

    val dialogs = mutableListOf<AppCompatDialog?>()

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseAppCompatDelegate> getParentDelegate(): T {
        return parentFragment as T
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showCenterDialog() {
        val dialog = AppCompatDialog(mActivity, R.style.AppTheme_AppCompatDialog)
        dialog.setOnKeyListener(BackKeyListener)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_loading_view)

        val screenWidth = mActivity!!.applicationContext.resources.displayMetrics.widthPixels

        val screenHeight = mActivity!!.applicationContext.resources.displayMetrics.heightPixels

        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            // On a 1080x1920 screen this gives a width of 135 px and a height of 192 px, which the
            // next line doubles to 384 px.
            lp.width = screenWidth / 8
            lp.height = screenHeight / 10
            lp.height = lp.height + lp.height
            lp.gravity = Gravity.CENTER
        }
        dialogs.add(dialog)
        dialog.show()
    }

    fun dismissDialogs() {
        for (dialog in dialogs) {
            if (dialog != null && dialog.isShowing) {
                dialog.cancel()
            }
        }
    }

    fun dismissCenterDialog() = dismissDialogs()

    fun showLoadingDialog() = showCenterDialog()

    fun showLoading() = showCenterDialog()

    fun hideLoading() = dismissDialogs()

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this::class.java.simpleName)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this::class.java.simpleName)
    }
}
