/*
 * Turns match, analysis, team and situation data into flat or nested lists of display items for
 * list-style screens. Schedule matches are grouped by a formatted day key into header/group pairs.
 * A `MatchAnalysis` is expanded by `generate` (a flat list) or `generate2` (each section wrapped
 * in a container item), and each also returns an index that marks the composite-ability section.
 * The remaining helpers build two per-half rows from a two-team list and label situation rounds.
 * Several builders also change the objects they receive in place, setting `type`, `round` or `cid`
 * fields.
 */
package net.galsavo.emperor.entities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val ANALYSIS_MATCH_ACTION = "ANALYSIS_MATCH_ACTION"

const val ANALYSIS_MATCH_LINE = "ANALYSIS_MATCH_LINE"

 /**
  * Looked up by position in `toRoundString`; with ten entries, only indices 0 to 9 are valid.
  */
 val numberString = arrayOf("","","","","","","","","","")

/**
 * Each distinct `toMonthDate` key becomes one header followed by one group holding that key's
 * matches, in order of first appearance. A null or empty input gives an empty list.
 */
fun toScheduleItems(list: List<Match>?):List<Any>{
    val items = mutableListOf<Any>()
    if(!list.isNullOrEmpty()){
        // A linked map keeps keys in insertion order, so the groups follow the input order rather
        // than a sorted order.
        val data = linkedMapOf<String,ArrayList<Match>>()
        // `map` is used only for its side effect of filling `data`; its result is discarded.
        list.map {
            val key = it.timeStart.toMonthDate()
            var list = data[key]
            if(null == list){
                list = arrayListOf()
                data[key] = list
            }
            list.add(it)
        }
        data.takeIf { !it.isEmpty() }?.apply {
            this.map {
                val key = it.key
                val value = it.value
                // Each group has at least one match, so `value[0]` always exists; the header takes
                // its `aid` and `timeStart` from the group's first match.
                items.add(ScheduleHeader(value[0].aid,key,value[0].timeStart))
                items.add(ScheduleGroup(value))
            }
        }
    }
    return items
}


/**
 * The receiver is taken as epoch seconds. Null, empty or "0" give an empty string.
 */
fun String?.toMonthDate(): String {
    if (this != null && this != "" && this != "0") {
        // Appending "000" turns seconds into milliseconds, e.g. "1600000000" becomes
        // 1600000000000.
        val dtms = this + "000"
        // The number is parsed outside the `try`, so non-numeric text throws
        // `NumberFormatException` to the caller; only a formatting failure falls through to the
        // empty result.
        val time = Date(java.lang.Long.valueOf(dtms))
        val sdf = SimpleDateFormat("", Locale.CHINA)
        try {
            return sdf.format(time)
        } catch (e: Exception) {
        }
    }
    return ""
}

/**
 * A null quiz, or one with both `war` and `combat` null, yields a single `EmptyItem`. Otherwise
 * the flat `generate` list is used and its index value is dropped.
 */
fun MatchQuiz?.toMatchAnalysisList(tag: String?="",ctitle:String?=""): List<Any> = mutableListOf<Any>().apply {
    val items = this
    this@toMatchAnalysisList?.apply {
        if (war != null || combat != null) {
            // Arguments are positional: `isFirst` is 1, this function's `tag` becomes `gid`, and
            // `ctitle` becomes `tag`.
            MatchAnalysis(war,combat?.filterNotNull()).generate(1,tag,ctitle).first.apply {
                items.addAll(this)
            }
        } else {
            items.add(EmptyItem(""))
        }
    } ?: apply {
        items.add(EmptyItem(""))
    }

}

/**
 * `isFirst == 0` makes every style flag take its default and adds the composite and single-count
 * sections. Any other value leaves those sections out and lets `gid` and `tag` choose styles. The
 * returned Int is the index of the composite section's header in the list, or 0 when that section
 * is absent.
 */
