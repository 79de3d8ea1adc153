/*
 * Pairs a nullable title with an optional string list, null by default.
 */
package net.galsavo.gaming.data.entities

data class Honour( val title: String?
                   , val data: List<String>? = null)
