/*
 * Pairs nullable ScheduleData and ScheduleTitle lists, both defaulting to null.
 */
package net.galsavo.gaming.data.entities

data class TeamSchedule
    (
    val arr: List<ScheduleData>? = null,
    val schedule: List<ScheduleTitle>? = null
) {
}
