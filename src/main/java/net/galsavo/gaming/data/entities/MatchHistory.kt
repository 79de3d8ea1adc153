/*
 * Bundles competition entries with match records; both lists default to null.
 */
package net.galsavo.gaming.data.entities

data class MatchHistory(
    val pcompetition: List<Pcompetition>? = null,
    val rows: List<MatchRecord>? = null,
)
