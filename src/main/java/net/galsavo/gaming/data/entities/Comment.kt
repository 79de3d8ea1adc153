/*
 * Describes one comment using nullable strings, with attached images and nested Comment values for
 * replies.
 */
package net.galsavo.gaming.data.entities

/**
 * Replies nest through reply and top_reply, so trees of any depth fit; id, uid, aid, content and
 * the other fields without defaults must be passed explicitly, even as null.
 */
data class Comment(
    val id: String?,
    val uid: String?,
    val r_uid: String? = null,
    val r_uname: String? = null,
    val aid: String?,
    val addtime: String?,
    val save_num: String?,
    val content: String?,
    val uname: String? = "",
    val is_like: String?,
    val avatar: String? = "",
    val imgs: List<Images>? = null,
    val reply: List<Comment>? = null,
    val top_reply: Comment? = null,
    val original: String?=null,
    val r_num: String?,
    val landlord: String?,
    val type: String?,
    val type2: String?
)
