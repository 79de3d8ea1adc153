/*
 * Combines an optional TeamDataInfo with an optional list of TeamMatchData, both null by default.
 */
package net.galsavo.gaming.data.entities

data class TeamData(
    val info: TeamDataInfo? = null,
    val list: List<TeamMatchData>? = null
)
