/*
 * Holds a group's details as nullable strings with no defaults, and is Serializable so it can pass
 * through Java serialization.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class GroupInfo(
        val gid: String?,
        val gname: String?,
        val gcode: String?,
        val notice: String?,
        val cover: String?,
        val type2: String?,
        val share: String?,
        val introduce: String?,
        val is_examine: String?
) : Serializable
