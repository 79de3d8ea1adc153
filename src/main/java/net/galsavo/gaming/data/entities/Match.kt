/*
 * Turns server match data into flat lists of display items for schedule and analysis views.
 * Schedule matches are bucketed by the year and month of their start timestamp, and each bucket is
 * emitted as a header followed by a group. Round situations get ordinal labels, and a two-team
 * score pair is split into one row per half. Both MatchAnalysis.generate variants read the same
 * war, combat and summary fields and derive four type flags from the play type and map name.
 * generate returns a flat list, while generate2 wraps each block in its own container, and both
 * write flags back into the shared row and count objects they receive.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gson maps the JSON keys to these properties, renaming the snake_case keys, "i" to type and "is"
 * to havePush. toMonthDate reads timeStart as epoch seconds in string form. Java serialization of
 * an instance succeeds only if the nested list elements, Pgame and ClientConfig are serializable
 * too.
 */
data class Match(
    val aid: String?,
    val update: String?,
    val id: String?,
    val lid: String?,
    val cid: String?,
    val uid: String?,
    val eid: String?,
    val pubdate: String?,
    @SerializedName("pubdate_day")
    val pubDateDay: String?,
    @SerializedName("update_day")
    val updateDay: String?,
    val click: String?,
    val title: String?,
    val stitle: String?,
    val shorttitle: String?,
    val picname: String?,
    @SerializedName("time_start")
    val timeStart: String?,
    @SerializedName("time_end")
    val timeEnd: String?,
    val stage: String?,
    val body: String?,
    val bo5: String? = "0",
    val mtitle: String? = "",
    val item: String?,
    @SerializedName("i")
    var type: Map<String, List<String>>? = null,
    val iiii: String? = "",
    val pcompetition: List<Pcompetition>? = null,
    var pgame: Pgame? = null,
    @SerializedName("is")
    val havePush: String?,
    val push_num: String? = "0",
    val within_num: String? = "0",
    val broadcast_arr: List<MatchSource>? = null,
    val socket: ClientConfig? = null
) : Serializable


const val ANALYSIS_MATCH_ACTION = "ANALYSIS_MATCH_ACTION"
const val ANALYSIS_MATCH_LINE = "ANALYSIS_MATCH_LINE"

/**
 * Index 0 holds the numeral for one, so a zero-based round index maps straight to its ordinal
 * label; only indexes 0 to 9 are covered.
 */
val numberString = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

/**
 * Matches in the same month bucket keep their input order, and buckets appear in the order their
 * first match was seen, because LinkedHashMap keeps insertion order. Example: matches in months A,
 * B, A give [Header A, Group(m1, m3), Header B, Group(m2)]. Null or empty input returns an empty
 * list.
 */
fun toScheduleItems(list: List<Match>?): List<Any> {
    val result = ArrayList<Any>()
    if (list != null && list.isNotEmpty()) {
        val groups = LinkedHashMap<String, ArrayList<Match>>()
        // Matches whose start time is null, empty or "0" all fall into one bucket keyed by the
        // empty string, so they share a header with an empty month label.
        list.forEach { match ->
            val month = match.timeStart.toMonthDate()
            if (groups.containsKey(month)) {
                groups[month]?.add(match)
            } else {
                groups[month] = arrayListOf(match)
            }
        }
        if (groups.isNotEmpty()) {
            for ((month, matches) in groups) {
                // The header takes its aid and start time from the first match in the bucket only.
                result.add(
                    ScheduleHeader(
                        matches[0].aid,
                        month,
                        matches[0].timeStart
                    )
                )
                result.add(ScheduleGroup(matches))
            }
        }
    }
    return result
}

/**
 * The receiver must be a count of seconds written in decimal digits; appending "000" turns it into
 * milliseconds, so "1600000000" becomes 1600000000000L. toLong runs before the try, so a
 * non-numeric string throws NumberFormatException instead of returning "".
 */
fun String?.toMonthDate(): String {
    var temp = ""

    if (this == null || this == "" || this == "0") {
        return ""
    }

    val t = ("${this}000").toLong()
    val date = Date(t)
    // The pattern yields the year, 年, a zero-padded two-digit month and 月. No time zone is set on
    // the formatter, so the device default decides the month, and a timestamp near a month
    // boundary can land in different buckets on different devices.
    val format = SimpleDateFormat("yyyy年MM月", Locale.CHINA)

    try {
        temp = format.format(date)
    } catch (e: Exception) {
    }

    return temp
}

