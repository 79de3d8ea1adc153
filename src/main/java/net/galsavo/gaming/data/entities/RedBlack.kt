/*
 * Pairs a pid with a number and odds, all as nullable Strings.
 */
package net.galsavo.gaming.data.entities

data class RedBlack(val pid: String?,val number: String?, val odds: String?, val ysum: String? = "")
