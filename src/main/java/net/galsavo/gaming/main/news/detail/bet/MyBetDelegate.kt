/*
 * Shows a news item's bet orders (its push list), lets the user check single orders or select all,
 * and opens a BetSlipDialog for the checked ones. Selection lives in two places that are kept in
 * step: the selectedOrders list and each order's isSelected flag, with the adapter given the push
 * list again after each change. initData reads newsDetail, which initView fills from the
 * arguments, and does nothing while it is null. A submit from the slip is flattened into form
 * parameters and sent to the cart API through the presenter's repository. The result comes back in
 * showCart or showError, which close the dialogs and move on to the quiz, login or recharge
 * screens.
 */
package net.galsavo.gaming.main.news.detail.bet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.bus.EventBus
import app.bus.HiddenFlag
import app.bus.ToastHelper
import app.betting.dialog.BetSlipDialog
import app.betting.dialog.ConfirmDialog
import app.betting.dialog.SelectableAdapter
import app.generated.binding.applySchedulers
import app.generated.binding.UserPreferences
import app.news.order.CartErrorConsumer
import app.news.order.CartPresenter
import app.news.order.CartResultConsumer
import app.news.order.CartView
import app.news.order.OrderBindingAdapter
import app.util.CommonUtils
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_my_bet.*
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.data.entities.OrderCart
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.mine.charge.ChargeDelegate
import net.galsavo.gaming.main.mine.quiz.QuizDelegate
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate
import javax.inject.Inject

/**
 * Serves as the view for CartPresenter, as the check listener for order rows and as the submit,
 * close and selection listener for the bet slip dialog.
 */
