package net.galsavo.gaming.data.entities

/**
 * 积分榜队伍数据
 */

data class GroupIntegral(
        val id: String?
        , val mid: String?
        , val sort: String?// 当前排名
        , val tid: String?// 球队ID
        , val win: String?// 赢
        , val lose: String?// 输
        , val integral: String? // 得分
        , val title: String?// 球队名
        , val tname: String? // 短球队名
        , val scene: String? = "0"
        , val picname: String? = "" ) // 队旗
