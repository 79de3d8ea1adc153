/*
 * Pairs a nullable title with nullable content text.
 */
package net.galsavo.gaming.data.entities

data class TeamBasic(
    val title: String?,
    val content: String?
)
