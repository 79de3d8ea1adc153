/*
 * Standings payload holding groups plus match data read from the arr key.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

data class MatchIntegral(
    val group: List<MatchGroup>? = null,
    @SerializedName("arr") val data: List<MatchData>? = null,
)
