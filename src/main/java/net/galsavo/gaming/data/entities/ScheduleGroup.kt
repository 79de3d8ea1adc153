/*
 * Wraps an optional list of matches, which is null when not passed.
 */
package net.galsavo.gaming.data.entities

data class ScheduleGroup(
    val list: List<Match>? = null
)
