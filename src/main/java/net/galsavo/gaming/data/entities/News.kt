/*
 * Holds one news item read from JSON by Gson, which maps the pubdate and shorttitle keys onto
 * camelCase properties; type and isSelected are var and may change after parsing.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Several parameters lack defaults, so there is no no-arg constructor; Gson then skips the default
 * values and leaves missing keys null.
 */
data class News(
    val aid: String?,
    val pid: String?,
    val update: String?,
    val lid: String?,
    val uid: String?,
    @SerializedName("pubdate") val pubDate: String?,
    val title: String?,
    val description: String? = "",
    val arcurl: String? = "",
    val picname: String? = "",
    val bo5: String?,
    @SerializedName("shorttitle") val shortTitle: String?,
    val isbets: String? = "0",
    val mtitle: String?,
    val user: User? = null,
    val match: Match? = null,
    val game: Game? = null,
    val recommend: String? = "0",
    val topping: String? = "0",
    val option: Option? = null,
    var type: String?,
    val pk: List<PlayerKiller>? = null,
    val label: List<Label>? = null,
    val is_ysum: String? = "0",
    val forecast: String? = "0",
    val handicap: String? = "0",
    val collection_id: String?,
    val collection_time: String?,
    var isSelected: Boolean = false
) : Serializable