fun MatchAnalysis.generate(isFirst: Int? = 0,gid: String?="",tag:String?=""):Pair<MutableList<Any>,Int> {
    var quantify = 0
    return mutableListOf<Any>().apply{
    // `gid` is read only when `isFirst` is nonzero; if it contains "Map", `header` becomes 2.
    val exist = if(isFirst == 0 || null == gid || gid.isEmpty()){
        false
    }else gid.contains("Map")
    val header = if(exist) 2 else 1
    val progressStyle = if(isFirst == 0 || null == tag || tag.isEmpty()){
        1
    }else if(tag.contains("") ||
            tag.contains("") ||
            tag.contains("") ||
            tag.contains("") ||
            tag.contains("") ||
            tag.contains("") ||
            tag.contains("") ){
        0
    }else if(tag.contains("")){
        2
    }else if(tag.contains("")){
        3
    }else 1
    // With `isFirst == 0` this is always true; otherwise it depends on `tag`. Items get `type` 0
    // when it is true and 1 when false.
    val showMore = !(isFirst != 0 && (null == tag || tag.isEmpty() || (!tag.contains("") &&  !tag.contains("") && !tag.contains(""))))
    // Also always true when `isFirst == 0`; it picks `type` 0 or 1 for record counts.
    val scoreStyle = !(isFirst != 0 && null != tag && tag.isNotEmpty() &&  (tag.contains("") || tag.contains("")))
    this@generate.apply war@{
        this@generate.war?.apply {
            val data = this
            val pcompetition = data.pcompetition
            val rows = data.rows
            // The war header is added when either list has content, even if only one of them does.
            if(!pcompetition.isNullOrEmpty() || !rows.isNullOrEmpty()){
                add(AnalysisHeader("",header))
            }
            pcompetition?.takeIf { !it.isEmpty() }?.apply{
                add(AnalysisProgress(progressStyle,if(header == 1) "" else "",this))
            }
            // Leaves only the `war` block; the combat and composite sections below still run.
            if(rows.isNullOrEmpty() || pcompetition.isNullOrEmpty())return@war
            // Changes the shared row objects in place.
            rows.map {
                it.type = if(showMore) 0 else 1
            }
            // Holds the first two `n1` values. The second is null when `pcompetition` has only one
            // entry.
            val countData = mutableListOf<String?>().apply {
                add(pcompetition[0].n1)
                add(pcompetition.getOrNull(1)?.n1)
            }.toMutableList()
            val count = RecordCount(if(scoreStyle) 0 else 1,"","",tag == "","","","","",countData)
            add(AnalysisData(if(showMore) 0 else 1,tag,count,rows))
        }

    }

    this@generate.apply record@{
        /**
         * Adds one header for the whole combat block. Each entry then contributes its count item,
         * if present, followed by its rows wrapped in `AnalysisData`.
         */
        this@generate.combat?.takeIf { it.isNotEmpty() }?.apply{
            add(AnalysisHeader("",header))
            map {
                val data = it
                // The count object itself, after its `type` is changed, is placed into the output
                // list.
                it?.count?.apply {
                    this.type = if(scoreStyle) 0 else 1
                    if(tag == ""){
                        this.shorttitle = this.handicap ?: ""
                        score = true
                    }
                    add(this)
                }
                data?.rows?.takeIf { !it.isNullOrEmpty() }?.apply {
                    this.map {
                        it.type = if(showMore) 0 else 1
                    }
                    add(AnalysisData(if(showMore) 0 else 1,tag,data?.count,this))
                }
            }
        }
    }

    if(isFirst == 0){
        val compositeVictory = compositeVictory
        val score = score
        val average = average
        if(!compositeVictory.isNullOrEmpty() || !score.isNullOrEmpty() || !average.isNullOrEmpty()){
            add(AnalysisHeader("",1))
            // `size - 1` right after the header is added is that header's index, e.g. three
            // earlier items put it at index 3. Because the header was just added, `isNotEmpty()`
            // is always true here.
            quantify = if(isNotEmpty()) size - 1 else 0
            val data = mutableListOf<CompositeItem>()
            // Needs at least two entries, because both sides are read; a single entry is skipped.
            compositeVictory?.takeIf { !it.isNullOrEmpty() && it.size > 1 }?.apply {
                data.add(CompositeItem("","${first().win}${first().lost}","${get(1).win}${get(1).lost}"))
            }
            score?.takeIf { !it.isNullOrEmpty() }?.apply {
                this.map {
                    val key = it.key
                    val value = it.value
                    // Each inner list must hold at least two values. For example, `[[3,2],[1,4]]`
                    // gives "3大2小" and "1大4小".
                    if(!value.isNullOrEmpty() && value.size > 1){
                        data.add(CompositeItem(key = "$key",one = "${value[0][0]}大${value[0][1]}小",two = "${value[1][0]}大${value[1][1]}小"))
                    }
                }
            }
            average?.takeIf { !it.isNullOrEmpty() && it.size > 1 }?.apply {
                data.add(CompositeItem(key = "场均地图总数",one = first(),two = get(1)))
            }
            // Added whenever any of the three sources is non-empty, even if every row was skipped
            // and `data` is empty.
            add(ContrastItem(data))
        }
        val singleCount = singleCount
        // Each statistic list with at least two entries adds one side-by-side row comparing the
        // first and second values.
        singleCount?.apply {
            add(AnalysisHeader("",2))
            val single = this@apply
            val data = mutableListOf<CompositeItem>()
            single.victory?.apply {
                if(this.size > 1) data.add(CompositeItem(key = "",one = "${first()}胜",two = "${get(1)}胜"))
            }
            single.kills?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.kills10?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.oneBlood?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.firstTower?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.chiefDragon?.apply {
                // The row key depends on whether `cid` equals "172".
                if(this.size > 1)data.add(CompositeItem(key = if(this@generate.cid == "172") "" else "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.bothKills?.apply {
                if(this.size > 1)data.add(CompositeItem(key = if(this@generate.cid == "444")  "" else "" ,one = first(),two = get(1)))

            }
            single.totalBothKills?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = first(),two = get(1)))

            }
            single.firstHalf?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "上半场手枪局",one = "${first()}胜",two = "${get(1)}胜"))

            }
            single.secondHalf?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "下半场手枪局",one = "${first()}胜",two = "${get(1)}胜"))

            }
            single.averageTime?.apply{
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}",two = "${get(1)}"))

            }
            add(ContrastItem(data))
        }
    }

    // The list can be empty only when no section produced anything, e.g. `isFirst` is nonzero and
    // neither `war` nor `combat` has content.
    if(isEmpty() || filterNotNull().isEmpty()){
        add(EmptyItem(""))
    }

    }.let { it to quantify }
}

