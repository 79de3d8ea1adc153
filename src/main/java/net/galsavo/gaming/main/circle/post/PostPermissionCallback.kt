/*
 * Same dispatch for the permission request in onCloseClick: 0 opens the image picker, 1 shows a
 * toast, and any other index throws NullPointerException.
 */
package net.galsavo.gaming.main.circle.post

import com.yanzhenjie.permission.Action

class PostPermissionCallback(val index: Int, val delegate: CirclePostDelegate): Action<List<String>> {
    override fun onAction(result: List<String>?) {
        when (index) {
            0 -> { 
                CirclePostDelegate.openImagePicker(delegate)
            }
            1 -> { 
                delegate.toast.showToast("未授予权限！！！")
            }
            else -> throw NullPointerException()
        }
    }

}
