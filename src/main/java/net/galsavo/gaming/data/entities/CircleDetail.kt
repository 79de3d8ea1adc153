/*
 * Holds the full view of one post, adding collection and share flags and the user lists live and
 * at.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

/**
 * Java serialization writes every non-null field, so the User objects and the lists that hold them
 * must be serializable too, or writing throws.
 */
data class CircleDetail(
    val id: String?,
    val uid: String?,
    val addtime: String?,
    val title: String?,
    val content: String?,
    val likenum: String?,
    val replynum: String?,
    val imgs: MutableList<CircleImage?>? =null,//图片
    val user: User? = null,//用户信息
    val pid: String?,
    val live:MutableList<User?>?=null,
    val is_live:String?,
    val is_collection:String?,//用户是否收藏
    val at:MutableList<User?>?=null,
    val share:String?,
    val picname:CircleImage? = null
):Serializable
