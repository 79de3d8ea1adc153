package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys map through SerializedName, so high_odds fills high and new_arr fills
 * latest. List fields stay null when absent.
 */
data class Analyst(
        val info: AnalystInfo? = null,
        @SerializedName("s_push")
        val push: String = "",
        val arr: List<RedBlack>? = null,
        val cumulative: String = "",
        @SerializedName("high_odds")
        val high: String = "",
        @SerializedName("low_odds")
        val low: String = "",
        val letting: List<RedBlack>? = null,
        val score: List<RedBlack>? = null,
        val victory: List<RedBlack>? = null,
        @SerializedName("new_arr")
        val latest: List<News>? = null,
        @SerializedName("history_arr")
        val history: List<News>? = null
)
