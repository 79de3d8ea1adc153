/*
 * Binds one match row of a handicap record list. The title shows the formatted start day above the
 * match title, the first two pcompetition entries fill subtitleText and valueText, and the entry
 * whose main is "1" is drawn bold. A win icon or pen icon then goes into leftIcon or rightIcon,
 * and the other icon is hidden. The icon depends on whether the main entry or the other entry has
 * win "1". When the optional RecordCount has isScore set, two flags built from its n1 and handicap
 * strings choose the side instead of the default, and each branch returns as soon as an icon is
 * placed.
 */
package app.analysis.ui

import android.graphics.Typeface
import android.view.View
import net.galsavo.gaming.R
import app.bus.BindingItemAdapter
import net.galsavo.gaming.data.entities.MatchRecord
import net.galsavo.gaming.data.entities.RecordCount
import app.ui.binding.MatchRowBinding
import app.util.CommonUtils

/**
 * recordCount is used for every row bound through this instance. When it is null, or its isScore
 * is false, every row gets the default icon side.
 */
class HandicapRecordBinding(val recordCount: RecordCount? = null) :
    BindingItemAdapter<MatchRowBinding, MatchRecord>() {
    override fun layoutId() = R.layout.list_match_data_item

    override fun bind(binding: MatchRowBinding, item: MatchRecord, position: Int) {
        binding.titleText.text = CommonUtils.formatDay(item.timeStart) + "\n" + item.mtitle
        // A null pcompetition leaves everything but the title unchanged, and an empty one returns
        // right after the title.
        item.pcompetition?.let {
            if (it.isEmpty())
                return
            binding.subtitleText.text = it[0].shorttitle
            // With only one entry, only subtitleText is set. valueText, both icons and both
            // typefaces keep whatever they held before.
            if (it.size > 1) {
                binding.valueText.text = it[1].shorttitle
                // Handicap signs decide on which side the result icon is shown
                var leftWin = false
                var rightWin = false
                recordCount?.let {
                    // The flags are computed only when isScore is set, n1 has at least one entry
                    // and handicap is present; otherwise both stay false. Example: n1[0] "+0.5"
                    // with handicap "+1" gives both true; n1[0] "-0.5" with handicap "+1" gives
                    // leftWin false and rightWin true; handicap "-1" gives both false.
                    if (it.isScore && it.n1 != null && it.n1!!.isNotEmpty() && it.handicap != null) {
                        // leftWin needs n1's first entry to start with "+" and handicap to contain
                        // "+". So it is true only when rightWin is true as well.
                        leftWin = if (it.n1!![0].substring(0, 1) == "+") {
                            it.handicap!!.contains("+")
                        } else {
                            false
                        }
                        rightWin = it.handicap!!.contains("+")
                    }
                }

                // Typeface.create with NORMAL builds a regular face from the current one. This
                // clears any bold left on the view by an earlier bind, while the other text is
                // made bold.
                if (it[0].main == "1") {
                    binding.subtitleText.setTypeface(binding.subtitleText.typeface, Typeface.BOLD)
                    binding.valueText.setTypeface(Typeface.create(binding.valueText.typeface, Typeface.NORMAL))
                    if (it[0] != null)
                        // First entry won while it is main: the win icon is shown.
                        if (it[0].win == "1") {
                            recordCount?.let { recordCount ->
                                if (recordCount.isScore) {
                                    // In every isScore branch, equal flags (both true or both
                                    // false) pick one side and differing flags pick the other.
                                    // Here equal flags keep the win icon left, while n1 "-0.5"
                                    // with handicap "+1" moves it right.
                                    if (leftWin) {
                                        if (rightWin) {
                                            binding.leftIcon.setImageResource(R.drawable.icon_win)
                                            binding.leftIcon.visibility = View.VISIBLE
                                            binding.rightIcon.visibility =View.GONE
                                        } else {
                                            binding.rightIcon.setImageResource(R.drawable.icon_win)
                                            binding.rightIcon.visibility = View.VISIBLE
                                            binding.leftIcon.visibility =View.GONE
                                        }
                                    } else {
                                        if (rightWin) {
                                            binding.rightIcon.setImageResource(R.drawable.icon_win)
                                            binding.rightIcon.visibility = View.VISIBLE
                                            binding.leftIcon.visibility =View.GONE
                                        } else {
                                            binding.leftIcon.setImageResource(R.drawable.icon_win)
                                            binding.leftIcon.visibility = View.VISIBLE
                                            binding.rightIcon.visibility =View.GONE
                                        }
                                    }
                                    return
                                }
                            }
                            // Without a RecordCount, or when isScore is false, the first entry's
                            // win is marked on the left.
                            binding.leftIcon.setImageResource(R.drawable.icon_win)
                            binding.leftIcon.visibility = View.VISIBLE
                            binding.rightIcon.visibility =View.GONE
                            return
                        }
                    if (it[1] != null)
                        // Second entry won while the first is main: the pen icon is used. It goes
                        // right by default; in the isScore case equal flags keep it right and
                        // differing flags move it left.
                        if (it[1].win == "1") {
                            recordCount?.let { recordCount ->
                                if (recordCount.isScore) {
                                    if (leftWin) {
                                        if (rightWin) {
                                            binding.rightIcon.setImageResource(R.drawable.icon_pen)
                                            binding.leftIcon.visibility =View.GONE
                                            binding.rightIcon.visibility = View.VISIBLE
                                        } else {
                                            binding.leftIcon.setImageResource(R.drawable.icon_pen)
                                            binding.rightIcon.visibility =View.GONE
                                            binding.leftIcon.visibility = View.VISIBLE
                                        }
                                    } else {
                                        if (rightWin) {
                                            binding.leftIcon.setImageResource(R.drawable.icon_pen)
                                            binding.rightIcon.visibility =View.GONE
                                            binding.leftIcon.visibility = View.VISIBLE
                                        } else {
                                            binding.rightIcon.setImageResource(R.drawable.icon_pen)
                                            binding.leftIcon.visibility =View.GONE
                                            binding.rightIcon.visibility = View.VISIBLE
                                        }
                                    }
                                    return
                                }
                            }
                            binding.rightIcon.setImageResource(R.drawable.icon_pen)
                            binding.leftIcon.visibility =View.GONE
                            binding.rightIcon.visibility = View.VISIBLE
                            return
                        }
                    // Neither entry has win "1", so both icons are hidden.
                    binding.leftIcon.visibility = View.GONE
                    binding.rightIcon.visibility = View.GONE


                } else {
                    // Second entry is main, so the bold moves to valueText. The isScore sides are
                    // mirrored against the branch above: equal flags put the first entry's pen on
                    // the right and the second entry's win on the left. The defaults stay
                    // first-left, second-right.
                    if (it[1].main == "1") {
                        binding.subtitleText.setTypeface(Typeface.create(binding.subtitleText.typeface, Typeface.NORMAL))
                        binding.valueText.setTypeface(binding.valueText.typeface, Typeface.BOLD)
                        if (it[0] != null)
                            // First entry won while the second is main: the pen icon is used, left
                            // by default.
                            if (it[0].win == "1") {
                                recordCount?.let { recordCount ->
                                    if (recordCount.isScore) {
                                        if (leftWin) {
                                            if (rightWin) {
                                                binding.rightIcon.setImageResource(R.drawable.icon_pen)
                                                binding.rightIcon.visibility = View.VISIBLE
                                                binding.leftIcon.visibility =View.GONE
                                            } else {
                                                binding.leftIcon.setImageResource(R.drawable.icon_pen)
                                                binding.leftIcon.visibility = View.VISIBLE
                                                binding.rightIcon.visibility =View.GONE
                                            }
                                        } else {
                                            if (rightWin) {
                                                binding.leftIcon.setImageResource(R.drawable.icon_pen)
                                                binding.leftIcon.visibility = View.VISIBLE
                                                binding.rightIcon.visibility =View.GONE
                                            } else {
                                                binding.rightIcon.setImageResource(R.drawable.icon_pen)
                                                binding.rightIcon.visibility = View.VISIBLE
                                                binding.leftIcon.visibility =View.GONE
                                            }
                                        }
                                        return
                                    }
                                }
                                binding.leftIcon.setImageResource(R.drawable.icon_pen)
                                binding.leftIcon.visibility = View.VISIBLE
                                binding.rightIcon.visibility =View.GONE
                                return
                            }
                        if (it[1] != null)
                            // Second entry won while it is main: the win icon is used, right by
                            // default; equal isScore flags move it left.
                            if (it[1].win == "1") {
                                recordCount?.let { recordCount ->
                                    if (recordCount.isScore) {
                                        if (leftWin) {
                                            if (rightWin) {
                                                binding.leftIcon.setImageResource(R.drawable.icon_win)
                                                binding.rightIcon.visibility =View.GONE
                                                binding.leftIcon.visibility = View.VISIBLE

                                            } else {
                                                binding.rightIcon.setImageResource(R.drawable.icon_win)
                                                binding.leftIcon.visibility =View.GONE
                                                binding.rightIcon.visibility = View.VISIBLE

                                            }
                                        } else {
                                            if (rightWin) {
                                                binding.rightIcon.setImageResource(R.drawable.icon_win)
                                                binding.leftIcon.visibility =View.GONE
                                                binding.rightIcon.visibility = View.VISIBLE

                                            } else {
                                                binding.leftIcon.setImageResource(R.drawable.icon_win)
                                                binding.rightIcon.visibility =View.GONE
                                                binding.leftIcon.visibility = View.VISIBLE

                                            }
                                        }
                                        return
                                    }
                                }
                                binding.rightIcon.setImageResource(R.drawable.icon_win)
                                binding.leftIcon.visibility =View.GONE
                                binding.rightIcon.visibility = View.VISIBLE
                                return
                            }
                        // Second entry is main but no entry has win "1", so no icon is shown.
                        binding.leftIcon.visibility = View.GONE
                        binding.rightIcon.visibility = View.GONE
                    } else {
                        // Neither entry is main: no icon, and both texts are reset to a regular
                        // face.
                        binding.leftIcon.visibility = View.GONE
                        binding.rightIcon.visibility = View.GONE
                        binding.subtitleText.setTypeface(Typeface.create(binding.subtitleText.typeface, Typeface.NORMAL))
                        binding.valueText.setTypeface(Typeface.create(binding.valueText.typeface, Typeface.NORMAL))
                    }

                }
            }
        }

    }
}
