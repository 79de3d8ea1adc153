/*
 * Holds a title with left and right string values, both defaulting to "0".
 */
package net.galsavo.gaming.data.entities

data class CompositeItem(
    val title: String? = "",
    val left: String? = "0",
    val right: String? = "0"

)
