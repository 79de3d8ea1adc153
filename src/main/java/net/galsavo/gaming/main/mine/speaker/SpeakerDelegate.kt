/*
 * Fragment screen for writing and submitting a notice, with a recommend banner and a marquee that
 * previews the typed text. initView connects the presenter's view to this fragment and sets up the
 * toolbar, banner, text watcher and both ClickHandlers. On first creation, onLazyInitView requests
 * banners. The SpeakerView methods showRecommends, showSuccess and showError then update the
 * screen. The shared dialog field always holds the latest ConfirmDialog, which ClickHandler and
 * showError replace and onDestroyView dismisses.
 */
package net.galsavo.gaming.main.mine.speaker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.youth.banner.Transformer
import d0.a.a.a.v0.l.c1.b
import app.generated.binding.UserPreferences
import app.betting.dialog.ConfirmDialog
import app.client.common.ui.mine.speaker.BannersConsumer
import app.client.common.ui.mine.speaker.BannersErrorConsumer
import app.client.common.ui.mine.speaker.SpeakerPresenter
import app.client.common.ui.mine.speaker.SpeakerPresenterImpl
import app.client.common.ui.mine.speaker.SpeakerView
import app.util.CommonUtils as KeyboardUtils
import app.bus.EventBus as AppEventBus
import app.bus.DismissedFlag
import app.bus.RecommendBannerLoader
import app.bus.ToastHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.delegate_speaker.*
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Recommend
import net.galsavo.gaming.main.mine.charge.ChargeDelegate

class SpeakerDelegate : BaseAppCompatDelegate(), SpeakerView {

    /**
     * Declared as the interface but cast to SpeakerPresenterImpl throughout, to reach repository,
     * disposables, view and detach, so any other implementation would throw ClassCastException.
     */
    @Inject lateinit var presenter: SpeakerPresenter
    @Inject lateinit var toast: ToastHelper

    /**
     * Only the most recent dialog is kept: each new one overwrites it, and confirm listeners read
     * it back to cancel themselves.
     */
    var dialog: ConfirmDialog? = null

    override fun getLayoutId() = R.layout.delegate_speaker

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Banners are requested only when there is no saved state, so a restored fragment does not
        // request them again here.
        if (savedInstanceState == null) {
            val speakerPresenter = presenter as SpeakerPresenterImpl
            val disposable = b.y0(speakerPresenter.repository.remoteSource.emperorApi.getBanners())
                .subscribe(BannersConsumer<Any>(speakerPresenter), BannersErrorConsumer<Any>(speakerPresenter))
            speakerPresenter.disposables.add(disposable)
        }
    }

    override fun showRecommends(recommends: List<Recommend>?) {
        // A null or empty list leaves the banner as it was. Titles are mapped in the same order as
        // images, so title i matches image i.
        if (!recommends.isNullOrEmpty()) {
            banner.setImages(recommends)
            banner.setBannerTitles(recommends.map { it.title })
            banner.start()
        }
    }

    /**
     * Order matters: toast, then the bus event, then clearing the field, then pop. Subscribers are
     * therefore notified before this fragment leaves the stack.
     */
    override fun showSuccess(content: String) {
        toast.showCenteredToast(content)
        // tell subscribers that a notice has been submitted
        val flag = DismissedFlag()
        flag.dismissed = true
        AppEventBus.subject.onNext(flag)
        et_speaker_content.text?.clear()
        pop()
    }

    /**
     * Every error shows its message as a toast. Only codes "101" and "120" also open a dialog, and
     * any other code gets just the toast.
     */
    override fun showError(code: String, message: String) {
        toast.showCenteredToast(message)
        when (code) {
            "101" -> {
                dialog = ConfirmDialog(activity!!, "钻石不足，是否充值", "取消", "充值", false, true).apply {
                    confirmListener = object : ConfirmDialog.ConfirmListener {
                        override fun onConfirmed() {
                            // Confirming starts ChargeDelegate through supportDelegate, and this
                            // dialog is not cancelled here.
                            supportDelegate.start(ChargeDelegate())
                        }
                    }
                }
                dialog?.show()
            }
            "120" -> {
                // Unlike the fixed text for "101", this dialog shows the message it was given.
                dialog = ConfirmDialog(activity!!, message, "取消", "确定", false, true).apply {
                    confirmListener = object : ConfirmDialog.ConfirmListener {
                        override fun onConfirmed() {
                            dialog?.cancel()
                        }
                    }
                }
                dialog?.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed before the presenter detaches, on every view destruction, so no
        // dialog outlives the view.
        dialog?.dismiss()
        (presenter as SpeakerPresenterImpl).detach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Scrolling stops only when hidden while the marquee is visible. In every other case,
        // including being shown again, scrolling starts.
        if (hidden && marquee.visibility == View.VISIBLE) {
            marquee.stopScroll()
        } else {
            marquee.startScroll()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Autoplay runs only between onStart and onStop, which is paired with stopAutoPlay below.
        banner.startAutoPlay()
    }

    override fun onStop() {
        banner.stopAutoPlay()
        super.onStop()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as SpeakerPresenterImpl).view = this
        proxyActivity.setSupportActionBar(toolbarLayout as Toolbar)
        proxyActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        toolbarTitle.setTextColor(
            resources.getColor(R.color.titleColor)
        )
        toolbarTitle.text = "小喇叭"

        (toolbarLayout as Toolbar).setNavigationOnClickListener(ClickHandler(0, this))

        // The cost label reads maxNoticeDiamond once, when the view is built.
        submit.text =
            "提交(${UserPreferences.INSTANCE.maxNoticeDiamond}钻石)"

        banner.apply {
            setImageLoader(RecommendBannerLoader())
            setBannerStyle(5)
            setBannerAnimation(Transformer.Default)
            setIndicatorGravity(7)
        }

        et_speaker_content.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The whole current text is copied into the marquee on each edit, so the preview
                // always matches the field.
                marquee.setContent(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        submit.setOnClickListener(ClickHandler(1, this))
    }

    override fun onBackPressedSupport(): Boolean {
        KeyboardUtils.hideSoftInputFromFragment(this)
        pop()
        // Returning true consumes the back press after the keyboard is hidden and this fragment is
        // popped.
        return true
    }
}
