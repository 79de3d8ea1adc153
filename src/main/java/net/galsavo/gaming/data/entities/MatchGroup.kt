/*
 * Describes one group: its id, title, advance text and table rows.
 */
package net.galsavo.gaming.data.entities

data class MatchGroup(
    val id: String?,
    val title: String? = "",
    val advance: String? = "",
    val rows: List<GroupRows>? = null
)