// 比赛情况
fun toSituationList(situation: MatchSituation?): List<SituationItem> {
    // Mutates the incoming situation items in place: each gets a round label built from its
    // position and the parent's cid, and the same objects are returned in a new list. Example: the
    // item at index 2 gets 第三局. More than ten items make toRoundString throw. A null situation or
    // a null or empty arr yields an empty list.
    val result = mutableListOf<SituationItem>()
    if (situation != null && situation.arr != null && situation.arr!!.isNotEmpty()
    ) {
        situation.arr?.onEachIndexed { index, situationItem ->
            situationItem.round = "第${index.toRoundString()}局"
            situationItem.cid = situation.cid
        }
        situation.arr?.let { result.addAll(it) }
    }

    return result
}

/**
 * Zero-based, so 0 maps to 一; any value outside 0..9 throws ArrayIndexOutOfBoundsException.
 */
fun Int.toRoundString(): String {
    return numberString[this]
}

// csgo
fun toCsgoItem(list: List<CsgoTeam?>?): List<CsgoItem> {
    // Needs at least two entries and reads only the first two, as the left and right team; a null
    // entry leaves that side's fields null. Two rows come out. halfType "1" is built from fhalf,
    // sgangster1 and fpistol, and halfType "2" from shalf, xgangster1 and spistol. Names, logos
    // and total score repeat in both rows.
    val result = mutableListOf<CsgoItem>()
    if (list != null && list.size > 1) {
        // 上半场
        result.add(
            CsgoItem(
                halfType = "1",
                leftName = list[0]?.shorttitle,
                leftPicname = list[0]?.picname,
                rightName = list[1]?.shorttitle,
                rightPicname = list[1]?.picname,
                leftScore = list[0]?.score,
                rightScore = list[1]?.score,
                leftHalf = list[0]?.fhalf,
                rightHalf = list[1]?.fhalf,
                leftGangster1 = list[0]?.sgangster1,
                rightGangster1 = list[1]?.sgangster1,
                leftPistol = list[0]?.fpistol,
                rightPistol = list[1]?.fpistol
            )
        )
        // 下半场
        result.add(
            CsgoItem(
                halfType = "2",
                leftName = list[0]?.shorttitle,
                leftPicname = list[0]?.picname,
                rightName = list[1]?.shorttitle,
                rightPicname = list[1]?.picname,
                leftScore = list[0]?.score,
                rightScore = list[1]?.score,
                leftHalf = list[0]?.shalf,
                rightHalf = list[1]?.shalf,
                leftGangster1 = list[0]?.xgangster1,
                rightGangster1 = list[1]?.xgangster1,
                leftPistol = list[0]?.spistol,
                rightPistol = list[1]?.spistol
            )
        )
    }
    return result
}

// 近期比赛
fun toMatchAnalysisList(
    quiz: MatchQuiz?, temp: String? = "", playType: String? = ""
): List<Any> {
    // Passes integer 1, so generate skips the ability and single-count blocks, and the index half
    // of the pair is dropped. temp is passed as the map name, so a value containing "Map" switches
    // the headers to type 2. combat is copied into a new list, but its elements are the same
    // objects and get mutated. A null quiz, or one with neither war nor combat, yields a single
    // 暂无数据 placeholder.
    val result = mutableListOf<Any>()
    if (quiz != null && (quiz.war != null || quiz.combat != null)) {
        return MatchAnalysis(
            war = quiz.war,
            combat = quiz.combat?.toMutableList()
        ).generate(1, temp, playType).first
    }
    result.add(EmptyItem("暂无数据"))
    return result
}

/**
 * Builds one flat list: an optional head-to-head block, then a recent-record block, then the
 * ability and single-game blocks, but only when integer is 0. Each block starts with an
 * AnalysisHeader. The Int in the pair is the position of the 综合能力 header, or 0 when that header is
 * not added, which is also its value when the header sits first.
 */
