/*
 * Holds id and title; isSelected is mutable, starts false, and counts in equality.
 */
package net.galsavo.gaming.data.entities

data class LeftRate(
        val id: String?
        , val title: String?
        , var isSelected: Boolean = false
)
