/*
 * Shows recharge categories and amounts in a two-column grid, opens a pay dialog when an amount is
 * tapped, and starts an Alipay or WeChat payment according to the dialog's choice. The presenter
 * is attached in initView, asked for items in onLazyInitView and detached in onDestroyView.
 * onPaySelected sends the request through the presenter's API. The result then comes back through
 * the RechargeView methods: order data in showOrderInfo goes to wxPay, and a string in
 * showUserNumber goes to PayTask on a worker thread. The Alipay result returns to the main thread
 * through the handler, and success publishes an ActivatedFlag and closes the stored payDialog.
 */
package net.galsavo.gaming.main.mine.charge

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recharge.AmountBinder
import recharge.CategoryBinder
import recharge.CategoryItemBinder
import recharge.OrderErrorCallback
import recharge.OrderInfoCallback
import recharge.RechargePresenter
import recharge.RechargePresenterBase
import recharge.RechargeView
import recharge.UserNumberCallback
import recharge.UserNumberErrorCallback
import app.bus.ActivatedFlag
import app.bus.EventBus
import app.bus.ToastHelper
import app.share.ChargeCallbackBase
import app.share.ShareManager
import app.betting.dialog.GridSpacingDecoration
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.PayDialog
import app.betting.dialog.SelectableAdapter
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import logging.Logger
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Amount
import net.galsavo.gaming.data.entities.Category
import net.galsavo.gaming.data.entities.OrderInfo
import javax.inject.Inject

class ChargeDelegate : BaseAppCompatDelegate(), RechargeView, PayDialog.PayListener {

    private val TAG = "ChargeDelegate"

    /**
     * onPaySelected casts this to RechargePresenter, so the injected instance must be that class
     * or a subclass, or the cast throws ClassCastException.
     */
    @Inject
    lateinit var presenter: RechargePresenterBase

    /**
     * Holds a mixed list of Category and Amount items and is shared by the span lookup, the click
     * listener and showAmounts.
     */
    private val adapter = SelectableAdapter()

    @Inject
    lateinit var toast: ToastHelper

    override fun getLayoutId(): Int = R.layout.delegate_recharge

