package net.galsavo.gaming.data.entities

/**
 *  积分榜小组
 */

data class GroupRows(
        val id: String?
        , val title: String? = ""
        , val rows: List<GroupIntegral>? = null  // 小组内的队伍积分
)
