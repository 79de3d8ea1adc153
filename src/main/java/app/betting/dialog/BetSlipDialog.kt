/*
 * Shows a bottom-anchored bet slip that lists pending push orders and match quizzes, keeps one
 * entry per pick, and totals stakes and returns. Callers fill orders and quizzes before the dialog
 * is first shown, because onCreate reads them once to build the header, the count and the initial
 * picks. The row bindings report stake edits through onSubmit and onBet and removals through
 * onSelect and onQuizSelected. Each change rewrites the selections map and recomputes the totals
 * in updateTotals, which closes the dialog once no pick remains. The footer buttons close the
 * slip, clear it, or hand the map to the submit listener.
 */
package app.betting.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import app.betting.DefaultSheetConfig
import app.betting.OrderBinding
import app.match.detail.quiz.MatchQuizItem
import app.bus.ToastHelper
import app.util.CommonUtils.formatNumber
import kotlinx.android.synthetic.main.dialog_bet_slip.*
import logging.Logger
import net.galsavo.gaming.R
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.MatchQuiz
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.data.entities.User

class BetSlipDialog(context: Context, val user: User?, val newsDetail: NewsDetail?, val match: Match?, val submitListener: SubmitListener?, val itemCallback: ToastHelper, val closeListener: CloseListener?, val selectionListener: SelectionListener?)
  : Dialog(context, R.style.Custom_Dialog_NoTitle), OrderBinding.OrderSubmitListener, OrderBinding.OrderSelectListener, MatchQuizItem.BetListener, MatchQuizItem.QuizSelectListener {
  private val orderAdapter = DefaultSheetConfig()
  private val pushOrders: MutableList<NewsDetail.PushOrder> = ArrayList()
  val quizzes: MutableList<MatchQuiz> = ArrayList()
  val orders: MutableList<NewsDetail.PushOrder>
    get() = pushOrders
  val adapter: SelectableAdapter
    get() = orderAdapter
  /**
   * Keyed by a push order's aid or a quiz option's id. Each value holds the chosen index followed
   * by three amounts, which updateTotals reads at positions 1, 2 and 3, so every value list needs
   * four entries.
   */
  private var selections: MutableMap<String, List<String>> = LinkedHashMap()
  /**
   * Only overwritten when both the stake sum and the position-2 sum are positive, so otherwise the
   * last ratio stays on screen.
   */
  private var rate = 0.0
  private val tag = BetSlipDialog::class.simpleName
  /**
   * Bound in onCreate, and updateTotals writes to them, so no callback may run before the dialog
   * has been created.
   */
  private lateinit var timesText: TextView
  private lateinit var etCountText: TextView
  private lateinit var backText: TextView
  private lateinit var submitBtn: TextView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setCanceledOnTouchOutside(true)
    setContentView(R.layout.dialog_bet_slip)
    window?.let {
      it.decorView.setPadding(30, 0, 30, 0)
      val lp = it.attributes
      lp.width = WindowManager.LayoutParams.MATCH_PARENT
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT
      it.attributes = lp
      it.setGravity(Gravity.BOTTOM)
    }
    recycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    orderAdapter.register(NewsDetail.PushOrder::class.java, OrderBinding(user, newsDetail, this, this, itemCallback))
    orderAdapter.register(MatchQuiz::class.java, MatchQuizItem(user, match, this, this, itemCallback))
    recycler.adapter = orderAdapter
    // The match passed in takes precedence, and the news item's match is only used when none was
    // given. With neither, the header keeps its layout text.
    match?.let {
      matchName.text = it.mtitle + "  BO" + it.bo5
      groupName.text = it.title
    } ?: run {
      if (newsDetail?.match != null) {
        matchName.text = newsDetail.match!!.mtitle + " BO" + newsDetail.match!!.bo5
        groupName.text = newsDetail.match!!.title
      }
    }
    if (pushOrders.size > 0) {
      orderNum.text = pushOrders.size.toString()
    } else if (quizzes.size > 0) {
      orderNum.text = quizzes.size.toString()
    }
    if (user != null) {
      count.text = formatNumber(user.number!!.toDouble(), "0.00")
    } else {
      count.text = formatNumber("0".toDouble(), "0.00")
    }
    timesText = findViewById(R.id.times) as TextView
    etCountText = findViewById(R.id.etCount) as TextView
    backText = findViewById(R.id.backCount) as TextView
    submitBtn = findViewById(R.id.submit) as TextView
    timesText.text = formatNumber(rate, "#%")
    etCountText.text = "0.00"
    backText.text = "0.00"
    submitBtn.text = context.getString(R.string.confirm_stake, "0")
    close.setOnClickListener(ButtonClickListener(0, this))
    delete.setOnClickListener(ButtonClickListener(1, this))
    (findViewById(R.id.submit) as TextView).setOnClickListener(ButtonClickListener(2, this))
    // Seeds one entry per push order that already has a pick. Example: number "10", select "1" and
    // odds "1.85" at option 1 give 10, 18.5 and 18.5 at positions 1 to 3, each formatted with the
    // "0.00" pattern.
    if (pushOrders.size > 0) {
      for (i in 0 until pushOrders.size) {
        if (pushOrders[i].option != null && pushOrders[i].select != null && !pushOrders[i].select!!.isBlank()) {
          val value = ArrayList<String>()
          value.add(pushOrders[i].select!!)
          if (pushOrders[i].number != null && !pushOrders[i].number!!.isBlank()) {
            value.add(formatNumber(pushOrders[i].number!!.toDouble(), "0.00"))
            value.add(formatNumber(pushOrders[i].number!!.toDouble() * pushOrders[i].option!![pushOrders[i].select!!.toInt()].odds!!.toDouble(), "0.00"))
            value.add(formatNumber(pushOrders[i].number!!.toDouble() * pushOrders[i].option!![pushOrders[i].select!!.toInt()].odds!!.toDouble(), "0.00"))
          } else {
            value.add("0.00")
            value.add("0.00")
            value.add("0.00")
          }
          selections[pushOrders[i].aid!!] = value
        }
      }
    }
    updateTotals()
    if (quizzes.size > 0) {
      for (i in 0 until quizzes.size) {
        // A negative isSelected means no pick. Picked quizzes start with zero amounts and are
        // keyed by the chosen option's id.
        if (quizzes[i].option != null && quizzes[i].isSelected >= 0) {
          val value = ArrayList<String>()
          value.add(quizzes[i].isSelected.toString())
          value.add("0")
          value.add("0")
          value.add("0")
          selections[quizzes[i].option!![quizzes[i].isSelected].id!!] = value
        }
      }
    }
    updateTotals()
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    if (!hasFocus) return
    val window = this.window!!
    val dm = context.resources.displayMetrics
    val layoutParams = window.attributes
    layoutParams.gravity = Gravity.BOTTOM
    // Caps the height at 90% of the screen. On a 2000-pixel-tall display, a slip 1900 pixels tall
    // is cut to 1800, while shorter slips keep wrap-content.
    if (window.decorView.height >= (dm.heightPixels * 0.9).toInt()) {
      layoutParams.height = (dm.heightPixels * 0.9).toInt()
    }
    window.attributes = layoutParams
  }

  interface SubmitListener {
    fun onSubmit(data: Map<String, List<String>>)
  }

  override fun onSelect(pos: NewsDetail.PushOrder) {
    // Only a push order that still has an entry is dropped, so a repeat call for the same order
    // does nothing.
    if (pos != null && selections.containsKey(pos.aid)) {
      selections.remove(pos.aid)
      pushOrders.remove(pos)
      orderNum.text = pushOrders.size.toString()
      updateTotals()
      selectionListener?.onSelectionChanged(pos)
    }

  }

  interface CloseListener {
    fun onClose()
  }

  override fun onBet(quiz: MatchQuiz, quota: String, stake: String, returnAmount: String) {
    Logger.tag(tag).debug(quiz.toString())
    val data = ArrayList<String>()
    data.add(quiz.isSelected.toString())
    data.add(quota)
    data.add(stake)
    data.add(returnAmount)
    // Replaces any earlier entry for the same option id, so editing a stake overwrites the amounts
    // rather than adding to them.
    selections[quiz.option!![quiz.isSelected].id!!] = data
    updateTotals()
  }

  override fun onSubmit(order: NewsDetail.PushOrder, quota: String, stake: String, returnAmount: String) {
    val data = ArrayList<String>()
    data.add(order.select!!)
    data.add(quota)
    data.add(stake)
    data.add(returnAmount)
    selections[order.aid!!] = data
    updateTotals()
  }

  override fun onQuizSelected(pos: MatchQuiz) {
    if (pos?.option == null || pos.option!!.isEmpty()) return
    // The key is the id of the option currently picked, which matches the key used by onBet and
    // onCreate.
    if (pos.option!![pos.isSelected].id in selections) {
      selections.remove(pos.option!![pos.isSelected].id)
      orderNum.text = quizzes.size.toString()
      updateTotals()
      selectionListener?.onSelectionChanged(pos)
    }
  }

  private fun updateTotals() {
    // Removing the last pick closes the dialog instead of showing zero totals.
    if (selections.isEmpty()) {
      dismiss()
      return
    }
    var stakes = 0.0
    var backs = 0.0
    var res = 0.0
    for (x in selections.entries) {
      if (x.value.isNotEmpty()) {
        stakes += x.value[1].trim().toDouble()
        backs += x.value[2].trim().toDouble()
        res += x.value[3].trim().toDouble()
      }
    }
    // Example: entries with position-1 values 10 and 5 and position-3 values 18.5 and 9 give a
    // rate of 27.5 / 15, about 1.83.
    if (stakes > 0 && backs > 0) rate = res / stakes
    timesText.text = formatNumber(rate, "#%")
    etCountText.text = formatNumber(stakes, "0.00")
    backText.text = formatNumber(backs, "0.00")
    // The button text drops the fraction, so a total of 12.75 shows as 12.
    submitBtn.text = context.getString(R.string.confirm_stake, stakes.toLong().toString())
  }

  /**
   * Action 0 only closes the dialog. Action 1 empties the list and tells the close listener before
   * closing. Action 2 hands the dialog's own selections map to the submit listener before closing.
   */
  class ButtonClickListener(private val action: Int, private val dialog: BetSlipDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
      when (action) {
        0 -> dialog.dismiss()
        1 -> {
          if (dialog.orderAdapter.itemCount > 0) {
            dialog.orderAdapter.items = emptyList()
            dialog.orderAdapter.notifyDataSetChanged()
          }
          dialog.closeListener?.onClose()
          dialog.dismiss()
        }
        2 -> {
          dialog.submitListener?.onSubmit(dialog.selections)
          dialog.dismiss()
        }
      }
    }
  }

  interface SelectionListener {
    fun onSelectionChanged(match: Any?)
  }
}
