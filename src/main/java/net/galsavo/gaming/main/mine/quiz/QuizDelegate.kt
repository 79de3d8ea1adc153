/*
 * Shows the user's paged list of quiz orders and lets them bet on an open order through an
 * OrderDialog, then submits the chosen options as a cart. List loads go through
 * OrderPresenter.loadMyOrders. User info, order details and cart submits are subscribed here on
 * the presenter's emperorApi, with consumers built around the presenter, and results come back
 * through this class's OrderView callbacks. The field page is shared state: refresh sets it to 1,
 * load-more increments it, and every list callback checks it to choose between replacing or
 * appending and which indicator to finish. initView sets the presenter's view to this instance.
 */
package net.galsavo.gaming.main.mine.quiz

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import d0.a.a.a.v0.l.c1.b
import app.mine.order.ErrorNotifyConsumer
import app.mine.order.OrderBinder
import app.mine.order.OrderDialog
import app.mine.order.OrderErrorConsumer
import app.mine.order.OrderPresenter
import app.mine.order.OrderPresenterContract
import app.mine.order.OrderResultConsumer
import app.mine.order.OrderView
import app.mine.order.CartErrorConsumer
import app.mine.order.CartResultConsumer
import app.mine.order.UserResultConsumer
import app.betting.dialog.ConfirmDialog
import app.betting.dialog.SelectableAdapter
import app.bus.EventBus
import app.bus.HiddenFlag
import app.bus.ToastHelper
import app.util.CommonUtils
import javax.inject.Inject
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.MyOrder
import net.galsavo.gaming.data.entities.OrderCart
import net.galsavo.gaming.data.entities.QuizOrder
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.main.mine.charge.ChargeDelegate

/**
 * Acts as the order list view, the per-order click handler for OrderBinder rows and the submit
 * handler of OrderDialog.
 */
