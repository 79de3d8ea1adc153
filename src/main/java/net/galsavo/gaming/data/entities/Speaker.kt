/*
 * Holds a speaker entry's description, start and end times and flags, all as nullable strings.
 */
package net.galsavo.gaming.data.entities

data class Speaker(
    val description: String?,
    val starttime: String?,
    val endtime: String?,
    val continued: String?,
    val is_open: String?
)