fun MatchAnalysis.generate(
    integer: Int? = 0, mapName: String? = "", playType: String? = ""
): Pair<List<Any>, Int> {
    val result = arrayListOf<Any>()

    // type is 2 only when integer is non-zero and mapName contains "Map": (1, "Map1") gives 2,
    // while (0, "Map1") or (1, "") gives 1. It picks the header style and the 场 versus 局 wording
    // below.
    val type = if (integer != 0 && mapName != null && mapName.isNotEmpty() && mapName.contains("Map")) {
        2
    } else {
        1
    }

    val typeProgress = if (integer != 0 && (playType != null && playType.isNotEmpty())) {
        // Branches are tried in order, so a play type containing both 一血 and 大小分 gets 0. With
        // integer 1, "一血" gives 0, "大小分" gives 2, "地图" gives 3 and "胜负" gives 1; integer 0 or an
        // empty playType gives 1.
        when {
            playType.contains("一血") ||
                    playType.contains("五杀") ||
                    playType.contains("十杀") ||
                    playType.contains("小龙") ||
                    playType.contains("大龙") ||
                    playType.contains("首塔") ||
                    playType.contains("让分") -> {
                0
            }
            playType.contains("大小分") -> {
                // 大小
                2
            }
            // 地图
            playType.contains("地图") -> {
                // 地图
                3
            }
            else -> {
                // 默认都是1
                1
            }
        }
    } else {
        1
    }

    // typeData is 1 when integer is non-zero and playType is blank or mentions none of 胜负, 大小分 and
    // 地图. With integer 1, "一血" gives 1, while "胜负" or "大小分" gives 0; integer 0 always gives 0.
    val typeData = if (integer != 0 && (playType == null || playType.isEmpty() || (!playType.contains(
            "胜负"
        ) && !playType.contains("大小分") && !playType.contains("地图"))
                )
    ) {
        1
    } else {
        0
    }

    // typeCount is 1 only for a non-zero integer with a play type containing 大小分 or 地图: (1, "大小分")
    // gives 1 and (1, "一血") gives 0.
    val typeCount = if (integer != 0 && playType != null && playType.isNotEmpty() && (playType.contains(
            "大小分"
        ) || playType.contains("地图"))
    ) {
        1
    } else {
        0
    }

    // 交锋历史
    if (war != null) {
        // 头部是否展示
        if ((war?.pcompetition != null && war?.pcompetition?.isNotEmpty() == true) || (war?.rows != null && war?.rows?.isNotEmpty() == true)) {
            // The header appears if either list has data, but the progress row needs pcompetition
            // and the record row needs both lists, so a war with rows and no pcompetition shows
            // only the header.
            result.add(AnalysisHeader("交锋历史", type))
        }

        // 胜负场次
        if (war?.pcompetition != null && war?.pcompetition?.isNotEmpty() == true) {
            var msg = if (type == 1) {
                "近5场交锋记录"
            } else {
                "近5局交锋记录"
            }

            result.add(AnalysisProgress(typeProgress, msg, war?.pcompetition))
        }
        // 列表（记录）
        if (war?.rows != null && war?.rows?.isNotEmpty() == true && war?.pcompetition != null && war?.pcompetition?.isNotEmpty() == true) {
            // Writes typeData into the shared row objects, so a later call with another play type
            // overwrites it.
            war?.rows?.onEach {
                it.type = typeData
            }

            // The record's two names come from n1 of the first two pcompetition entries, and
            // getOrNull(1) gives "" when there is only one entry. The boolean marks the 让分 play
            // type by exact equality, unlike the contains checks above.
            result.add(
                AnalysisData(
                    typeData, playType, RecordCount(
                        typeCount, "", "", playType == "让分", "", "", "", "", listOf(
                            war?.pcompetition!![0].n1 ?: "", war?.pcompetition!!.getOrNull(1)?.n1 ?: ""
                        )
                    ), war?.rows
                )
            )
        }

    }

    // 近期战绩
    if (combat != null && combat?.isNotEmpty() == true) {
        result.add(AnalysisHeader("近期战绩", type))
        // Each combat entry adds its count item and then its rows wrapped in AnalysisData. An
        // entry with rows but a null count still adds an AnalysisData with a null count.
        combat?.onEach {
            if (it?.count != null) {
                it.count?.type = typeCount
                if (playType == "让分") {
                    // For the 让分 play type, the count's title is replaced by its handicap (or ""
                    // when that is null) and the count is flagged as a score. This overwrites the
                    // shared object, so the earlier title is gone for later calls.
                    it.count?.shorttitle = it.count?.handicap ?: ""
                    it.count?.isScore = true
                }

                result.add(it.count!!)
            }
            if (it?.rows != null) {

                if (it.rows!!.isNotEmpty()) {
                    it.rows?.onEach {
                        it.type = typeData
                    }

                    result.add(AnalysisData(typeData, playType, it?.count, it?.rows))
                }

            }
        }
    }

    var index = 0
    // Only the integer == 0 path builds the summary blocks; toMatchAnalysisList always passes 1.
    if (integer == 0) {
        // 综合能力
        if ((compositeVictory != null && compositeVictory?.isNotEmpty() == true) || (score != null && score?.isNotEmpty() == true) || (average != null && average?.isNotEmpty() == true)) {
            result.add(AnalysisHeader("综合能力", 1))
            // 记录综合能力头部所在的index
            index = if (result.isNotEmpty()) {
                // The list is non-empty right after the add, so index is the header's position,
                // counted after all the war and combat items before it.
                result.size - 1
            } else {
                0
            }

            // 存放对应的item
            val list = mutableListOf<CompositeItem>()

            // 近5场战绩
            if (compositeVictory != null && compositeVictory?.isNotEmpty() == true && compositeVictory?.size!! > 1) {
                // Needs at least two entries. The left and right sides read win and lost from
                // entries 0 and 1, giving text like 3胜2负, and a null field prints as "null".
                list.add(CompositeItem("近5场战绩",
                    "${compositeVictory?.get(0)?.win}胜${compositeVictory?.get(0)?.lost}负",
                    "${compositeVictory?.get(1)?.win}胜${compositeVictory?.get(1)?.lost}负"))
            }

            // 得分
            if (score != null && score?.isNotEmpty() == true) {
                // Each score entry whose value has at least two elements adds one row labelled
                // 地图总数 plus the key. Its 大 and 小 counts come from the first two positions of the
                // first and second elements.
                score?.onEach {
                    val osm = it.key // key
                    val value = it.value // value
                    if (value != null && value.isNotEmpty() && value.size > 1) {
                        list.add(CompositeItem("地图总数$osm",
                            "${value[0][0]}大${value[0][1]}小",
                            "${value[1][0]}大${value[1][1]}小"))
                    }

                }
            }

            // 场均地图
            if (average != null && average?.isNotEmpty() == true && average?.size!! > 1) {
                list.add(CompositeItem("场均地图总数",
                    average?.get(0) ?: "",
                    average?.get(1) ?: ""))
            }

            // ContrastItem is added even when none of the three rows qualified, so the header can
            // be followed by an empty contrast block.
            result.add(ContrastItem(list))
        }

        // 单局统计
        if (singleCount != null) {
            // Each stat below appears only when its list has at least two entries, left from index
            // 0 and right from index 1. The suffix 胜 counts wins, 中 counts hits and min marks
            // minutes, and null elements print as "null". The block is added whenever singleCount
            // is non-null, even with no qualifying rows.
            result.add(AnalysisHeader("单局统计", 2))

            val list = mutableListOf<CompositeItem>()
            if (singleCount?.victory != null && singleCount?.victory?.isNotEmpty() == true && singleCount?.victory?.size!! > 1) {
                list.add(CompositeItem("近5局胜负",
                    "${singleCount?.victory?.get(0)}胜",
                    "${singleCount?.victory?.get(1)}胜"))
            }
            if (singleCount?.kills != null && singleCount?.kills?.isNotEmpty() == true && singleCount?.kills?.size!! > 1) {
                list.add(CompositeItem("五杀",
                    "${singleCount?.kills?.get(0)}中",
                    "${singleCount?.kills?.get(1)}中"))
            }
            if (singleCount?.kills10 != null && singleCount?.kills10?.isNotEmpty() == true && singleCount?.kills10?.size!! > 1) {
                list.add(CompositeItem("十杀",
                    "${singleCount?.kills10?.get(0)}中",
                    "${singleCount?.kills10?.get(1)}中"))
            }
            if (singleCount?.oneBlood != null && singleCount?.oneBlood?.isNotEmpty() == true && singleCount?.oneBlood?.size!! > 1) {
                list.add(CompositeItem("一血",
                    "${singleCount?.oneBlood?.get(0)}中",
                    "${singleCount?.oneBlood?.get(1)}中"))
            }
            if (singleCount?.firstTower != null && singleCount?.firstTower?.isNotEmpty() == true && singleCount?.firstTower?.size!! > 1) {
                list.add(CompositeItem("一塔",
                    "${singleCount?.firstTower?.get(0)}中",
                    "${singleCount?.firstTower?.get(1)}中"))
            }
            // The row label depends on the match's cid: one specific cid gets a different wording,
            // and the same holds for the kills row below.
            if (singleCount?.chiefDragon != null && singleCount?.chiefDragon?.isNotEmpty() == true && singleCount?.chiefDragon?.size!! > 1) {
                list.add(CompositeItem(
                    if (cid == "172") "首肉山" else "首大龙",
                    "${singleCount?.chiefDragon?.get(0)}中",
                    "${singleCount?.chiefDragon?.get(1)}中"))
            }
            if (singleCount?.bothKills != null && singleCount?.bothKills?.isNotEmpty() == true && singleCount?.bothKills?.size!! > 1) {
                list.add(CompositeItem(if (cid == "444") "局均总分" else "局均击杀",
                    singleCount?.bothKills?.get(0) ?: "",
                    singleCount?.bothKills?.get(1) ?: ""))
            }
            if (singleCount?.totalBothKills != null && singleCount?.totalBothKills?.isNotEmpty() == true && singleCount?.totalBothKills?.size!! > 1) {
                list.add(CompositeItem("局均总击杀数",
                    singleCount?.totalBothKills?.get(0) ?: "",
                    singleCount?.totalBothKills?.get(1) ?: ""))
            }
            if (singleCount?.firstHalf != null && singleCount?.firstHalf?.isNotEmpty() == true && singleCount?.firstHalf?.size!! > 1) {
                list.add(CompositeItem("上半场手枪局",
                    "${singleCount?.firstHalf?.get(0)}胜",
                    "${singleCount?.firstHalf?.get(1)}胜"))
            }
            if (singleCount?.secondHalf != null && singleCount?.secondHalf?.isNotEmpty() == true && singleCount?.secondHalf?.size!! > 1) {
                list.add(CompositeItem("下半场手枪局",
                    "${singleCount?.secondHalf?.get(0)}胜",
                    "${singleCount?.secondHalf?.get(1)}胜"))
            }
            if (singleCount?.averageTime != null && singleCount?.averageTime?.isNotEmpty() == true && singleCount?.averageTime?.size!! > 1) {
                list.add(CompositeItem("局均时长",
                    "${singleCount?.averageTime?.get(0)}min",
                    "${singleCount?.averageTime?.get(1)}min"))
            }
            result.add(ContrastItem(list))
        }
    }

    // When nothing was added, the caller gets a single 暂无数据 placeholder instead of an empty list;
    // index is left unchanged.
    if (result.isNullOrEmpty() || result.toMutableList().isEmpty()) {
        result.add(EmptyItem("暂无数据"))
    }
    return Pair(result, index)
}

