/*
 * Shows an invite screen that fetches the user's invite code and share URL, lets the user copy the
 * code, and shares a bundled image plus link to one of five icon targets. initView points the
 * presenter at this delegate, caches the drawable as a file, sets up the toolbar and, on first
 * creation only, subscribes to the invite-code request. Results come back through onInviteSuccess
 * and onInviteError. onClick later reads the stored share URL and cached image file, builds a
 * ShareParam and hands it to ShareLauncher, with shareListener reporting the outcome.
 */
package net.galsavo.gaming.main.mine.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import app.util.CommonUtils
import app.invite.InviteContract
import app.invite.InviteErrorConsumer
import app.invite.InvitePresenter
import app.invite.InviteResultConsumer
import app.invite.InviteView
import app.bus.ToastHelper
import app.share.ShareCallback
import app.share.ShareLauncher
import app.share.ShareParam
import d0.a.a.a.v0.l.c1.b
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import java.io.File
import javax.inject.Inject

class InviteDelegate : BaseAppCompatDelegate(), InviteView, View.OnClickListener {
    @Inject lateinit var presenter: InviteContract
    @Inject lateinit var toast: ToastHelper
    /**
     * Assigned in initView; onClick reads it, so a click before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var image : File

    /**
     * Starts empty and is only replaced by a non-blank URL, so sharing before the request succeeds
     * sends an empty URL.
     */
    private var shareUrl: String = ""
    override fun getLayoutId(): Int = R.layout.delegate_invite_share

    override fun onInviteSuccess(inviteCode: String?, shareUrl: String?) {
       // A null or empty code leaves the text view unchanged, so the copy handler keeps seeing
       // whatever text it held before.
       if (inviteCode != null && inviteCode.isNotEmpty())
            view!!.findViewById<TextView>(R.id.inviteCode).text = "邀请码: $inviteCode"
        shareUrl?.let{
            if (!it.isBlank())
                this.shareUrl = it
        }
    }

    override fun onInviteError(code: String, message: String) {
        toast.showToast(message)
    }

    override fun onDestroyView() {
        (presenter as InvitePresenter).detach()
        super.onDestroyView()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as InvitePresenter).view = this
        // The !! throws NullPointerException if the cache helper returns null, which stops
        // initView before any click listener is set.
        image = CommonUtils.saveBitmapToCache(BitmapFactory.decodeResource(resources, R.drawable.invite), proxyActivity.applicationContext)!!
        proxyActivity.let {
            it.setSupportActionBar(requireView().findViewById(R.id.toolbarLayout))
            view.findViewById<TextView>(R.id.toolbarTitle).setTextColor(resources.getColor(R.color.toolbar_title_color))
            view.findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.txt_invite_friend)
            it.run {
                supportActionBar?.setDisplayShowTitleEnabled(false)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            view!!.findViewById<Toolbar>(R.id.toolbarLayout).setNavigationOnClickListener { proxyActivity.onBackPressed() }
        }
        // The request runs only when there is no saved state, so a restored view does not refetch.
        // The disposable is added to the presenter's set so the presenter can dispose it.
        if (savedInstanceState == null) {
            val invitePresenter = presenter as InvitePresenter
            val disposable = b.y0(invitePresenter.dataManager.remoteSource.emperorApi.getInviteCode())
                .subscribe(InviteResultConsumer<Any>(invitePresenter), InviteErrorConsumer<Any>(invitePresenter))
            invitePresenter.disposables.add(disposable)
        }
        view.findViewById<TextView>(R.id.inviteCode).setOnClickListener {
            // Copies the whole displayed text, including the prefix added in onInviteSuccess, not
            // just the bare code.
            if (view.findViewById<TextView>(R.id.inviteCode).text.isNotEmpty()) {
                var cmb = proxyActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.primaryClip = ClipData.newPlainText(
                    "user invite code",
                    view.findViewById<TextView>(R.id.inviteCode).text.toString()
                )
                toast.showToast("已复制到粘贴板")
            }
        }
        view.findViewById<AppCompatImageView>(R.id.circle).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.wechat).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.sina).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.qq).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.qzone).setOnClickListener(this)
    }

    /**
     * Only cancel, error and complete show a toast; start and finish do nothing.
     */
    private val shareListener = object : ShareCallback{
        override fun onCancel() {
            toast.showToast( "分享已取消")
        }

        override fun onError(message: String) {
            toast.showToast(message)
        }

        override fun onStart() {

        }

        override fun onComplete() {
            toast.showToast( "分享成功")
        }

        override fun onFinish() {

        }
    }
    /**
     * A fresh ShareParam is built on every tap, so a URL that arrives after the screen opens is
     * used by later shares.
     */
    override fun onClick(it: View?) {
        val param = ShareParam(1,
            shareUrl,
            "电竞帝，懂赛事的大神聚集地。",
            "电竞帝，懂赛事的大神聚集地。",
            image.absolutePath,
            getString(R.string.app_name), 0, 1, 0
        )
        // Share target chosen by the tapped icon
        when (it!!.id) {
            // Each icon id sets a fixed platform number; any other id leaves param as constructed.
            R.id.circle ->
                param.platform = 2
            R.id.wechat ->
                param.platform = 1
            R.id.qq ->
                param.platform = 3
            R.id.qzone ->
                param.platform = 4
            R.id.sina ->
                param.platform = 5
            else -> {
            }
        }
        ShareLauncher.share(param, proxyActivity, shareListener)
    }
    /**
     * Pops this fragment and returns true so the back press counts as handled.
     */
    override fun onBackPressedSupport(): Boolean {
        popFragment()
        return true
    }
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }
}
