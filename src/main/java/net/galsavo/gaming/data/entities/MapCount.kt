/*
 * Carries four nullable string values, paired as A and B sides.
 */
package net.galsavo.gaming.data.entities

data class MapCount(
    val timesA: String?,
    val timesB: String?,
    val countsA: String?,
    val countsB: String?
)
