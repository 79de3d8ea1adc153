/*
 * Holds an id and title, plus an integer type that defaults to 0.
 */
package net.galsavo.gaming.data.entities

data class Header(
        val id: String?
        , val title: String?
        , val type: Int = 0
)
