/*
 * Holds one circle post, with counts and flags as nullable strings; status defaults to "1" and
 * replynum to "0".
 */
package net.galsavo.gaming.data.entities

/**
 * Only likenum, is_like and isSelected are var; every other field changes only through copy().
 */
data class CircleContent(
    val id: String?,
    val cid: String?,
    val uid: String?,
    val addtime: String?,
    val uptime: String?,//修改时间
    val status: String?="1",//状态
    val endreplytime: String?,//最新回复时间
    val title: String?,
    val content: String?,
    val replynum: String?="0",//回复数
    var likenum: String?,//点赞
    val imgs: MutableList<String?>? = null,//图片
    val user: User? = null,//用户信息
    var is_like: String?,//是否点赞
    val topping: String?,//是否置顶
    val essence: String?,//是否精华
    val recommend: String?,//是否热门
    var isSelected: Boolean=false

)
