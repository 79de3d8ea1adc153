/*
 * Holds one row of paired left and right values with nullable fields. All but halfType have
 * defaults: empty strings for names and picture names, and the text "0" for the counts.
 */
package net.galsavo.gaming.data.entities

data class CsgoItem(
    val halfType: String?,
    val leftName: String? = "",
    val leftPicname: String? = "",
    val rightName: String? = "",
    val rightPicname: String? = "",
    val leftScore: String? = "0",
    val rightScore: String? = "0",
    val leftHalf: String? = "0",
    val rightHalf: String? = "0",
    val leftGangster1: String? = "0",
    val rightGangster1: String? = "0",
    val leftPistol: String? = "0",
    val rightPistol: String? = "0"
)
