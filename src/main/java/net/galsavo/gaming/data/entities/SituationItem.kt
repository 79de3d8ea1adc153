package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

/**
 *状态
 */
data class SituationItem(
        var cid: String?= null,
        var round: String?= "",
        val score: String?= null,
        val kills: String?= null,
        val kills10: String?= null,
        @SerializedName("one_blood")
        val oneBlood: String?= null,
        @SerializedName("first_tower")
        val firstTower: String?= null,
        @SerializedName("chief_dragon")
        val chiefDragon: String?= null,
        val head: String?= null,
        @SerializedName("use_time")
        val useTime: String?= null,
        val map: String?= "",
        @SerializedName("0")
        val first: CsgoTeam?= null,
        @SerializedName("1")
        val second: CsgoTeam?= null) {
}
