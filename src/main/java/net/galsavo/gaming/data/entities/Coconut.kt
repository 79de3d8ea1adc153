/*
 * Holds three nullable string counts, each defaulting to "0" when omitted.
 */
package net.galsavo.gaming.data.entities

data class Coconut(
    val number: String? = "0",
    val cocogc_use: String? = "0",
    val cocogc_number: String? = "0"
)
