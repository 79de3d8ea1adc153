/*
 * Pairs an optional current schedule title with its list of matches.
 */
package net.galsavo.gaming.data.entities

data class ScheduleData(
    val current: ScheduleTitle? = null,
    val list: List<Match>? = null
)
