/*
 * Binds one MatchQuiz to a quiz form row: it resets the expansion layout, attaches new expansion,
 * keyboard, click and text listeners, and fills in the chosen option's title and odds and the
 * stake amount. A BooleanRef made fresh on each bind is handed to both the expansion and keyboard
 * listeners, so they share one flag. Listeners kept in view tags are removed before new ones are
 * added, so a recycled row does not pile up callbacks from earlier items. The bet, select and
 * toast fields are public so the helper listener classes, which receive this item, can call them.
 */
package app.match.detail.quiz

import app.bus.BindingItemAdapter
import net.galsavo.gaming.R
import app.bus.ToastHelper
import app.betting.DefaultSheetConfig as OrderAdapter
import app.ui.binding.MatchQuizFormBinding
import app.util.CommonUtils
import kotlin.jvm.internal.Ref
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.MatchQuiz
import net.galsavo.gaming.data.entities.User

class MatchQuizItem(@JvmField val user:User?, private val match: Match?, @JvmField val betListener: BetListener, @JvmField val selectListener: QuizSelectListener?, @JvmField val clickHandler: ToastHelper) :
    BindingItemAdapter<MatchQuizFormBinding, MatchQuiz>() {

    private val TAG = MatchQuizItem::class.simpleName

    interface BetListener {

        fun onBet(quiz: MatchQuiz, bet: String, odds: String, gold: String)
    }

    interface QuizSelectListener {
        fun onQuizSelected(quiz:MatchQuiz)
    }
    override fun layoutId():Int = R.layout.list_match_order

    override fun bind(binding: MatchQuizFormBinding, item: MatchQuiz, position: Int) {
        binding.matchQuiz = item
        // shared between the expansion and keyboard listeners
        val initialized = Ref.BooleanRef()
        // The flag starts false on every bind, so a recycled row does not keep the state of the
        // item it showed before.
        initialized.element = false
        (binding.expansionLayout.tag as? QuizExpansionListener)?.let { binding.expansionLayout.removeListener(it) }
        // The row is collapsed on every bind, so a reused view never opens already expanded for a
        // new quiz.
        binding.expansionLayout.collapse(false)
        val expansionListener = QuizExpansionListener(initialized, item, binding)
        // Storing the listener in the tag lets the next bind of this view find it and remove it
        // first.
        binding.expansionLayout.tag = expansionListener
        binding.expansionLayout.addListener(expansionListener)

        binding.keyboard.setCurrentEditText(binding.answerInput)
        binding.keyboard.setSingleKeyboardListener(QuizKeyboardListener(this@MatchQuizItem,binding, initialized, item))

        binding.answerInput.setOnClickListener(QuizConfirmClickListener(this@MatchQuizItem, binding))

        // let the order adapter keep track of this expansion layout
        if(adapter is OrderAdapter) {
            (adapter as OrderAdapter).scrollConfig.add(binding.expansionLayout)
        }

        (binding.answerInput.tag as? QuizOddsWatcher)?.let { binding.answerInput.removeTextChangedListener(it) }
        // Only runs when isSelected is a valid index, meaning it is at least 0 and below the
        // option count. With 3 options, isSelected 2 passes (3 >= 3) and isSelected 3 fails. When
        // the check fails, no odds watcher is attached, because the one from the tag was already
        // removed above.
        if(item.option != null && item.isSelected>=0 && item?.option?.size!! >= item.isSelected+1) {

            val oddsWatcher = QuizOddsWatcher(this@MatchQuizItem,binding,item)
            binding.answerInput.tag = oddsWatcher
            binding.answerInput.addTextChangedListener(oddsWatcher)
            binding.submitView.text = item?.option?.get(item.isSelected)?.title
            binding.cancelView.text = item?.option?.get(item.isSelected)?.odds?.let { CommonUtils.formatNumber(it.toDouble(),"0.00") }
            // A null or empty number shows "0.00". Otherwise the stored number is parsed and
            // formatted with the "0.00" pattern.
            item?.number?.let {
                if(it.length>0) {
                    binding.answerInput.setText(CommonUtils.formatNumber(it.toDouble(),"0.00"))
                }
                else
                {
                    binding.answerInput.setText("0.00")
                }
            }?:binding.answerInput.setText("0.00")

        }

        binding.titleView.text = "0.00"
        match?.pgame
        // The position is passed along so the remove handler knows which row it acts on.
        binding.expandIcon.setOnClickListener(QuizRemoveClickListener(this@MatchQuizItem, item,position))

    }

}
