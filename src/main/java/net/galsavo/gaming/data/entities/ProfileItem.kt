/*
 * Holds an Int id and a title, plus a mutable hasMsg flag that is false by default.
 */
package net.galsavo.gaming.data.entities

data class ProfileItem(
    val id: Int,
    val title: String?,
    var hasMsg: Boolean =false
)
