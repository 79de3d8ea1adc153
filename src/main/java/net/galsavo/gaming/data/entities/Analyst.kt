/*
 * Flattens an analyst response into a mixed list of display rows. generate walks a fixed section
 * order: profile, push record, cumulative income, high and low income, victory, letting and score
 * records, then latest and history news. It wraps records through toBall and toIncome and
 * separates rows with Divider items. News items are tagged in place with type "0" or "1", so rows
 * can tell the two lists apart.
 */
package net.galsavo.gaming.data.entities

import com.google.gson.annotations.SerializedName

const val ANALYST_PUSH_RECORD = "ANALYST_PUSH_RECORD"
const val ANALYST_CUMULATIVE_INCOME = "ANALYST_CUMULATIVE_INCOME"
const val ANALYST_HIGH_INCOME = "ANALYST_HIGH_INCOME"
const val ANALYST_LOW_INCOME = "ANALYST_LOW_INCOME"
const val ANALYST_VICTORY_RECORD = "ANALYST_VICTORY_RECORD"
const val ANALYST_LETTING_RECORD = "ANALYST_LETTING_RECORD"
const val ANALYST_SCORE_RECORD = "ANALYST_SCORE_RECORD"

const val ANALYST_LATEST_TAG = "ANALYST_LATEST_TAG"
const val ANALYST_HISTORY_TAG = "ANALYST_HISTORY_TAG"


fun toBall(records: List<RedBlack>, type: String, rate: String? = null): BallRecord {
    // A null rate is stored as an empty string.
    return BallRecord(type, records, rate ?: "")
}


fun toIncome(rate: String, type: String): Income {
    return Income(type, rate)
}



/**
 * An Analyst with every field null or empty still yields one row, the Divider(3) added
 * unconditionally below. Example: info plus two arr records and three latest news on page 1 gives
 * info, BallRecord, Divider(3), Divider(3), Divider(0), Tag, news, Divider(1), news, Divider(1),
 * news.
 */
fun generate(analyst: Analyst, page: Int): List<Any> {
    val items = mutableListOf<Any>()
    if (analyst.info != null) items.add(analyst.info)
    if (analyst.arr != null && analyst.arr.isNotEmpty()) {
        items.add(toBall(analyst.arr, ANALYST_PUSH_RECORD, analyst.push))
        items.add(Divider(3))
    }
    if (analyst.cumulative != null && analyst.cumulative.isNotEmpty()) {
        items.add(toIncome(analyst.cumulative, ANALYST_CUMULATIVE_INCOME))
        items.add(Divider(3))
    }
    if (analyst.high != null && analyst.high.isNotEmpty()) {
        items.add(toIncome(analyst.high, ANALYST_HIGH_INCOME))
        items.add(Divider(3))
    }
    if (analyst.low != null && analyst.low.isNotEmpty()) {
        items.add(toIncome(analyst.low, ANALYST_LOW_INCOME))
        items.add(Divider(3))
    }
    if (analyst.victory != null && analyst.victory.isNotEmpty()) {
        items.add(toBall(analyst.victory, ANALYST_VICTORY_RECORD))
        items.add(Divider(3))
    }
    if (analyst.letting != null && analyst.letting.isNotEmpty()) {
        items.add(toBall(analyst.letting, ANALYST_LETTING_RECORD))
        items.add(Divider(3))
    }
    if (analyst.score != null && analyst.score.isNotEmpty()) {
        items.add(toBall(analyst.score, ANALYST_SCORE_RECORD))
        items.add(Divider(3))
    }
    items.add(Divider(3))
    if (analyst.latest != null && analyst.latest.isNotEmpty()) {
        items.add(Divider(0))
        items.add(Tag(ANALYST_LATEST_TAG, analyst.latest.size))
        for ((index, item) in analyst.latest.withIndex()) {
            item.type = "0"
            items.add(item)
            // Dividers go only between items, none after the last.
            if (index < analyst.latest.size - 1) items.add(Divider(1))
        }
    }
    if (analyst.history != null && analyst.history.isNotEmpty()) {
        // The history header Tag is emitted only for page 1 or lower, so later pages append bare
        // news; the latest section has no such check and is added on every page.
        if (page <= 1) {
            items.add(Divider(0))
            items.add(Tag(ANALYST_HISTORY_TAG, analyst.history.size))
        }
        for ((index, item) in analyst.history.withIndex()) {
            item.type = "1"
            items.add(item)
            if (index < analyst.history.size - 1) items.add(Divider(1))
        }
    }
    return items
}


data class Analyst(
        val info: AnalystInfo? = null,
        @SerializedName("s_push")
        val push: String = "",
        val arr: List<RedBlack>? = null,
        val cumulative: String = "",
        @SerializedName("high_odds")
        val high: String = "",
        @SerializedName("low_odds")
        val low: String = "",
        val letting: List<RedBlack>? = null,
        val score: List<RedBlack>? = null,
        val victory: List<RedBlack>? = null,
        @SerializedName("new_arr")
        val latest: List<News>? = null,
        @SerializedName("history_arr")
        val history: List<News>? = null
)
