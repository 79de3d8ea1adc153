/*
 * Pairs a header, read from the JSON key current, with a list of matches.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

data class MatchData(
    @SerializedName("current") val header: Header? = null,
    val list: List<Match>? = null,
)
