/*
 * Describes one match row for a team: result, kills, first-event stats and titles kept as strings,
 * plus a nested Pcompetition list.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * JSON keys one_blood, first_tower, chief_dragon and time_start map onto camelCase fields;
 * pcompetition defaults to null and the rest to empty strings.
 */
data class TeamMatchData(
    val number: String? = "",
    val win: String? = "",
    val kills: String? = "",
    @SerializedName("one_blood") val oneBlood: String? = "",
    @SerializedName("first_tower") val firstTower: String? = "",
    @SerializedName("chief_dragon") val chiefDragon: String? = "",
    val head: String? = "",
    val title: String? = "",
    val stitle: String? = "",
    val bo5: String? = "",
    @SerializedName("time_start") val timeStart: String? = "",
    val pcompetition: List<Pcompetition>? = null,
)
