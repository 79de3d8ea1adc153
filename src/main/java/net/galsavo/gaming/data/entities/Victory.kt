/*
 * Holds win and lost counts as nullable strings, each defaulting to "0".
 */
package net.galsavo.gaming.data.entities

data class Victory(
    val win: String? = "0",
    val lost: String? = "0"
)
