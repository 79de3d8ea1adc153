/*
 * Binds one pending bet row that has an expandable option panel and an on-screen numeric keyboard
 * writing into inputEdit. Each bind first removes the expansion listener and text watcher left by
 * an earlier bind and collapses the panel. It then installs new listeners that share showKeyboard,
 * set once the panel is toggled, and a suppress BooleanRef handed to both the expansion and
 * keyboard callbacks. When select indexes a valid option, its title and odds are shown and the
 * stake is filled in with two decimals.
 */
package app.betting

import net.galsavo.gaming.R
import app.bus.BindingItemAdapter
import app.bus.ToastHelper
import app.betting.DefaultSheetConfig as OrderAdapter
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.data.entities.User
import app.ui.binding.PushOrderBinding
import app.util.CommonUtils
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import net.galsavo.gaming.widgets.keyboard.SingleKeyboard
import net.galsavo.gaming.widgets.expansion.ExpansionLayout

class OrderBinding(
    @JvmField val user: User?,
    val newsDetail: NewsDetail?,
    @JvmField val listener: OrderSubmitListener,
    @JvmField val selectListener: OrderSelectListener?,
    @JvmField val itemCallback: ToastHelper? = null
) : BindingItemAdapter<PushOrderBinding, NewsDetail.PushOrder>() {
    interface OrderSubmitListener {
        fun onSubmit(order: NewsDetail.PushOrder, number: String, odds: String, balance: String)
    }

    interface OrderSelectListener {
        fun onSelect(order: NewsDetail.PushOrder)
    }

    private val settingConfig get() = adapter

    override fun layoutId() = R.layout.list_my_bet_item

    override fun bind(binding: PushOrderBinding, item: NewsDetail.PushOrder, position: Int) {
        var showKeyboard = false
        val suppress = Ref.BooleanRef()
        // Clearing earlier OddsExpansionListener entries, and the watcher kept under the etCount
        // tag, leaves one of each per view. This way edits are not also handled for a previously
        // bound order.
        binding.expansionLayout.listeners.removeAll { it is OddsExpansionListener }
        (binding.inputEdit.getTag(R.id.etCount) as? TextWatcher)?.let { binding.inputEdit.removeTextChangedListener(it) }
        binding.expansionLayout.collapse(false)

        // Register the listener only once per layout
        val expansionListener = object : OddsExpansionListener(suppress, item, binding) {
            override fun onExpansionToggled(expansionLayout: ExpansionLayout, isExpanded: Boolean) {
                super.onExpansionToggled(expansionLayout, isExpanded)
                // Any toggle, opening or closing, enables key input for this bind. The captured
                // local starts again at false on the next bind.
                showKeyboard = true

            }
        }
        if (!binding.expansionLayout.listeners.contains(expansionListener)) {
            binding.expansionLayout.listeners.add(expansionListener)
        }

        binding.keyboard.setCurrentEditText(binding.inputEdit)
        binding.keyboard.setSingleKeyboardListener(KeyboardCallback(this, binding, suppress, item))
        binding.keyboard.setOnKeyDownListener(object : SingleKeyboard.OnKeyDownListener {
            override fun onKeyDown(key: Int) {
                // Keys pressed before the panel has been toggled only show a toast asking the user
                // to expand the option first.
                if (showKeyboard.not()) {
                    itemCallback?.showToast("请先展开选项后下注。")
                    return
                }
                // Key -2 resets the stake to "0.00", and key -3 restores item.number as stored,
                // without two-decimal formatting.
                if (key == -2) {
                    binding.inputEdit.setText("0.00")
                    return
                } else if (key == -3) {
                    binding.inputEdit.setText(item.number)
                    return
                }
                // A value with decimals ("0.00" or a stored amount) acts as the empty value: the
                // first digit replaces it and later digits append, so 5 then 0 gives "5" then "50".
                if (!binding.inputEdit.text.toString().contains('.')) {
                    binding.inputEdit.append(key.toString())
                } else {
                    binding.inputEdit.setText(key.toString())
                }
            }
        })

        binding.inputEdit.setOnClickListener(ConfirmClickListener(this, binding))

        // The panel is added to scrollConfig only when the adapter is a DefaultSheetConfig,
        // imported here as OrderAdapter.
        if (settingConfig is OrderAdapter) {
            //添加对于盘口按钮隐藏展开项的监听
            (settingConfig as OrderAdapter).scrollConfig.add(binding.expansionLayout)

        }
        binding.setPushOrder(item)

        item.option?.let {
            // select is a string index into option; for example, "2" needs at least three options.
            // Otherwise nothing below runs, and no watcher is attached for this bind.
            item.select?.let { select ->
                if (!select.isBlank() && it.size >= select.toInt() + 1) {
                    // The watcher is attached before the setText calls below, so the initial stake
                    // also passes through it. The etCount tag lets the next bind remove it.
                    binding.inputEdit.addTextChangedListener(OddsTextWatcher(this, binding, item).also { binding.inputEdit.setTag(R.id.etCount, it) })
                    binding.firstText.text = it[select.toInt()].title
                    // Odds are shown with two decimals, so 1.9 becomes "1.90". Missing odds set
                    // the text to null.
                    binding.thirdText.text = it[select.toInt()].odds?.let { odds -> CommonUtils.formatNumber(odds.toDouble(), "0.00") }
                    item.number?.let { number ->
                        if (number.isEmpty().not()) {
                            // A stored number like "12.5" shows as "12.50"; an empty or missing
                            // number shows "0.00".
                            binding.inputEdit.setText(CommonUtils.formatNumber(number.toDouble(), "0.00"))
                        } else {
                            binding.inputEdit.setText("0.00")
                        }
                    } ?: binding.inputEdit.setText("0.00")
                }

            }

        }
        newsDetail?.match

        // Deleting removes the row and reports the item through selectListener.
        binding.iconImage.setOnClickListener(RemoveClickListener(this, item, position))
    }
}
