/*
 * Wraps a nullable list of team match rows as one payload.
 */
package net.galsavo.gaming.data.entities

data class TeamGroupData(
    val list: List<TeamMatchData>? = null
)
