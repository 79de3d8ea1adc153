/*
 * Private message parsed from JSON; isUnRead holds only when is_read is exactly "0".
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

data class PrivateMsg(
    val user: User?,
    val content: String?,
    val addtime: String?,
    @SerializedName("is_read") val isRead: String,
    val uid1: String?
) {
    val isUnRead: Boolean get() = isRead.isNotEmpty() && isRead == "0"
}
