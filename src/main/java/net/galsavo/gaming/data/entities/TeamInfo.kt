/*
 * Pairs a team with its game, each null when not supplied.
 */
package net.galsavo.gaming.data.entities

data class TeamInfo(
    val team: Team? = null,
    val game: Game? = null
)
