/*
 * Holds one record joining group and user ids with type codes, content, time, gname, uname and
 * avatar, all nullable strings; only gname has a default.
 */
package net.galsavo.gaming.data.entities

data class GroupApply(
        val id: String?,
        val gid: String?,
        val uid: String?,
        val uid2: String?,
        val aid: String?,
        val type1: String?,
        val type2: String?,
        val content: String?,
        val addtime: String?,
        val gname: String? = "",
        val uname: String?,
        val avatar: String?
)