// 处理综合数据
fun MatchAnalysis.generate2(
    integer: Int? = 0,
    mapName: String? = "",
    playType: String? = ""
): Pair<List<Any>, Int> {
    // Uses the same inputs, flags and row rules as generate, but each block is wrapped in its own
    // container object. The result therefore holds at most four entries, in the order history,
    // recent record, ability, single count. The Int is the position of the ComprehensiveAbility
    // entry, or -1 when it is absent.
    val result = arrayListOf<Any>()

    val type = if (integer != 0 && mapName != null && mapName.isNotEmpty() && mapName.contains("Map")) {
        2
    } else {
        1
    }

    val typeProgress = if (integer != 0 && (playType != null && playType.isNotEmpty())) {
        when {
            playType.contains("一血") ||
                    playType.contains("五杀") ||
                    playType.contains("十杀") ||
                    playType.contains("小龙") ||
                    playType.contains("大龙") ||
                    playType.contains("首塔") ||
                    playType.contains("让分") -> {
                0
            }
            playType.contains("大小分") -> {
                // 大小
                2
            }
            // 地图
            playType.contains("地图") -> {
                // 地图
                3
            }
            else -> {
                // 默认都是1
                1
            }
        }
    } else {
        1
    }

    val typeData = if (integer != 0 && (playType == null || playType.isEmpty() || (!playType.contains(
            "胜负"
        )
                && !playType.contains("大小分")
                && !playType.contains("地图")))
    ) {
        1
    } else {
        0
    }

    val typeCount = if (integer != 0 && playType != null && playType.isNotEmpty() && (playType.contains(
            "大小分"
        ) || playType.contains("地图"))
    ) {
        1
    } else {
        0
    }

    // 交锋历史
    if (war != null) {
        // 头部是否展示
        val warList = mutableListOf<Any>()
        // Unlike generate, the ConfrontationHistory wrapper is added whenever war is non-null,
        // even if warList stays empty.
        if ((war?.pcompetition != null && war?.pcompetition?.isNotEmpty() == true) || (war?.rows != null && war?.rows?.isNotEmpty() == true)) {
            warList.add(AnalysisHeader("交锋历史", type))
        }

        // 胜负场次
        if (war?.pcompetition != null && war?.pcompetition?.isNotEmpty() == true) {
            var msg = if (type == 1) {
                "近5场交锋记录"
            } else {
                "近5局交锋记录"
            }

            warList.add(AnalysisProgress(typeProgress, msg, war?.pcompetition))
        }

        // 列表（记录）
        if (war?.rows != null && war?.rows?.isNotEmpty() == true && war?.pcompetition != null && war?.pcompetition?.isNotEmpty() == true) {
            war?.rows?.onEach {
                it.type = typeData
            }

            warList.add(
                AnalysisData(
                    typeData, playType, RecordCount(
                        typeCount, "", "", playType == "让分", "", "", "", "", listOf(
                            war?.pcompetition!![0].n1 ?: "", war?.pcompetition!!.getOrNull(1)?.n1 ?: ""
                        )
                    ), war?.rows
                )
            )
        }
        // 收集交锋历史
        result.add(ConfrontationHistory(warList))
    }

    // 近期战绩
    if (combat != null && combat?.isNotEmpty() == true) {
        val combatList = mutableListOf<Any>()
        combatList.add(AnalysisHeader("近期战绩", type))
        combat?.onEach {
            if (it?.count != null) {
                it.count?.type = typeCount
                if (playType == "让分") {
                    it.count?.shorttitle = it.count?.handicap ?: ""
                    it.count?.isScore = true
                }

                combatList.add(it.count!!)
            }
            if (it?.rows != null) {

                if (it.rows!!.isNotEmpty()) {
                    it.rows?.onEach {
                        it.type = typeData
                    }

                    combatList.add(AnalysisData(typeData, playType, it?.count, it?.rows))
                }

            }
        }

        // 收集近期战绩
        result.add(RecentRecord(combatList))
    }

    var resultIndex = -1
    if (integer == 0) {

        // 综合能力
        if ((compositeVictory != null && compositeVictory?.isNotEmpty() == true) || (score != null && score?.isNotEmpty() == true) || (average != null && average?.isNotEmpty() == true)) {
            val ability = mutableListOf<Any>()
            ability.add(AnalysisHeader("综合能力", 1))

            // 存放对应的item
            val list = mutableListOf<CompositeItem>()

            // 近5场战绩
            if (compositeVictory != null && compositeVictory?.isNotEmpty() == true && compositeVictory?.size!! > 1) {
                list.add(CompositeItem("近5场战绩",
                    "${compositeVictory?.get(0)?.win}胜${compositeVictory?.get(0)?.lost}负",
                    "${compositeVictory?.get(1)?.win}胜${compositeVictory?.get(1)?.lost}负"))
            }

            // 得分
            if (score != null && score?.isNotEmpty() == true) {
                score?.onEach {
                    val osm = it.key // key
                    val value = it.value // value
                    if (value != null && value.isNotEmpty() && value.size > 1) {
                        list.add(CompositeItem("地图总数$osm",
                            "${value[0][0]}大${value[0][1]}小",
                            "${value[1][0]}大${value[1][1]}小"))
                    }

                }
            }

            // 场均地图
            if (average != null && average?.isNotEmpty() == true && average?.size!! > 1) {
                list.add(CompositeItem("场均地图总数",
                    average?.get(0) ?: "",
                    average?.get(1) ?: ""))
            }

            ability.add(ContrastItem(list))

            // 收集综合能力
            val compreAbility = ComprehensiveAbility(ability)
            result.add(compreAbility)
            // ability already holds the header, so this check always passes, and resultIndex
            // becomes the wrapper's position, 0 to 2 depending on how many earlier blocks were
            // added.
            if (ability.isNotEmpty()) {
                resultIndex = result.indexOf(compreAbility)
            }

        }

        // 单局统计
        if (singleCount != null) {
            val single = mutableListOf<Any>()
            single.add(AnalysisHeader("单局统计", 2))

            val list = mutableListOf<CompositeItem>()
            if (singleCount?.victory != null && singleCount?.victory?.isNotEmpty() == true && singleCount?.victory?.size!! > 1) {
                list.add(CompositeItem("近5局胜负",
                    "${singleCount?.victory?.get(0)}胜",
                    "${singleCount?.victory?.get(1)}胜"))
            }
            if (singleCount?.kills != null && singleCount?.kills?.isNotEmpty() == true && singleCount?.kills?.size!! > 1) {
                list.add(CompositeItem("五杀",
                    "${singleCount?.kills?.get(0)}中",
                    "${singleCount?.kills?.get(1)}中"))
            }
            if (singleCount?.kills10 != null && singleCount?.kills10?.isNotEmpty() == true && singleCount?.kills10?.size!! > 1) {
                list.add(CompositeItem("十杀",
                    "${singleCount?.kills10?.get(0)}中",
                    "${singleCount?.kills10?.get(1)}中"))
            }
            if (singleCount?.oneBlood != null && singleCount?.oneBlood?.isNotEmpty() == true && singleCount?.oneBlood?.size!! > 1) {
                list.add(CompositeItem("一血",
                    "${singleCount?.oneBlood?.get(0)}中",
                    "${singleCount?.oneBlood?.get(1)}中"))
            }
            if (singleCount?.firstTower != null && singleCount?.firstTower?.isNotEmpty() == true && singleCount?.firstTower?.size!! > 1) {
                list.add(CompositeItem("一塔",
                    "${singleCount?.firstTower?.get(0)}中",
                    "${singleCount?.firstTower?.get(1)}中"))
            }
            if (singleCount?.chiefDragon != null && singleCount?.chiefDragon?.isNotEmpty() == true && singleCount?.chiefDragon?.size!! > 1) {
                list.add(CompositeItem(
                    if (cid == "172") "首肉山" else "首大龙",
                    "${singleCount?.chiefDragon?.get(0)}中",
                    "${singleCount?.chiefDragon?.get(1)}中"))
            }
            if (singleCount?.bothKills != null && singleCount?.bothKills?.isNotEmpty() == true && singleCount?.bothKills?.size!! > 1) {
                list.add(CompositeItem(if (cid == "444") "局均总分" else "局均击杀",
                    singleCount?.bothKills?.get(0) ?: "",
                    singleCount?.bothKills?.get(1) ?: ""))
            }
            if (singleCount?.totalBothKills != null && singleCount?.totalBothKills?.isNotEmpty() == true && singleCount?.totalBothKills?.size!! > 1) {
                list.add(CompositeItem("局均总击杀数",
                    singleCount?.totalBothKills?.get(0) ?: "",
                    singleCount?.totalBothKills?.get(1) ?: ""))
            }
            if (singleCount?.firstHalf != null && singleCount?.firstHalf?.isNotEmpty() == true && singleCount?.firstHalf?.size!! > 1) {
                list.add(CompositeItem("上半场手枪局",
                    "${singleCount?.firstHalf?.get(0)}胜",
                    "${singleCount?.firstHalf?.get(1)}胜"))
            }
            if (singleCount?.secondHalf != null && singleCount?.secondHalf?.isNotEmpty() == true && singleCount?.secondHalf?.size!! > 1) {
                list.add(CompositeItem("下半场手枪局",
                    "${singleCount?.secondHalf?.get(0)}胜",
                    "${singleCount?.secondHalf?.get(1)}胜"))
            }
            if (singleCount?.averageTime != null && singleCount?.averageTime?.isNotEmpty() == true && singleCount?.averageTime?.size!! > 1) {
                list.add(CompositeItem("局均时长",
                    "${singleCount?.averageTime?.get(0)}min",
                    "${singleCount?.averageTime?.get(1)}min"))
            }
            single.add(ContrastItem(list))
            result.add(SingleCount(single))
        }
    }

    // Same placeholder rule as generate; resultIndex stays -1 in that case because no ability
    // block was added.
    if (result.isNullOrEmpty() || result.toMutableList().isEmpty()) {
        result.add(EmptyItem("暂无数据"))
    }

    return Pair(result, resultIndex)
}
