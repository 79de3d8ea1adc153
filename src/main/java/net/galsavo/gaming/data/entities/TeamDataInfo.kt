/*
 * Carries a team's summary statistics as parsed by Gson, with every value held as a nullable
 * string.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The JSON key field fills round and avgnum fills average.
 */
data class TeamDataInfo(
    @SerializedName("field") val round: String? = "",
    val kills: String? = "",
    @SerializedName("one_blood") val oneBlood: String? = "",
    @SerializedName("first_tower") val firstTower: String? = "",
    @SerializedName("chief_dragon") val chiefDragon: String? = "",
    @SerializedName("avgnum") val average: String? = "",
)
