/*
 * Supplies sticky day headers for a list of matches. getHeaderId gives matches on the same day one
 * shared header. onBindHeaderViewHolder labels that header 昨天, 今天 or 明天 (yesterday, today,
 * tomorrow) when the day matches, and otherwise shows just the date and weekday.
 */
package app.match

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.betting.dialog.SelectableAdapter
import app.util.CommonUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import net.galsavo.gaming.R
import net.galsavo.gaming.data.entities.Match
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MatchListAdapter : SelectableAdapter(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    init {
        setHasStableIds(true)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val vh = TextViewHolder(LayoutInflater.from(parent.context).inflate(net.galsavo.gaming.R.layout.view_match_title, parent, false))
        return vh
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as TextViewHolder
        //yyyy-MM-dd
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // Today's date as a yyyy-MM-dd string, compared below with the match's formatted day.
        val nowTime = df.format(System.currentTimeMillis())
        //获取比赛开始时间 格式化
        if (CommonUtils.isYesterday((items[position] as Match).timeStart)) {
            vh.setText(R.id.time, CommonUtils.formatDay((items[position] as Match).timeStart) + " 昨天 " + CommonUtils.getWeekdayName((items[position] as Match).timeStart))
        } else if (nowTime == CommonUtils.formatDay((items[position] as Match).timeStart)) {
            vh.setText(R.id.time, nowTime + " 今天 " + CommonUtils.getWeekdayName((items[position] as Match).timeStart))
        } else {
            // start time is in seconds; compare its day with tomorrow's
            val timeStart = (items[position] as Match).timeStart
            // An empty, "0" or null start time counts as not tomorrow and falls to the
            // date-and-weekday label.
            val isTomorrow = if (timeStart != null && timeStart != "" && timeStart != "0") {
                // timeStart is in seconds; appending "000" turns it into milliseconds, e.g.
                // "86400" becomes 86400000.
                val date = Date((timeStart + "000").toLong())
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val calendar = Calendar.getInstance()
                // One day is added to now, and then only the yyyy-MM-dd strings are compared, so
                // the time of day plays no part.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                format.format(calendar.time) == format.format(date)
            } else {
                false
            }
            if (isTomorrow) {
                vh.setText(R.id.time, CommonUtils.formatDay((items[position] as Match).timeStart) + " 明天 " + CommonUtils.getWeekdayName((items[position] as Match).timeStart))
            } else {
                vh.setText(R.id.time, CommonUtils.formatDay((items[position] as Match).timeStart) + ' ' + CommonUtils.getWeekdayName((items[position] as Match).timeStart))
            }
        }
    }

    /**
     * Adjacent matches with equal day values share one sticky header.
     */
    override fun getHeaderId(position: Int): Long {
        return CommonUtils.parseDayMillis((items[position] as Match).timeStart)
    }
}