    override fun initData() {
        val manager = GridLayoutManager(context, 2)
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Category rows take both columns and everything else takes one; for example
            // [Category, Amount, Amount] gives a full-width header followed by two amounts side by
            // side.
            override fun getSpanSize(position: Int): Int {
                val adapter: SelectableAdapter = requireView().findViewById<RecyclerView>(R.id.recycler)
                        .adapter as SelectableAdapter
                val item: Any = adapter.items[position]
                return if (item is Category) 2 else 1
            }
        }
        manager.spanSizeLookup = spanSizeLookup
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = manager
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)

        //间距
        val spacing = resources.getDimensionPixelOffset(R.dimen.margin_little)
        // The decoration gets the same lookup, so its spacing follows the same span sizes the
        // layout manager uses.
        recycler.addItemDecoration(GridSpacingDecoration(spacing, spanSizeLookup))
        recycler.adapter = adapter
        // one category type, two layouts chosen by the category's type
        val categoryBuilder = adapter.register(Category::class.java).to(
                CategoryItemBinder(),
                CategoryBinder()
        )
        // Category type 0 uses CategoryItemBinder and type 1 uses CategoryBinder; any other type
        // falls back to CategoryItemBinder.
        categoryBuilder.withKotlinClassLinker { position, data ->
            when (data.type) {
                0 -> CategoryItemBinder::class
                1 -> CategoryBinder::class
                else -> CategoryItemBinder::class
            }
        }
        adapter.register(Amount::class.java, AmountBinder(context!!))
        // Only Amount taps react; clearing every Amount's flag before setting the tapped one keeps
        // exactly one selected, and notifyDataSetChanged redraws them all.
        adapter.itemClickListener = LambdaItemClickCallback { view, item, position ->
            if (item is Amount) {
                for (data in adapter.items) {
                    if (data is Amount) {
                        data.isSelected = false
                    }
                }
                item.isSelected = true
                adapter.notifyDataSetChanged()
                // A new dialog is built on each tap from the amount's money, which throws if money
                // is null; setting this fragment as listener routes the choice to onPaySelected.
                payDialog = PayDialog(context!!, item.money!!)
                payDialog?.listener = this@ChargeDelegate
                payDialog?.show()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Attaching here, before onLazyInitView loads items, gives the presenter a view to report
        // to.
        presenter.attach(this)
        (requireView().findViewById<View>(R.id.toolbarTitle) as TextView).setTextColor(resources.getColor(R.color.text))
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.txt_diamond_recharge)
        proxyActivity.setSupportActionBar(requireView().findViewById(R.id.toolbar))
        val actionBar: ActionBar? = proxyActivity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false) //不显示Activity title
            actionBar.setDisplayHomeAsUpEnabled(true) //显示导航按钮
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(View.OnClickListener {
            proxyActivity.onBackPressed()
        })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        // fails fast when the helper is missing
        requireHelper()
        // Items load only on a fresh start; a restored fragment skips the request.
        if (savedInstanceState == null) {
            presenter.loadRechargeItems()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    /**
     * Replaces the whole list, so any earlier selection is lost.
     */
    override fun showAmounts(items: List<Any>) {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /**
     * A null order is ignored without a message, and the center dialog stays open.
     */
    override fun showOrderInfo(orderInfo: OrderInfo?) {
        if (orderInfo != null)
            wxPay(orderInfo)
    }

    /**
     * Closes the center dialog that onPaySelected opened, after showing the server message.
     */
    override fun showOrderError(code: String?, msg: String?) {
        toast.showCenteredToast(msg)
        dismissCenterDialog()
    }

    override fun showUserError(code: String?, msg: String?) {
        Logger.tag(TAG).warn(msg)
        toast.showCenteredToast(msg)
        dismissCenterDialog()
    }

    override fun showRechargeError(code: String?, msg: String?) {
        // A "401" code shows a fixed login prompt instead of the server message.
        if (code == "401") {
            toast.showCenteredToast("请先登录!")
        } else {
            toast.showCenteredToast(msg)
        }
    }

    override fun showUserInfo(user: ActivatedFlag?) {
        // Reloads the items once an activated flag arrives, the same kind of flag onPaySuccess
        // publishes.
        if (user is ActivatedFlag && user.isActivated) {
            presenter.loadRechargeItems()
        }
    }

    override fun showUserNumber(number: String?) {
        // Without an order string no payment starts, and the center dialog stays open.
        number ?: return
        // PayTask runs on a new thread, and its result map goes back to the main thread as a
        // handler message tagged SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(number, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun wxPay(item: OrderInfo) {
        val activity = this.activity!!
        val callback = PayResultCallback(this)

        val api = ShareManager.getWxApi(activity.applicationContext)
        // When WeChat is missing the error is reported through the callback and nothing is sent.
        if (!api.isWXAppInstalled) {
            callback.reportError(0,"请先安装微信")
            return
        }
        // The callback is stored before sending; the catch block below reports through this same
        // field.
        ShareManager.chargeCallback = callback
        try {
            val pack = toRequest(item)
            val registerApi = ShareManager.getWxApi(activity.applicationContext)
            val metaData = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA).metaData
            // The app id comes from the manifest meta-data key WX_APP_ID.
            registerApi.registerApp(metaData?.getString("WX_APP_ID") ?: "")
            val msgApi = ShareManager.getWxApi(activity.applicationContext)
            msgApi.sendReq(pack)
        } catch (e: Exception) {
            e.printStackTrace()
            ShareManager.chargeCallback?.reportError(0, e.message)
        }
    }

    /**
     * Copies the order's fields one to one into a PayReq; extData is always the same constant.
     */
    fun toRequest(pay: OrderInfo): PayReq? {
        val req = PayReq()
        req.appId = pay.appid
        req.partnerId = pay.partnerid
        req.prepayId = pay.prepayid
        req.packageValue = pay.packageName
        req.nonceStr = pay.noncestr
        req.timeStamp = pay.timestamp
        req.sign = pay.sign
        req.extData = "app data"
        return req
    }

    override fun onPaySelected(amount: Int, pay: Int) {
        showCenterDialog()
        // Pay value 1 requests Alipay and 0 requests WeChat, each sending the amount as a decimal
        // string, for example 30 becomes "30". Any other value starts no request.
        when (pay) {
            1 -> {
                val rechargePresenter = presenter as RechargePresenter
                val disposable = d0.a.a.a.v0.l.c1.b.y0(rechargePresenter.repository.remoteSource.emperorApi.requestAliPay(amount.toString()))
                        .subscribe(UserNumberCallback<Any>(rechargePresenter), UserNumberErrorCallback<Any>(rechargePresenter))
                // Kept in the presenter's disposables rather than held by the fragment.
                rechargePresenter.disposables.add(disposable)
            }
            0 -> {
                val rechargePresenter = presenter as RechargePresenter
                val disposable = d0.a.a.a.v0.l.c1.b.y0(rechargePresenter.repository.remoteSource.emperorApi.requestWXPay(amount.toString()))
                        .subscribe(OrderInfoCallback<Any>(rechargePresenter), OrderErrorCallback<Any>(rechargePresenter))
                rechargePresenter.disposables.add(disposable)
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val resultMap = msg.obj as Map<String, String>
                    val resultStatus = resultMap["resultStatus"]
                    // "9000" runs the success path; "6001" shows its own toast; any other or
                    // missing status shows the failure toast.
                    if (resultStatus != null && resultStatus == "9000") {
                        toast.showCenteredToast("支付成功")
                        ChargeDelegate.onPaySuccess(this@ChargeDelegate)
                    } else if (resultStatus == "6001") {
                        toast.showCenteredToast("支付已取消")
                    } else {
                        // 支付宝支付失败，提示用户。
                        toast.showCenteredToast("支付失败")
                    }
                    // Runs for every status, closing the dialog that onPaySelected showed.
                    dismissCenterDialog()
                }
            }
        }
    }

    private val SDK_PAY_FLAG = 1

    /**
     * Set on each amount tap and dismissed by onPaySuccess.
     */
    private var payDialog: PayDialog? = null

    /**
     * Pops this fragment and returns true, so the back press goes no further.
     */
    override fun onBackPressedSupport(): Boolean {
        popFragment()
        return true
    }

    /**
     * Carries the fragment so ChargeCallbackBase code can reach it through the public delegate
     * field.
     */
    class PayResultCallback(@JvmField val delegate: ChargeDelegate) : ChargeCallbackBase()

    companion object {
        /**
         * Publishes an ActivatedFlag with isActivated true on EventBus.subject, then dismisses the
         * dialog from the last amount tap, if any.
         */
        fun onPaySuccess(delegate: ChargeDelegate) {
            val user = ActivatedFlag()
            user.isActivated = true
            EventBus.subject.onNext(user)
            delegate.payDialog?.dismiss()
        }
    }
}
