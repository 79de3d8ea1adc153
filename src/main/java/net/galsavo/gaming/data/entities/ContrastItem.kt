/*
 * Wraps CompositeItem entries, each pairing a title with left and right values.
 */
package net.galsavo.gaming.data.entities

data class ContrastItem(

    val data: List<CompositeItem>? = null
)
