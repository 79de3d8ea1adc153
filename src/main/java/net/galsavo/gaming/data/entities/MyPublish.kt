/*
 * Holds thirteen nullable string fields as one immutable value, with data-class equality, hashCode
 * and copy.
 */
package net.galsavo.gaming.data.entities

data class MyPublish(
    val id: String?,
    val type2: String?,
    val aid: String?,
    val lid: String?,
    val uid: String?,
    val title: String?,
    val addtime: String?,
    val replynum: String?,
    val save_num: String?,
    val content: String?,
    val uname:String?,
    val avatar:String?,
    val is_like: String?
)
