package net.galsavo.gaming.data.entities

import java.io.Serializable

/**
 * 更多信息
 */
data class More(
        val gid: String?,
        var news: String?,
        val dynamic: String?
        ): Serializable
