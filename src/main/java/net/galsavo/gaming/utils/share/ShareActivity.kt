/*
 * Hosts one share action. onCreate reads the ShareParam from the "param" extra and hands it to
 * ShareLauncher along with shareCallback, and results from the share apps come back through
 * onActivityResult. Every callback except onStart ends the activity: cancel and success show a
 * fixed toast, and errors show the given message.
 */
package net.galsavo.gaming.utils.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.tencent.tauth.Tencent

import app.share.ShareCallback
import app.share.ShareLauncher
import app.share.ShareManager
import app.share.ShareParam
import app.share.WeiboShareListener

class ShareActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val param = intent.getSerializableExtra("param") as ShareParam
        ShareLauncher.shareDirect(param, this, shareCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 10103 and 10104 are passed to the QQ listener, and only when one is
        // set; the Weibo handler, if present, gets every result.
        if (requestCode == 10103 || requestCode == 10104) {
            ShareManager.qqListener?.let { qq ->
                Tencent.onActivityResultData(requestCode, resultCode, data, qq)
            }
        }
        val weiboListener = WeiboShareListener(shareCallback)
        ShareManager.weiboHandler?.doResultIntent(data, weiboListener)
        // The activity ends after any result, even when neither listener is set.
        finish()
    }

    private val shareCallback = object : ShareCallback {
        override fun onCancel() {
            Toast.makeText(this@ShareActivity, "分享已取消", Toast.LENGTH_SHORT).show()
            finish()
        }

        override fun onFinish() {
            finish()
        }

        override fun onError(message: String?) {
            Toast.makeText(this@ShareActivity, message, Toast.LENGTH_SHORT).show()
            finish()
        }

        override fun onComplete() {
            Toast.makeText(this@ShareActivity, "分享成功", Toast.LENGTH_SHORT).show()
            finish()
        }

        override fun onStart() {

        }
    }
}
