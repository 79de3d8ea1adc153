package net.galsavo.gaming.data.entities

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves missing keys null and skips the "0" and "" defaults, since not every parameter has
 * one. Because this is Serializable, every non-null nested value must also be Serializable.
 */
data class Match(
    val aid: String?,
    val update: String?,
    val id: String?,
    val lid: String?,
    val cid: String?,
    val uid: String?,
    val eid: String?,
    val pubdate: String?,
    @SerializedName("pubdate_day")
    val pubDateDay: String?,
    @SerializedName("update_day")
    val updateDay: String?,
    val click: String?,
    val title: String?,
    val stitle: String?,
    val shorttitle: String?,
    val picname: String?,
    @SerializedName("time_start")
    val timeStart: String?,
    @SerializedName("time_end")
    val timeEnd: String?,
    val stage: String?,
    val body: String?,
    val bo5: String? = "0",
    val mtitle: String? = "",
    val item: String?,
    @SerializedName("i")
    var type: Map<String, List<String>>? = null,
    val iiii: String? = "",
    val pcompetition: List<Pcompetition>? = null,
    var pgame: Pgame? = null,
    @SerializedName("is")
    val havePush: String?,
    val push_num: String? = "0",
    val within_num: String? = "0",
    val broadcast_arr: List<MatchSource>? = null,
    val socket: ClientConfig? = null
) : Serializable
