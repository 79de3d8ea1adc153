package net.galsavo.gaming.data.entities

/**
 * 消息类
 */
data class Message(
        val aid: String?,
        val message_id: String?,
        val title: String?,
        val content: String?,
        val type: String?,
        val notes: String?,
        val reltime: String?,
        var is_uid: String?,
        val jump_id: String?,
        val jump_url: String?,
        val jump_share: String?,
        val jump_picname: String?,
        val jump_title: String?,
        val jump_shorttitle: String?,
        val jump_type: String?,
        val jump_starttime: String?,
        val jump_endtime: String?
)
