/*
 * Wraps a team's honour entries in a list that defaults to null.
 */
package net.galsavo.gaming.data.entities

data class TeamHonourInfos(
    val list: List<Honour>? = null,
)
