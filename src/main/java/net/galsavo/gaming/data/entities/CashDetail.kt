/*
 * Holds one entry of string fields; change defaults to "0" when not supplied.
 */
package net.galsavo.gaming.data.entities

data class CashDetail(
    val id: String,
    val createtime: String,
    val change: String = "0",
    val changetype: String,
    val note: String
)
