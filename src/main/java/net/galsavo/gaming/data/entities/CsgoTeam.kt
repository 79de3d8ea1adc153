/*
 * Carries one team's title, picture and stats as nullable strings that Gson reads from JSON.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Only fpistol and spistol map to other JSON keys, f_pistol and s_pistol. Only shorttitle and
 * picname have defaults.
 */
data class CsgoTeam(
    val title: String?,
    val shorttitle: String? = "",
    val picname: String? = null,
    val score: String?,
    val fhalf: String?,
    val shalf: String?,
    val sgangster1: String?,
    val xgangster1: String?,
    @SerializedName("f_pistol")
    val fpistol: String?,
    @SerializedName("s_pistol")
    val spistol: String?
)
