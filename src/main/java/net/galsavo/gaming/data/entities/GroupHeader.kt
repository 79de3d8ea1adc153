/*
 * Pairs an id with a title, both nullable strings with no defaults.
 */
package net.galsavo.gaming.data.entities

data class GroupHeader(
        val id: String?,
        val title: String?
)
