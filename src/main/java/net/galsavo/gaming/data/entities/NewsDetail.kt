/*
 * Models a news detail record and its nested entries as plain Kotlin data classes that implement
 * java.io.Serializable. A NewsDetail holds lists of PushOrder, each PushOrder holds a list of
 * Option, and MoreNews carries short summaries of other items. Numbers and flags such as isbets,
 * odds and points_num are kept as nullable strings with string defaults like "0" or "0.00".
 * Nothing here parses or checks them, so callers must convert and validate these values
 * themselves.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

/**
 * Defaults apply only when an argument is omitted, so an explicit null stays null. Java
 * serialization of an instance also needs every non-null nested object, including each list
 * element, to be serializable.
 */
data class NewsDetail(
        val aid: String?,
        val update: String?,
        val uid: String?,
        val lid: String?,
        val pid: String? = "0",
        val pubdate: String?,
        val picname: String? = "",
        val title: String?,
        val shorttitle: String?,
        val body: String? = null,
        val arcurl: String? = "",
        val push: List<PushOrder>? = null,
        val endtime: String?,
        val user: User? = null,
        val match: Match? = null,
        val game: Game? = null,
        val mtitle: String?,
        val isbets: String? = "0",
        val more: List<MoreNews>? = null,
        val share:String?="",
        val tags: List<Match>? = null,
        val related: List<News>? = null,
        val pk: List<PlayerKiller>? = null,
        val is_points: String? = "0",
        val is_collection: String?="0",
        val is_ysum: String?,
        val points_num: String? = "0"

) : Serializable {
    /**
     * number and isSelected are var, and data-class equals and hashCode include them, so changing
     * either after an instance is placed in a set or map changes how it compares and hashes.
     */
    data class PushOrder(
            val aid: String?,
            val update: String?,
            val option: List<Option>? = null,
            val lid: String?,
            val pubdate: String?,
            val title: String?,
            val shorttitle: String? = "",
            val total: String?,
            val screenings: String?,
            val endtime: String?,
            val upperlimit: String?,
            val answerid: String?,
            val type: String?,
            val cmd: String?,
            val compid: String?,
            val initial: String?,
            val auditing: String?,
            val select: String? = "0",
            var number: String? = "0.00",
            val isbets: String? = "0", var isSelected: Boolean = false
    ) : Serializable

    /**
     * id and isChecked can be changed after construction, and both count toward equals and
     * hashCode.
     */
    data class Option(
            var id: String? = "0",
            val title: String?,
            val initmoney: String? = "0",
            val odds: String? = "0.00",
            val isanswer: String?,
            val title2: List<String>? = null,
            val title3: String? = "",
            val picname: String? = "" ,
            var isChecked: Boolean = false


    ) : Serializable

    /**
     * No parameter has a default, so every argument must be supplied, even when it is null.
     */
    data class MoreNews(
            val aid: String?,
            val update: String?,
            val lid: String?,
            val pubdate: String?,
            val title: String?,
            val shorttitle: String?

    ) : Serializable

}
