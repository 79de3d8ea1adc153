/*
 * Pairs a count string with a nullable list of User rows, which defaults to null.
 */
package net.galsavo.gaming.data.entities

data class CircleLikes(
    val count:String?,
    val rows:MutableList<User?>? = null
)
