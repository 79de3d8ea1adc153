/*
 * Wraps a single Comment under rows, which stays null unless supplied.
 */
package net.galsavo.gaming.data.entities

data class CommentDetail(
    val rows: Comment? = null
)
