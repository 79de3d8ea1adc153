/*
 * Holds one match record, with the JSON key time_start read into timeStart and an optional
 * Pcompetition list.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

data class MatchRecord(
    var type: Int? = 0,
    val aid: String?,
    @SerializedName("time_start")
    val timeStart: String?,
    val bo5: String?,
    val pcompetition: List<Pcompetition>? = null,
    val mtitle: String?
)
