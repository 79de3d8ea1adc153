/*
 * Wraps an optional list of LeftRate entries, null when not supplied.
 */
package net.galsavo.gaming.data.entities

data class RankRate(val list: List<LeftRate>? =null)
