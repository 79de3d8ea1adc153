/*
 * Only the only field lacks a default; state defaults to "0" and the rest to empty strings.
 */
package net.galsavo.gaming.data.entities

data class TextAction(
    val only: String?,
    val uid: String?="",
    val state: String? = "0",
    val mid: String? = "",
    val body: String? = "",
    val page: String? = "",
    val cookie: String? = ""
)
