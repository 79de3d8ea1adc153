/*
 * Turns team data into display rows. toTeamBasic keeps only the non-null stats, each with a fixed
 * Chinese label, in a fixed order. toTeamInfoItem builds two groups, basic details and contact
 * details. Each group is a Header followed by a BasicTeamInfo that holds its TeamInfoItem entries,
 * and a null team gives an empty list.
 */
package net.galsavo.gaming.data.entities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName

fun toTeamBasic(data: TeamDataInfo): List<TeamBasic> = mutableListOf<TeamBasic>().apply {
    data.round?.let { add(TeamBasic("场胜率", it)) }
    data.kills?.let { add(TeamBasic("五杀率", it)) }
    data.oneBlood?.let { add(TeamBasic("一血率", it)) }
    data.firstTower?.let { add(TeamBasic("一塔率", it)) }
    data.chiefDragon?.let { add(TeamBasic("首大龙率", it)) }
    data.average?.let { add(TeamBasic("局均击杀", it)) }
}


/**
 * Each BasicTeamInfo is added even when its list ends up empty, while a Header is added only when
 * at least one of its source fields is non-null.
 */
fun toTeamInfoItem(team: Team?): List<Any> = mutableListOf<Any>().apply {
    team?.let {
        if (it.createdate != null || (it.address != null && it.address.country != null && it.address.province != null) || it.teamhome != null) add(
            Header("", "基础资料")
        )
        val basicInfo = mutableListOf<TeamInfoItem>()
        it.createdate?.takeIf { time -> time.isNotEmpty() }?.apply {
            // createdate is read as seconds: "1500000000" becomes 1500000000000 ms, and then only
            // the four-digit year is shown with 年 appended. Input that is not all digits makes
            // toLong throw.
            val milliSeconds = "${this}000".toLong()
            val data = Date(milliSeconds)
            val simpleDateFormat = SimpleDateFormat("yyyy", Locale.CHINA)
            basicInfo.add(TeamInfoItem(it.id, "成立时间", "${simpleDateFormat.format(data)}年"))
        }
        // The region is listed only when country and province are both present, as their names
        // joined by a space.
        if (it.address != null && it.address.country != null && it.address.province != null) basicInfo.add(
            TeamInfoItem(
                it.id,
                "所在地区",
                "${it.address.country.name} ${it.address.province.name}"
            )
        )
        it.teamhome?.let { teamhome -> basicInfo.add(TeamInfoItem(it.id, "战队主场", teamhome)) }
        add(BasicTeamInfo(basicInfo))
        val extInfo = mutableListOf<TeamInfoItem>()
        if (it.phone != null || it.mailbox != null || it.address2 != null) add(
            Header(
                "",
                "联系方式"
            )
        )
        // Phone, mailbox and address2 are added only when they are non-blank after trimming.
        it.phone?.takeIf { phone -> phone.trim().isNotEmpty() }
            ?.apply { extInfo.add(TeamInfoItem(it.id, "电话", it.phone)) }
        it.mailbox?.takeIf { mailbox -> mailbox.trim().isNotEmpty() }
            ?.apply { extInfo.add(TeamInfoItem(it.id, "邮箱", it.mailbox)) }
        it.address2?.takeIf { mailbox -> mailbox.trim().isNotEmpty() }
            ?.let { address -> extInfo.add(TeamInfoItem(it.id, "地址", address)) }
        add(BasicTeamInfo(extInfo))
    }
}


data class Team(
    val id: String?,
    val aid: String?,
    val title: String?,
    @SerializedName("shorttitle")
    val shortTitle: String?,
    val createdate: String? = "",
    val phone: String? = "",
    val mailbox: String? = "",
    val teamhome: String? = "",
    val picname: String?,
    val litpic: String?,
    @SerializedName("rankingregional")
    val regionalRank: String? = "",
    @SerializedName("rankingworld")
    val worldRank: String? = "",
    val address2: String? = "",
    val address: Address? = null,
    val honour: List<Honour>? = null,
)
