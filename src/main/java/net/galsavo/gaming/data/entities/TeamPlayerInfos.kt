/*
 * Wraps a nullable list of TeamPlayer records, null when not passed.
 */
package net.galsavo.gaming.data.entities

data class TeamPlayerInfos(
    val list: List<TeamPlayer>? = null
) {
}
