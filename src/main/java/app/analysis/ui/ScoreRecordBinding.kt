/*
 * Binds one match row of a score record list. The title holds the formatted start day and match
 * title, valueText and countText show the first two competitors, and statusText shows their scores
 * as "a-b". The competitor whose main is "1" is drawn bold, and statusText gets a green or red
 * rounded background. When the RecordCount has type 1, the background compares the sum of both
 * scores with a line parsed from n1; otherwise it compares the two scores from the main
 * competitor's side.
 */
package app.analysis.ui

import android.graphics.Typeface
import net.galsavo.gaming.R
import app.bus.BindingItemAdapter
import net.galsavo.gaming.data.entities.MatchRecord
import net.galsavo.gaming.data.entities.RecordCount
import app.ui.binding.BaseFourTextBinding
import app.util.CommonUtils
import logging.Logger

class ScoreRecordBinding(val recordCount: RecordCount? = null) :
    BindingItemAdapter<BaseFourTextBinding, MatchRecord>() {
    override fun layoutId(): Int {
        return R.layout.list_victory_and_defeat_item
    }

    /**
     * An empty pcompetition returns after the title, and a single entry sets only valueText.
     */
    override fun bind(binding: BaseFourTextBinding, item: MatchRecord, position: Int) {
        binding.titleText.text = CommonUtils.formatDay(item.timeStart) + "\n" + item.mtitle
        item.pcompetition?.let {
            if (it.isEmpty())
                return
            binding.valueText.text = it[0].shorttitle
            if (it.size > 1) {

                // Total-score line taken from the first n1 entry, e.g. "+2.5"
                var m = 0.0
                var leftWin = false
                // Logs the RecordCount on every bind; Kotlin's toString prints "null" when none
                // was given.
                Logger.tag("AnalysisRecordDataItem").debug(recordCount.toString())
                recordCount?.let { recordCount ->
                    if (recordCount.type != null && recordCount.type == 1) {
                        recordCount.n1?.let {
                            if (it.isNotEmpty()){
                                // Drops the sign character and parses the rest, so "-3.5" gives m
                                // = 3.5. If type is 1 but n1 is null or empty, m stays 0.0.
                                m =it[0].substring(1).toDouble()
                                leftWin = it[0].substring(0, 1)=="+"
                            }

                        }
                    }
                }

                binding.countText.text = it[1].shorttitle
                // The comparisons below parse the score strings with this file's String?.toInt. It
                // throws when a score is null or not a whole number such as "2.5".
                binding.statusText.text = it[0].score + "-" + it[1].score
                if (it[0].main == "1") {
                    binding.valueText.setTypeface(binding.valueText.typeface, Typeface.BOLD)
                    binding.countText.setTypeface(Typeface.create(binding.countText.typeface, Typeface.NORMAL))

                    recordCount?.let { recordCount ->
                        if (recordCount.type != null && recordCount.type == 1) {


                            // Example: scores 2 and 1 with m = 2.5 give 3 > 2.5, so green; scores
                            // 1 and 1 give 2, so red. A total equal to m is also red. The return
                            // skips the side-by-side comparison below.
                            if (it[0].score.toInt() + it[1].score.toInt() > m) {
                                binding.statusText.setBackgroundResource(R.drawable.round_corner_green)
                            } else if (it[0].score.toInt() + it[1].score.toInt() < m) {
                                binding.statusText.setBackgroundResource(R.drawable.round_corner_red)
                            } else {
                                binding.statusText.setBackgroundResource(R.drawable.round_corner_red)
                            }

                            return




                        }
                    }

                    // Without type 1, the background is green only when the first, main competitor
                    // scored more. Both a loss and a draw are red.
                    if (it[0].score.toInt() > it[1].score.toInt()) {
                        binding.statusText.setBackgroundResource(R.drawable.round_corner_green)
                    } else if (it[0].score.toInt() < it[1].score.toInt()) {
                        binding.statusText.setBackgroundResource(R.drawable.round_corner_red)
                    } else {
                        binding.statusText.setBackgroundResource(R.drawable.round_corner_red)
                    }


                } else if (it[1].main == "1") {
                    binding.valueText.setTypeface(Typeface.create(binding.valueText.typeface, Typeface.NORMAL))
                    binding.countText.setTypeface(binding.countText.typeface, Typeface.BOLD)
                    recordCount?.let { recordCount ->

                        if (recordCount.type != null && recordCount.type == 1) {


                            // The type 1 total rule does not depend on which side is main, so it
                            // is the same as in the first-entry branch.
                            if (it[0].score.toInt() + it[1].score.toInt() > m) {
                                binding.statusText.setBackgroundResource(R.drawable.round_corner_green)
                            } else if (it[0].score.toInt() + it[1].score.toInt() < m) {
                                binding.statusText.setBackgroundResource(R.drawable.round_corner_red)
                            } else {
                                binding.statusText.setBackgroundResource(R.drawable.round_corner_red)
                            }

                            return


                        }
                    }

                    // Mirrored because the second competitor is main: 0-2 is green, while 2-0 and
                    // 1-1 are red.
                    if (it[0].score.toInt() > it[1].score.toInt()) {
                        binding.statusText.setBackgroundResource(R.drawable.round_corner_red)
                    } else if (it[0].score.toInt() < it[1].score.toInt()) {
                        binding.statusText.setBackgroundResource(R.drawable.round_corner_green)
                    } else {
                        binding.statusText.setBackgroundResource(R.drawable.round_corner_red)
                    }

                } else {
                    // Neither competitor is main: both texts become regular, and statusText's
                    // background is left as it was.
                    binding.valueText.setTypeface(Typeface.create(binding.valueText.typeface, Typeface.NORMAL))
                    binding.countText.setTypeface(Typeface.create(binding.countText.typeface, Typeface.NORMAL))

                }
            }
        }

    }
}

// Scores arrive as nullable strings; a missing score fails as the non-null form did.
private fun String?.toInt(): Int = Integer.parseInt(this!!)