/**
 * Uses the same style decisions as `generate`, but wraps each section's items in a container:
 * `ConfrontationHistory`, `RecentRecord`, `ComprehensiveAbility` or `SingleCount`. The returned
 * Int is the position of `ComprehensiveAbility` in the outer list, or -1 when it is absent.
 */
fun MatchAnalysis.generate2(isFirst: Int? = 0,gid: String?="",tag:String?=""):Pair<MutableList<Any>,Int> {
    var quantify = -1
    return mutableListOf<Any>().apply{
    val exist = if(isFirst == 0 || null == gid || gid.isEmpty()){
        false
    }else gid.contains("Map")
    val header = if(exist) 2 else 1
    val progressStyle = if(isFirst == 0 || null == tag || tag.isEmpty()){
        1
    }else if(tag.contains("") ||
        tag.contains("") ||
        tag.contains("") ||
        tag.contains("") ||
        tag.contains("") ||
        tag.contains("") ||
        tag.contains("") ){
        0
    }else if(tag.contains("")){
        2
    }else if(tag.contains("")){
        3
    }else 1
    val showMore = !(isFirst != 0 && (null == tag || tag.isEmpty() || (!tag.contains("") &&  !tag.contains("") && !tag.contains(""))))
    val scoreStyle = !(isFirst != 0 && null != tag && tag.isNotEmpty() &&  (tag.contains("") || tag.contains("")))
    this@generate2.apply war@{
        this@generate2.war?.apply {
            val data = this
            val innerArray = mutableListOf<Any>()
            val pcompetition = data.pcompetition
            val rows = data.rows
            if(!pcompetition.isNullOrEmpty() || !rows.isNullOrEmpty()){
                innerArray.add(AnalysisHeader("",header))
            }
            pcompetition?.takeIf { !it.isEmpty() }?.apply{
                innerArray.add(AnalysisProgress(progressStyle,if(header == 1) "" else "",this))
            }
            // There is no early return here. Rows are added only when both lists have content, and
            // the container is added whenever `war` is non-null, even if it is empty.
            if(!rows.isNullOrEmpty() && !pcompetition.isNullOrEmpty()){

                rows.map {
                    it.type = if(showMore) 0 else 1
                }
                val countData = mutableListOf<String?>().apply {
                    add(pcompetition[0].n1)
                    add(pcompetition.getOrNull(1)?.n1)
                }.toMutableList()
                val count = RecordCount(if(scoreStyle) 0 else 1,"","",tag == "","","","","",countData)
                innerArray.add(AnalysisData(if(showMore) 0 else 1,tag,count,rows))
            }
            // Comes first in the outer list, so the war section takes at most index 0.
            add(ConfrontationHistory(datas = innerArray))
        }

    }

    this@generate2.apply record@{
        this@generate2.combat?.takeIf { it.isNotEmpty() }?.apply{
            val innerArray = mutableListOf<Any>()
            innerArray.add(AnalysisHeader("",header))
            map {
                val data = it
                it?.count?.apply {
                    this.type = if(scoreStyle) 0 else 1
                    if(tag == ""){
                        this.shorttitle = this.handicap ?: ""
                        score = true
                    }
                    innerArray.add(this)
                }
                data?.rows?.takeIf { !it.isNullOrEmpty() }?.apply {
                    this.map {
                        it.type = if(showMore) 0 else 1
                    }
                    innerArray.add(AnalysisData(if(showMore) 0 else 1,tag,data?.count,this))
                }
            }
            // Added only when `combat` has entries, and always starts with its header.
            add(RecentRecord(datas = innerArray))
        }
    }

    if(isFirst == 0){
        val compositeVictory = compositeVictory
        val score = score
        val average = average
        if(!compositeVictory.isNullOrEmpty() || !score.isNullOrEmpty() || !average.isNullOrEmpty()){
            val innerArray = mutableListOf<Any>()
            innerArray.add(AnalysisHeader("",1))

            val data = mutableListOf<CompositeItem>()
            compositeVictory?.takeIf { !it.isNullOrEmpty() && it.size > 1 }?.apply {
                data.add(CompositeItem("","${first().win}${first().lost}","${get(1).win}${get(1).lost}"))
            }
            score?.takeIf { !it.isNullOrEmpty() }?.apply {
                this.map {
                    val key = it.key
                    val value = it.value
                    if(!value.isNullOrEmpty() && value.size > 1){
                        data.add(CompositeItem(key = "$key",one = "${value[0][0]}大${value[0][1]}小",two = "${value[1][0]}大${value[1][1]}小"))
                    }
                }
            }
            average?.takeIf { !it.isNullOrEmpty() && it.size > 1 }?.apply {
                data.add(CompositeItem(key = "场均地图总数",one = first(),two = get(1)))
            }
            innerArray.add(ContrastItem(data))
            val ability = ComprehensiveAbility(innerArray)
            add(ability)
            // `innerArray` already holds the header, so this is the ability's outer index. For
            // example, if both the war and combat containers exist, it is 2.
            quantify = if(innerArray.isNotEmpty()) indexOf(ability) else -1
        }
        val singleCount = singleCount
        // Only `SingleCount` comes after the ability container, so the `quantify` index stays
        // valid.
        singleCount?.apply {
            val innerArray = mutableListOf<Any>()
            innerArray.add(AnalysisHeader("",2))
            val single = this@apply
            val data = mutableListOf<CompositeItem>()
            single.victory?.apply {
                if(this.size > 1) data.add(CompositeItem(key = "",one = "${first()}胜",two = "${get(1)}胜"))
            }
            single.kills?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.kills10?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.oneBlood?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.firstTower?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.chiefDragon?.apply {
                if(this.size > 1)data.add(CompositeItem(key = if(this@generate2.cid == "172") "" else "",one = "${first()}中",two = "${get(1)}中"))

            }
            single.bothKills?.apply {
                if(this.size > 1)data.add(CompositeItem(key = if(this@generate2.cid == "444")  "" else "" ,one = first(),two = get(1)))

            }
            single.totalBothKills?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "",one = first(),two = get(1)))

            }
            single.firstHalf?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "上半场手枪局",one = "${first()}胜",two = "${get(1)}胜"))

            }
            single.secondHalf?.apply {
                if(this.size > 1)data.add(CompositeItem(key = "下半场手枪局",one = "${first()}胜",two = "${get(1)}胜"))

            }
            single.averageTime?.apply{
                if(this.size > 1)data.add(CompositeItem(key = "",one = "${first()}",two = "${get(1)}"))

            }
            innerArray.add(ContrastItem(data))
            add(SingleCount(innerArray))
        }
    }

    if(isEmpty() || filterNotNull().isEmpty()){
        add(EmptyItem(""))
    }

    }.let { it to quantify }
}

