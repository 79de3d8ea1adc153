/*
 * Wraps an optional list of TeamCoach entries, which is null when absent.
 */
package net.galsavo.gaming.data.entities

data class TeamCoachInfos(
    val list: List<TeamCoach>? = null
)
