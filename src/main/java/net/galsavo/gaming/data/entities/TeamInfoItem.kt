/*
 * One titled content entry with an id; there are no defaults, so Kotlin callers must pass all
 * three fields.
 */
package net.galsavo.gaming.data.entities

data class TeamInfoItem(
    val id: String?,
    val title: String?,
    val content: String?,
)
