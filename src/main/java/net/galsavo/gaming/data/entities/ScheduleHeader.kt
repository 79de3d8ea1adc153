/*
 * Schedule heading fields, each an empty string when not passed.
 */
package net.galsavo.gaming.data.entities

data class ScheduleHeader(
    val aid: String? = "",
    val title: String? = "",
    val timeStart: String? = ""
)
