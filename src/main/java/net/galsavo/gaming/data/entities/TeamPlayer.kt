/*
 * Holds one player's fields as nullable strings plus an optional Address; the JSON key
 * "shorttitle" maps to shortTitle.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

data class TeamPlayer
    (
    val aid: String?,
    val title: String?,

    @SerializedName("shorttitle")
    val shortTitle: String?,
    val picname: String?,
    val birthday: String?,
    val realname: String?,
    val place: String?,
    val address: Address? = null
) {
}
