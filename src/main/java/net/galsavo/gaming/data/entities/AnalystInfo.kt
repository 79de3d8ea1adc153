/*
 * String fields plus an optional Label list; label defaults to null, is_attention to "0".
 */
package net.galsavo.gaming.data.entities

data class AnalystInfo(
    val id: String,
    val title: String,
    val description: String,
    val picname: String = "",
    val pwinning: String,
    val lian: String,
    val label: List<Label>? = null,
    val is_attention: String = "0"
)
