/*
 * One change record, where change defaults to "0" and createtime to empty.
 */
package net.galsavo.gaming.data.entities

data class Reward(
    val id: String?,
    val uid: String?,
    val createtime: String? = "",
    val change: String? = "0",
    val changetype: String?,
    val note: String?
)
