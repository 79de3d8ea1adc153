package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 * 单局模块, 两队统计
 */

data class SingleStatistics(
    /** 是否赢 */
    @SerializedName("is_wii") val victory: List<String>? = null,
    val kills: List<String>? = null,
    val kills10: List<String>? = null,
    @SerializedName("one_blood") val oneBlood: List<String>? = null,
    /** 是否第一个拆塔 */
    @SerializedName("first_tower") val firstTower: List<String>? = null,
    @SerializedName("chief_dragon") val chiefDragon: List<String>? = null,
    @SerializedName("both_kills") val bothKills: List<String>? = null,
    @SerializedName("sboth_kills") val totalBothKills: List<String>? = null,
    /** 上半场手枪局 */
    @SerializedName("f_pistol") val firstHalf: List<String>? = null,
    /** 下半场手枪局 */
    @SerializedName("s_pistol") val secondHalf: List<String>? = null,
    /** 平均持续时间 */
    @SerializedName("suse_time") val averageTime: List<String>? = null
)
