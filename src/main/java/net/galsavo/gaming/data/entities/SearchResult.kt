/*
 * Search results made of two optional Rows of users, row1 and row2.
 */
package net.galsavo.gaming.data.entities

data class SearchResult(
    val row1: Rows<User>? = null,
    val row2: Rows<User>? = null
)
