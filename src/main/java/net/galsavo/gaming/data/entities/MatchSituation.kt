/*
 * Pairs an optional cid with its list of SituationItem entries.
 */
package net.galsavo.gaming.data.entities

data class MatchSituation(
    val cid: String? = null,
    val arr: List<SituationItem>? = null,
)
