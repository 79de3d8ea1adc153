/*
 * Holds one coach record: ids, names, picture, birthday and an optional Address.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key shorttitle into shortTitle, and the other fields use their own names.
 */
data class TeamCoach(
    val aid: String?,
    val title: String?,
    @SerializedName("shorttitle")
    val shortTitle: String?,
    val picname: String?,
    val birthday: String?,
    val realname: String?,
    val address: Address? = null
)