/**
 * Needs at least two teams and reads only the first two; otherwise the result is empty.
 */
fun List<CsgoTeam>?.toCsgoItem(): List<CsgoItem> = mutableListOf<CsgoItem>().apply {
    val team:List<CsgoTeam>? = this@toCsgoItem
    if(!team.isNullOrEmpty() && team.size > 1){
        // Row "1" pairs the `fhalf`, `sgangster1` and `fpistol` fields. Row "2" uses `shalf`,
        // `xgangster1` and `spistol` instead. Both rows carry the overall `score`.
        val it1 = CsgoItem("1",team[0]?.shorttitle,team[0]?.picname,team[1]?.shorttitle,team[1]?.picname,team[0]?.score,
            team[1]?.score,team[0]?.fhalf,team[1]?.fhalf,team[0]?.sgangster1,team[1]?.sgangster1,team[0]?.fpistol,team[1]?.fpistol)
        this.add(it1)
        val it2 = CsgoItem("2",team[0]?.shorttitle,team[0]?.picname,team[1]?.shorttitle,team[1]?.picname,team[0]?.score,
            team[1]?.score,team[0]?.shalf,team[1]?.shalf,team[0]?.xgangster1,team[1]?.xgangster1,team[0]?.spistol,team[1]?.spistol)
        this.add(it2)
    }
}

/**
 * Returns the same item objects found in `arr`, after labelling each one. A null situation or an
 * empty `arr` gives an empty list.
 */
fun MatchSituation?.toSituationList(): List<SituationItem>{
    val items = mutableListOf<SituationItem>()
    this?.arr?.takeIf { !it.isEmpty() }?.apply {
        this.forEachIndexed { index, situationItem ->
            situationItem.round = "第${index.toRoundString()}局"
            // Copies the situation's `cid` onto each item.
            situationItem.cid = this@toSituationList?.cid
        }
        items.addAll(this)
    }
    return items

}

/**
 * There is no bounds check, so a negative value or one of 10 or more throws
 * `ArrayIndexOutOfBoundsException`.
 */
fun Int.toRoundString():String =  numberString[this]
