/*
 * Describes a competition entry whose counts, scores and rates are stored as strings.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

/**
 * Defaults such as "0" apply only when an argument is omitted; rate and support are var, so they
 * can change after construction.
 */
data class Pcompetition(
    val id: String?,
    val aid1: String?,
    val aid2: String?,
    val score: String? = "0",
    val title: String?,
    val shorttitle: String?,
    val lid: String?,
    val cid: String?,
    val eid: String?,
    val aid: String?,
    val arcurl: String?,
    val picname: String?,
    val win: String? = "0",
    val lost: String? = "0",
    var rate: String? = "0",
    val sort: String? = "0",
    val main: String? = "0",
    val n1: String? = "",
    var support: String? = "0") : Serializable
