/*
 * Holds a tab's title and gid, both nullable strings.
 */
package net.galsavo.gaming.data.entities

data class TabHeader(
    val title: String?,
    val gid: String?
)
