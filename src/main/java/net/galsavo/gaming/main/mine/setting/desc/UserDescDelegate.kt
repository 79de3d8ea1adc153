/*
 * Shows a screen for editing the user's self-introduction. It has an input field prefilled from
 * the ARGS_PAGE_DEFAULT argument, a live counter measured against 25, and a save button. Save
 * sends the text to the remote updateUserInfo call directly through the presenter's repository.
 * Results arrive through showError and showSuccess; success clears the field, posts a focused
 * FocusedFlag on the event bus and leaves the screen. initView hands this view to the presenter,
 * and onDestroyView detaches it.
 */
package net.galsavo.gaming.main.mine.setting.desc

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.bus.EventBus
import app.bus.FocusedFlag
import app.bus.ToastHelper
import account.delegate.UserDescObserver
import account.delegate.UserDescPresenter
import account.delegate.UserDescPresenterContract
import account.delegate.UserDescSubscriber
import account.delegate.UserDescView
import app.base.core.ext.hideSoftInputFromFragment
import kotlinx.android.synthetic.main.layout_user_desc.*
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import javax.inject.Inject

class UserDescDelegate : BaseAppCompatDelegate(), UserDescView {

    @Inject
    lateinit var presenter: UserDescPresenterContract
    @Inject
    lateinit var toast: ToastHelper
    /**
     * Read once on first use; null arguments or a missing key both yield "", which skips the
     * prefill below.
     */
    private val defaultPage by lazy {
        arguments?.getString("ARGS_PAGE_DEFAULT", "") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.delegate_user_desc
    }

    /**
     * Attaches this fragment as the presenter's view before anything else, then sets up the
     * toolbar, counter, prefill and save handler.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as UserDescPresenter).view = this

        val fragmentActivity = proxyActivity
        fragmentActivity.setSupportActionBar(toolbarLayout as Toolbar)
        val actionBar = fragmentActivity.supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        toolbarTitle.setTextColor(resources.getColor(R.color.color_ffffff))
        toolbarTitle.text = getString(R.string.txt_update_user_desc)
        phone.hint = "自我介绍字符限制: 1~25"
        count.text = "0/25"
        count.visibility = View.VISIBLE
        // The watcher is added before the prefill at the end of this method, so a 9-character
        // default immediately shows "9/25" instead of staying at "0/25".
        phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                count.text = "${s.length}/25"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        if (defaultPage.isNotEmpty()) {
            phone.setText(defaultPage)
        }

        (toolbarLayout as Toolbar).setNavigationOnClickListener {
            proxyActivity.onBackPressed()
        }

        save.setOnClickListener {
            val description = phone.text.toString()
            val userDescPresenter = presenter as UserDescPresenter
            // Only the description argument is non-null, so this call carries just the
            // description; the y0 result is subscribed with an observer and a subscriber that both
            // wrap the presenter.
            val disposable = d0.a.a.a.v0.l.c1.b.y0(
                userDescPresenter.repository.remoteSource.emperorApi.updateUserInfo(null, null, null, null, description, null)
            ).subscribe(UserDescObserver<Any>(userDescPresenter), UserDescSubscriber<Any>(userDescPresenter))
            // The subscription is stored in the presenter's disposables rather than in this
            // fragment.
            userDescPresenter.disposables.add(disposable)
            // The keyboard is hidden as soon as the request is subscribed, without waiting for its
            // outcome.
            hideSoftInputFromFragment()
        }
    }

    /**
     * Returning true marks the back press as consumed; the keyboard is hidden before the pop so it
     * does not linger over the previous screen.
     */
    override fun onBackPressedSupport(): Boolean {
        hideSoftInputFromFragment()
        pop()
        return true
    }

    override fun showError(msg: String) {
        toast.showCenteredToast(msg)
    }

    /**
     * The category argument is ignored here.
     */
    override fun showSuccess(category: String) {
        val focusedFlag = FocusedFlag()
        phone.text?.clear()

        toast.showCenteredToast("修改个人介绍成功")
        focusedFlag.focused = true
        // The event is posted before navigating back, so listeners receive it while this screen is
        // still on the stack.
        EventBus.subject.onNext(focusedFlag)
        proxyActivity.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as UserDescPresenter).detach()
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }
}
