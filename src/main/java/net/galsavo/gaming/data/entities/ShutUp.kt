package net.galsavo.gaming.data.entities

/**
 * 禁言实体类
 */

data class ShutUp (
        /**禁言类型*/
        val type: String?,
        /**禁言结束时间*/
        val endtime: String?
)
