/*
 * Holds one group record as nullable string fields plus optional nested user and unread values,
 * and is Serializable so an instance can travel through Java serialization.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "is" maps to isJoin because "is" is a Kotlin keyword; serializing a Group also
 * serializes user and unread, so their types must be Serializable when non-null.
 */
data class Group(
        val gid: String?,
        val gname: String?,
        val introduce: String? = "",
        val addtime: String? = "",
        val notice: String? = "",
        val g_uid: String? = "",
        val cover: String? = "",
        val type2: String? = "",
        val is_examine: String? = "",
        val ip: String?,
        val port: String?,
        @SerializedName("is") val isJoin: String? = "0",
        val user: User? = null,
        val gcode: String? = "",
        val unread: More? = null
) : Serializable
