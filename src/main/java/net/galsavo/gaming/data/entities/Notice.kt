/*
 * Carries one notice record as nullable strings, with an optional User and an optional list of
 * User.
 */
package net.galsavo.gaming.data.entities

/**
 * original defaults to an empty string, while at_arr and user default to null, so callers must
 * null-check them.
 */
data class Notice(val uid: String?,
                  val uname: String?,
                  val avatar: String?,
                  val addtime: String?,
                  val type1: String?,
                  val type2: String?,
                  val aid: String?,
                  val cid: String?,
                  val state: String?,
                  val original: String? = "",
                  val title: String?,
                  val content: String?,
                  val at_arr: List<User>? = null,
                  val user: User? = null
)
