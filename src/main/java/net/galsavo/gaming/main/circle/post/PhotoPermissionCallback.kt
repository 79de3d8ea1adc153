package net.galsavo.gaming.main.circle.post

import y.r.a.a

/**
 * Index 0 opens the image picker, index 1 reports the denied permission, and others throw.
 */
class PhotoPermissionCallback(val index: Int, val delegate: CirclePostDelegate): a<List<String>> {
    override fun a(result: List<String>?) {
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
