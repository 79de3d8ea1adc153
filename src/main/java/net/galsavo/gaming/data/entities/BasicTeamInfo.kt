/*
 * Wraps a nullable list of TeamInfoItem entries, defaulting to null when omitted.
 */
package net.galsavo.gaming.data.entities

data class BasicTeamInfo(
        val infos: List<TeamInfoItem>? = null
)