class MyBetDelegate : BaseAppCompatDelegate(), CartView,
    OrderBindingAdapter.OrderCheckListener, BetSlipDialog.SubmitListener,
    BetSlipDialog.CloseListener, BetSlipDialog.SelectionListener {

    @Inject lateinit var presenter: CartPresenter
    @Inject lateinit var toast: ToastHelper
    private var newsDetail: NewsDetail? = null
    private var user: User? = null
    private var tipDialog: ConfirmDialog? = null
    private var betDialog: BetSlipDialog? = null
    /**
     * Sum of number × odds over the chosen option of each order; it starts at zero and initData
     * only adds to it.
     */
    private var possibleReturn: Long = 0
    /**
     * Sum of every order's number, whether or not the order is selected.
     */
    private var totalAmount: Long = 0
    private val adapter = SelectableAdapter()
    /**
     * Orders the user has checked; contains checks before add keep each order in it at most once.
     */
    private val selectedOrders: MutableList<NewsDetail.PushOrder> = mutableListOf()

    override fun getLayoutId() = R.layout.delegate_my_bet

    /**
     * The body runs only when both newsDetail and its push list are non-null; isbets equal to "1"
     * is what shows the order layout and the submit button.
     */
    override fun initData() {
        newsDetail?.let {
            it.push?.let {
                if (newsDetail!!.isbets != "1") {
                    orderLayout.visibility = View.GONE
                    submit.isClickable = false
                    submit.visibility = View.GONE
                } else {
                    orderLayout.visibility = View.VISIBLE
                    submit.isClickable = true
                    submit.visibility = View.VISIBLE
                    submit.setTextColor(
                        resources.getColor(
                            android.R.color.white
                        )
                    )
                    submit.background = resources.getDrawable(R.drawable.bg_homepage_round)
                }

                // An order adds to totalAmount when number is not blank, and to possibleReturn
                // only if it also has options and select is a valid index. Example: number "100",
                // select "1", option[1].odds "2.5" gives 250. A non-numeric number or select
                // throws NumberFormatException.
                for (i in newsDetail!!.push!!.indices) {
                    if (newsDetail!!.push!![i].number != null && newsDetail!!.push!![i].number!!.isNotBlank()) {
                        totalAmount += newsDetail!!.push!![i].number!!.toLong()
                        if (newsDetail!!.push!![i].option != null && newsDetail!!.push!![i].option!!.isNotEmpty()) {
                            if (newsDetail!!.push!![i].select != null && newsDetail!!.push!![i].select!!.isNotBlank()) {
                                if ((newsDetail!!.push!![i].select!!.toInt() >= 0) && newsDetail!!.push!![i].option!!.size >= newsDetail!!.push!![i].select!!.toInt() + 1) {
                                    possibleReturn += CommonUtils.formatDouble(
                                        newsDetail!!.push!![i].number!!.toDouble() * newsDetail!!.push!![i].option!![newsDetail!!.push!![i].select!!.toInt()].odds!!.toDouble()
                                    ).toLong()
                                }
                            }
                        }
                    }
                }
                // The ratio is possibleReturn over totalAmount, e.g. 250 / 100 = 2.5 passed with
                // the "#%" pattern; when either sum is zero the label shows "0%", so no division
                // by zero happens.
                if (possibleReturn != 0L && totalAmount != 0L)
                    expected.text = getString(
                        R.string.hot_bet,
                        CommonUtils.formatNumber(possibleReturn / (totalAmount * 1.0), "#%")
                    )
                else
                    expected.text = getString(R.string.hot_bet, "0%")

                submit.text = getString(R.string.betting, totalAmount.toString())
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.view = this

        // The cast is to a non-null type, so a missing arguments bundle or key throws here rather
        // than leaving newsDetail null.
        newsDetail = arguments?.getSerializable("ARGS_PUSH_LIST") as NewsDetail

        // Row checks from OrderBindingAdapter arrive in onOrderChecked because this delegate is
        // passed as its listener.
        adapter.register(NewsDetail.PushOrder::class.java, OrderBindingAdapter(this))

        //添加分割线
        val mDividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        mDividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.divider))
        recycler.addItemDecoration(mDividerItemDecoration)
        recycler.isNestedScrollingEnabled = false
        recycler.adapter = adapter
        // The list is still empty here, so this call only hides the count badge.
        updateOrderCount(selectedOrders)
        // Action 0 selects all orders and then opens the slip; action 1 opens the slip with the
        // current selection.
        submit.setOnClickListener(BetClickListener(0, this))
        orderLayout.setOnClickListener(BetClickListener(1, this))
        // The user is loaded only on first creation, not when state is restored.
        if (savedInstanceState == null) {
            presenter.loadUserInfo()
        }
    }

    /**
     * When the list is empty the badge is hidden and any open slip is cancelled, so removing the
     * last order closes the dialog.
     */
    private fun updateOrderCount(selectedOrders: MutableList<NewsDetail.PushOrder>) {
        if (selectedOrders.isNotEmpty()) {
            orderNum.text = selectedOrders.size.toString()
            orderNum.visibility = View.VISIBLE
        } else {
            orderNum.visibility = View.GONE
            betDialog?.cancel()
        }
    }

    /**
     * The server message is shown for every code. Code "401" sends the user to login and "101"
     * offers a recharge. Both casts assume the parent fragment is a NewsDetailDelegate and throw
     * ClassCastException otherwise.
     */
    override fun showError(code: String, message: String) {
        dismissDialogs()
        betDialog?.dismiss()
        toast.showToast(message)
        if (code == "401") {
            toast.showToast("请先登录!")
            (parentFragment as NewsDetailDelegate).helper.start(LoginDelegate())
        }
        if (code == "101") {
            tipDialog = ConfirmDialog(hostActivity!!, "钻石不足，是否充值", null, "充值", false, false, 52)
            tipDialog?.confirmListener = object : ConfirmDialog.ConfirmListener {
                override fun onConfirmed() {
                    (parentFragment as NewsDetailDelegate).helper.start(ChargeDelegate())
                }
            }
            tipDialog?.show()
        }
    }

    override fun showCart(cart: OrderCart) {
                dismissDialogs()
                betDialog?.dismiss()

                // Confirming this success dialog opens QuizDelegate through the parent's helper.
                tipDialog = ConfirmDialog(hostActivity!!, "提交订单成功", null, "查看订单", false, false, 52)
                tipDialog?.confirmListener = object : ConfirmDialog.ConfirmListener {
                    override fun onConfirmed() {
                        (parentFragment as NewsDetailDelegate).helper.start(QuizDelegate())
                    }
                }

                // After a successful submit the user is reloaded and a HiddenFlag with hidden =
                // true is posted on the bus.
                presenter.loadUserInfo()
                val hiddenFlag = HiddenFlag()
                hiddenFlag.hidden = true
                EventBus.subject.onNext(hiddenFlag)
                tipDialog?.show()
    }

    /**
     * Each entry maps a quiz id to a list holding the option id at index 0 and the amount at index
     * 1. It becomes indexed form keys: {"7": ["3","50"]} gives a[0][id]=7, a[0][money]=50,
     * a[0][optionid]=3. A list with fewer than two items throws IndexOutOfBoundsException, and an
     * empty map sends no request.
     */
    override fun onSubmit(data: Map<String, List<String>>) {
                showCenterDialog()
                data?.let {
                    if (data.isNotEmpty()) {
                        val params = mutableMapOf<String, String>()
                        var index = 0
                        data.entries.forEach { entry ->
                            val quizId = entry.key
                            val q = entry.value
                            params["a[${index}][id]"] = quizId
                            params["a[${index}][money]"] = q[1]
                            params["a[${index}][optionid]"] = q[0]
                            index++
                        }
                        val cartPresenter = presenter as CartPresenter
                        // The request is built here rather than through a presenter method, and
                        // both consumers are given the presenter. The disposable goes into the
                        // presenter's disposables.
                        val disposable = cartPresenter.repository.remoteSource.emperorApi.submitCart(params).applySchedulers()
                            .subscribe(CartResultConsumer<Any>(cartPresenter), CartErrorConsumer<Any>(cartPresenter))
                        cartPresenter.disposables.add(disposable)
                        // The selection is cleared as soon as the request is subscribed, before
                        // any result arrives.
                        clearSelection()
                    }
                }
    }

    override fun onClose() {
        clearSelection()
    }

    /**
     * An empty cookie set is the logged-out test; the login screen is started, but the selection
     * below is still updated.
     */
    override fun onOrderChecked(order: NewsDetail.PushOrder, checked: Boolean) {
        if (UserPreferences.getCookies().isEmpty()) {
            toast.showToast("请先登录!")
            (parentFragment as NewsDetailDelegate).helper.start(LoginDelegate())
        }
        // Orders with a null option list are ignored. Unchecking removes an order only while
        // totalAmount is above zero.
        order.option?.let {
            if (checked) {
                if (!selectedOrders.contains(order)) selectedOrders.add(order)
            } else {
                if (totalAmount > 0 && selectedOrders.contains(order))
                    selectedOrders.remove(order)
            }
            updateOrderCount(selectedOrders)
        }
    }

    /**
     * The slip dialog reports an order removed from it. The order is dropped from the selection,
     * and the push list flags are rebuilt so that only the remaining selected orders stay marked.
     * The lookups use PushOrder equality through contains and indexOf.
     */
    override fun onSelectionChanged(data: Any?) {
        if (data is NewsDetail.PushOrder && selectedOrders.contains(data)) {
            selectedOrders[selectedOrders.indexOf(data)].isSelected = false
            if (selectedOrders.remove(data)) {
                updateOrderCount(selectedOrders)

                val orders = newsDetail!!.push!!
                for (i in 0 until selectedOrders.size) {
                    orders[orders.indexOf(selectedOrders[i])].isSelected = true
                }
                if (orders.contains(data)) orders[orders.indexOf(data)].isSelected = false
                adapter.items = orders
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A new dialog is built on each call, and its orders are replaced by a copy of the current
     * selection.
     */
    private fun showBetDialog() {
        if (selectedOrders.size > 0) {
            val dialog = BetSlipDialog(context!!, user, newsDetail, null, this, toast, this, this)
            betDialog = dialog
            if (selectedOrders.isNotEmpty()) {
                dialog.orders.clear()
                dialog.orders.addAll(selectedOrders)
                dialog.adapter.items = dialog.orders
                dialog.adapter.notifyDataSetChanged()
            }
            betDialog?.show()
        } else {
            toast.showToast("您还未下注过！！！")
        }
    }

    override fun showUser(user: User) {
        this.user = user
    }

    /**
     * Clears both the list and every isSelected flag; the empty list also makes updateOrderCount
     * cancel an open slip.
     */
    private fun clearSelection() {
        newsDetail?.push?.let { orders ->
            selectedOrders.clear()
            updateOrderCount(selectedOrders)
            for (i in orders.indices) {
                orders[i].isSelected = false
            }
            adapter.items = orders
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Open dialogs are dismissed with the view, and the presenter is then detached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tipDialog?.dismiss()
        betDialog?.dismiss()
        presenter.detach()
    }

    /**
     * A nested, not inner, class, so it holds the delegate in target and reaches its private
     * members from inside the same outer class.
     */
    class BetClickListener(private val action: Int, val target: MyBetDelegate) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    // Logs an analytics event for the select-all button before acting.
                    MobclickAgent.onEvent(target.hostActivity, "one_key_select_all")
                    target.newsDetail?.let {
                        if (it.isbets == "1") {
                            target.newsDetail?.let { news ->
                                news.push?.let { orders ->
                                    target.selectedOrders.clear()
                                    for (i in orders.indices) {
                                        orders[i].isSelected = true
                                        target.selectedOrders.add(orders[i])
                                    }
                                    // After select-all, the adapter shows the full push list,
                                    // with every entry selected.
                                    target.adapter.items = orders
                                    target.adapter.notifyDataSetChanged()
                                }
                            }
                        }
                     target.updateOrderCount(target.selectedOrders)
                    }
                    // The slip opens only when logged in and something is selected; if isbets is
                    // not "1" nothing is selected by this click.
                    if (UserPreferences.getCookies().isNotEmpty()) {
                        if (target.selectedOrders.size > 0)
                            target.showBetDialog()
                    } else {
                        target.toast.showToast("请先登录!")
                        (target.parentFragment as NewsDetailDelegate).helper.start(LoginDelegate())
                    }
                }
                // No selection check here: showBetDialog itself shows a toast when the selection
                // is empty.
                1 -> if (UserPreferences.getCookies().isNotEmpty())
                    target.showBetDialog()
                else {
                    target.toast.showToast("请先登录!")
                    (target.parentFragment as NewsDetailDelegate).helper.start(LoginDelegate())
                }
            }

        }
    }
}
