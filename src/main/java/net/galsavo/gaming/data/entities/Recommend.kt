/*
 * Plain holder for one recommended entry, with no logic beyond what a Kotlin data class generates.
 */
package net.galsavo.gaming.data.entities

/**
 * Every field is a nullable String, and those with an empty-string default may be left out when
 * constructing.
 */
data class Recommend(
    val id: String?,
    val aid: String?,
    val status: String?,
    val pimg: String?,
    val pimg1: String?,
    val note1: String?,
    val note2: String?,
    val sort: String?,
    val types: String?,
    val jump_aid1: String? = "",
    val jump_aid2: String? = "",
    val jump_type: String?,
    val jump_url: String? ,
    val title: String? = "",
    val shorttitle: String? = "",
    val picname: String? ,
    val arcurl: String? = "",
    val share: String? = "",
)
