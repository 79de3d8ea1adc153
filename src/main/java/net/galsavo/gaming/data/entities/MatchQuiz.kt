/*
 * Holds one quiz entry read from JSON, with most fields as nullable strings, its choices as
 * NewsDetail.Option items and the JSON key "i" read into itype.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * number, war, combat and tname are var, so they can be set after parsing, and the Kotlin
 * defaults, such as isSelected -1, apply when built in Kotlin code.
 */
data class MatchQuiz(
    val id: String?,
    val lid: String?,
    val status: String?,
    val update: String?,
    val pubdate: String?,
    val endtime: String?,
    val type: String?,
    val title: String?,
    val shorttitle: String?,
    val total: String?,
    val screenings: String?,
    val upperlimit: String?,
    val answerid: String?,
    val option: List<NewsDetail.Option>? = null,
    val cmd: String?,
    val compid: String?,
    val initial: String?,
    val auditing: String?,
    @SerializedName("i")
    val itype: Map<String, List<String>>? = null,
    val i13: String?,
    val isbets: String? = "0",
    var number: String? = "0.00",
    val isSelected: Int = -1,
    var war: MatchHistory? = null,
    var combat: List<LatestRecord>? = null,
    var tname: String? = ""
)
