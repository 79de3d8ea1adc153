/*
 * Gson model of one match's analysis: history, base records, advantages, score tables, averages
 * and per-game statistics, each nullable and defaulting to null.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The series format is read from the boN key and defaults to "0".
 */
data class MatchAnalysis(
    /* 战局观察 */
    val war: MatchHistory? = null,
    /* 基础数据 */
    val combat: List<LatestRecord>? = null,
    /* 综合优势 */
    @SerializedName("is_wii") val compositeVictory: List<Victory>? = null,
    /* 大数据 */
    val score: Map<String, List<List<String>>>? = null,
    /* 平均分均 */
    @SerializedName("avgs") val average: List<String>? = null,
    /* 独立统计 */
    @SerializedName("bureau") val singleCount: SingleStatistics? = null,
    /* 赛制 */
    @SerializedName("boN") val bo5: String? = "0",
    val cid: String? = "",
)
