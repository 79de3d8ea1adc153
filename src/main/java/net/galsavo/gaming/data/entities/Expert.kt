/*
 * Holds an expert's ids, status, titles, picture and description as nullable strings.
 */
package net.galsavo.gaming.data.entities

/**
 * Only pid is a var, so it alone can change after construction.
 */
data class Expert(
    val aid: String?,
    val lid: String?,
    val cid: String?,
    val uid: String?,
    var pid: String?,
    val status: String?,
    val title: String?,
    val shorttitle: String?,
    val picname: String?,
    val description: String?,
    val pwinning: String?
)
