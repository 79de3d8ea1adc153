/*
 * Groups a team's game, coaches, players and team record, each nullable when absent.
 */
package net.galsavo.gaming.data.entities

data class TeamDetail(
    val game: Game? = null,
    val coach: List<TeamCoach>? = null,
    val player: List<TeamPlayer>? = null,
    val team: Team? = null,
)
