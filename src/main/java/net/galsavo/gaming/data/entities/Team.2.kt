package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only to Kotlin calls; with no no-arg constructor, Gson leaves absent fields null
 * despite them.
 */
data class Team(
    val id: String?,
    val aid: String?,
    val title: String?,
    @SerializedName("shorttitle")
    val shortTitle: String?,
    val createdate: String? = "",
    val phone: String? = "",
    val mailbox: String? = "",
    val teamhome: String? = "",
    val picname: String?,
    val litpic: String?,
    @SerializedName("rankingregional")
    val regionalRank: String? = "",
    @SerializedName("rankingworld")
    val worldRank: String? = "",
    val address2: String? = "",
    val address: Address? = null,
    val honour: List<Honour>? = null,
)