class QuizDelegate : BaseAppCompatDelegate(), OrderView, OrderBinder.OnOrderClickListener,
  OrderDialog.OnSubmitListener {

  @Inject lateinit var presenter: OrderPresenterContract
  @Inject lateinit var toast: ToastHelper

  /**
   * Set by showUser and passed into each new OrderDialog; it stays null until user info arrives.
   */
  private var user: User? = null
  /**
   * Rebuilt on every accepted order click; showQuizOrders does nothing while it is null.
   */
  private var orderDialog: OrderDialog? = null
  private var chargeDialog: ConfirmDialog? = null

  private val adapter: SelectableAdapter = SelectableAdapter()
  private val orders = ArrayList<MyOrder>()
  /**
   * 1 means a first-page load or refresh, and values above 1 mean a load-more is in progress.
   */
  private var page = 1

  override fun getLayoutId() = R.layout.delegate_mine_quiz

  override fun onLazyInitView(savedInstanceState: Bundle?) {
    super.onLazyInitView(savedInstanceState)
    // Runs only on a fresh start; after a restore, onSupportVisible reloads when the list is
    // empty.
    if (savedInstanceState == null) {
      val orderPresenter = presenter as OrderPresenter
      // The subscription is kept in the presenter's disposables alongside its own work.
      orderPresenter.disposables.add(
        b.y0(orderPresenter.repository.remoteSource.emperorApi.getUserInfo(null, null))
          .subscribe(UserResultConsumer<Any>(orderPresenter), ErrorNotifyConsumer<Any>(orderPresenter))
      )
      (presenter as OrderPresenter).loadMyOrders(null)
    }
  }

  override fun showUser(user: User) {
    this.user = user
  }

  override fun initView(rootView: View, savedInstanceState: Bundle?) {
    (presenter as OrderPresenter).view = this

    // 标题栏
    proxyActivity.setSupportActionBar(requireView().findViewById(R.id.toolbar))
    requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(ContextCompat.getColor(context!!, 2131099681))
    requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.txt_my_quiz)
    proxyActivity.supportActionBar!!.apply {
      setDisplayShowTitleEnabled(false)
      setDisplayHomeAsUpEnabled(true)
    }
    requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(ClickListener(0, this))

    // 错误视图
    val errorView = requireView().findViewById<MultiStateView>(R.id.stateView).getView(MultiStateView.ViewState.ERROR)!!
    errorView.findViewById<View>(R.id.but).setOnClickListener(ClickListener(1, this))

    // 适配器
    adapter.register(MyOrder::class.java, OrderBinder(this))
    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.shape_divider_heigh_4))
    requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(dividerItemDecoration)
    requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

    // 下拉刷新， 上拉加载更多
    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
      // A null cursor requests the first page, and page 1 makes showOrders replace the list.
      setOnRefreshListener { page = 1; (presenter as OrderPresenter).loadMyOrders(null) }
      setOnLoadMoreListener {
        // Uses the id of the last loaded order as the paging cursor; with an empty list no request
        // is sent.
        page++
        if (orders.size > 0) (presenter as OrderPresenter).loadMyOrders(orders[orders.size - 1].id)
      }
    }
  }

  override fun showMyOrdersError(code: String, msg: String) {
    // A failed first page shows the EMPTY state, while a failed load-more only stops the footer.
    if (page == 1) {
      requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
      requireView().findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.EMPTY
    } else if (page > 1) {
      requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
    }
    // Only code "401" shows its message here.
    if (code == "401") {
      toast.showToast(msg)
    }
  }

  override fun showQuizOrders(quizOrders: List<QuizOrder>?) {
    // Needs a dialog from onOrderClick and at least one quiz order; otherwise nothing is shown.
    if (orderDialog != null && (quizOrders != null && quizOrders.isNotEmpty())) {
      orderDialog?.show()

      orderDialog?.orderNumView?.text = quizOrders.size.toString()

      // 赔率
      if (!quizOrders.isNullOrEmpty()) {
        // Each row is [select, number, stake×odds, stake×odds], with select used as an index into
        // option. Example: select "1", number "10" and option[1].odds "1.5" give "15.00" in both
        // last slots.
        for (i in quizOrders.indices) {
          val data = ArrayList<String>()
          data.add(quizOrders[i].select!!) // 选项
          data.add(quizOrders[i].number!!) // 购买
          data.add(CommonUtils.formatNumber(quizOrders[i].option!![quizOrders[i].select!!.toInt()].odds!!.toDouble() * quizOrders[i].number!!.toDouble(), "0.00"))
          data.add(CommonUtils.formatNumber(quizOrders[i].option!![quizOrders[i].select!!.toInt()].odds!!.toDouble() * quizOrders[i].number!!.toDouble(), "0.00"))
          // Keyed by aid, so a repeated aid keeps only its last row.
          orderDialog?.selections!![quizOrders[i].aid] = data
        }
      }

      // 数据展示
      var count = 0.0 /** 数量 */
      var backCount = 0.0 /** 回购 */
      var amount = 0.0 /** 金额 */

      // Sums column 1 as count, column 2 as backCount and column 3 as amount over every entry in
      // the dialog's selections.
      for ((_, value) in orderDialog?.selections!!.entries) {
        if (value.isNotEmpty()) {
          count += value[1].trim().toDouble()
          backCount += value[2].trim().toDouble()
          amount += value[3].trim().toDouble()
        }
      }

      // Gives the average multiplier. Example: count 10 and amount 15 give 1.5, which the "#%"
      // format shows as 150%. The guard skips division by zero and leaves the dialog's amount as
      // it was.
      if (count > 0 && backCount > 0) orderDialog?.amount = amount / count

      orderDialog?.timesView?.text = CommonUtils.formatNumber(orderDialog?.amount!!, "#%")
      orderDialog?.countView?.text = CommonUtils.formatNumber(count, "0.00")
      orderDialog?.backCountView?.text = CommonUtils.formatNumber(backCount, "0.00")
      // The count is cut to a whole number for the button label.
      orderDialog?.submitButton?.text = orderDialog?.context?.getString(R.string.funa_quiz_format, "${count.toLong()}")
      orderDialog?.adapter?.items = quizOrders
      orderDialog?.adapter?.notifyDataSetChanged()
    }
  }

  override fun showError(code: String, msg: String) {
    if (code == "401") toast.showToast(msg)
  }

  override fun showOrders(orders: List<MyOrder>?) {
    // An empty page finishes the indicator as successful; on page 1 it also shows EMPTY.
    if (orders.isNullOrEmpty()) {
      if (page == 1) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
        requireView().findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.EMPTY
      } else if (page > 1) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
      }
    } else {
      // The first page replaces the whole backing list.
      if (page == 1) {
        this.orders.clear()
        this.orders.addAll(orders)
        adapter.items = this.orders
        adapter.notifyDataSetChanged()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
        requireView().findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.CONTENT
      } else if (page > 1) {
        // Later pages append, so the last item stays the cursor for the next load-more.
        this.orders.addAll(orders)
        adapter.items = this.orders
        adapter.notifyItemRangeInserted(this.orders.size - orders.size, orders.size)
        adapter.notifyDataSetChanged()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
      }
    }
  }

  override fun showOrdersError(code: String, msg: String) {
    toast.showToast(msg)
  }

  override fun onOrderClick(order: MyOrder?) {
    // 停止下单
    if (order == null || (order.mstate != "0" || order.ostate != "0")) {
      AlertDialog.Builder(context!!)
        .setMessage("非常抱歉，停止下单")
        .setCancelable(false)
        .setPositiveButton("知道了", null)
        .show()
    } else {
      // The dialog is created hidden and only shown once showQuizOrders receives the detail's quiz
      // orders.
      orderDialog = OrderDialog(proxyActivity, user, order, this)
      // 查看详情
      val orderPresenter = presenter as OrderPresenter
      orderPresenter.disposables.add(
        b.y0(orderPresenter.repository.remoteSource.emperorApi.getGoodsDetail(order.id))
          .subscribe(OrderResultConsumer<Any>(orderPresenter), OrderErrorConsumer<Any>(orderPresenter))
      )
    }
  }

  /**
   * Flattens the selections into indexed form keys; LinkedHashMap keeps the map's order. Example:
   * {"7": ["1","10",…]} gives a[0][id]=7, a[0][money]=10 and a[0][optionid]=1.
   */
  override fun onSubmit(data: Map<String, List<String>>?) {
    showCenterDialog()
    if (!data.isNullOrEmpty()) {
      var i = 0
      val params: MutableMap<String, String> = LinkedHashMap()
      for ((key, value) in data) {
        params["a[$i][id]"] = key
        params["a[$i][money]"] = value[1] /** 购买数量 */
        params["a[$i][optionid]"] = value[0] /** 选中项 */
        i++
      }
      val orderPresenter = presenter as OrderPresenter
      orderPresenter.disposables.add(
        b.y0(orderPresenter.repository.remoteSource.emperorApi.submitCart(params))
          .subscribe(CartResultConsumer<Any>(orderPresenter), CartErrorConsumer<Any>(orderPresenter))
      )
    }
  }

  /**
   * On success this closes the loading and order dialogs and posts a HiddenFlag with hidden true.
   * It then reloads page 1 so the list reflects the purchase.
   */
  override fun showCart(cart: OrderCart) {
    dismissDialogs()
    orderDialog?.apply { if (isShowing) dismiss() }
    toast.showToast("支付成功")
    val flag = HiddenFlag()
    flag.hidden = true
    EventBus.subject.onNext(flag)
    page = 1
    (presenter as OrderPresenter).loadMyOrders(null)
  }

  override fun showCartError(code: String, msg: String) {
    dismissDialogs()
    orderDialog?.dismiss()
    toast.showToast(msg)
    // Code "101" offers to open ChargeDelegate for a top-up, matching the shown prompt about too
    // few diamonds.
    if (code == "101") {
      chargeDialog = ConfirmDialog(_mActivity!!, "钻石不足，是否充值", "取消", "充值", false, true)
      chargeDialog?.confirmListener = object : ConfirmDialog.ConfirmListener {
        override fun onConfirmed() {
          supportDelegate.start(ChargeDelegate())
        }
      }
      chargeDialog?.show()
    }
  }

  /**
   * Dismisses both dialogs so they don't outlive the view, then detaches the presenter.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    orderDialog?.dismiss()
    chargeDialog?.dismiss()
    (presenter as OrderPresenter).detach()
  }

  override fun onSupportVisible() {
    super.onSupportVisible()
    // Reloads only while the list is empty, so coming back to the screen keeps the loaded pages.
    if (orders.size == 0) {
      requireView().findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.LOADING
      (presenter as OrderPresenter).loadMyOrders(null)
    }
  }

  override fun onBackPressedSupport(): Boolean {
    pop(); return true
  }

  override fun onCreateFragmentAnimator(): FragmentAnimator {
    return DefaultHorizontalAnimator()
  }

  /**
   * kind 0 acts as the back button and kind 1 retries the first page from the error view. owner is
   * cast to QuizDelegate, so any other owner throws ClassCastException on click.
   */
  class ClickListener constructor(private val kind: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
      when (kind) {
        0 -> (owner as QuizDelegate).proxyActivity.onBackPressed()
        1 -> {
          (owner as QuizDelegate).requireView().findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.LOADING
          ((owner as QuizDelegate).presenter as OrderPresenter).loadMyOrders(null)
        }
      }
    }
  }
}
