/*
 * Pairs a nullable id with a nullable title.
 */
package net.galsavo.gaming.data.entities

data class OriginalItem(
    val id: String?,
    val title: String?
)
