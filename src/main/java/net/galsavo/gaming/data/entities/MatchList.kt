/*
 * Wraps a nullable list of matches that defaults to null.
 */
package net.galsavo.gaming.data.entities

data class MatchList(
    val list: List<Match>? = null,
)
