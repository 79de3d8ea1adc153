/*
 * Hosts one input screen that serves five edits, chosen by the ARGS_PAGE_CATEGORY argument:
 * nickname, WeChat number, QQ number, self-introduction and invite-code binding. initView sets the
 * title, hint, length limit and counter for the category and prefills ARGS_PAGE_DEFAULT. Save
 * passes the text to the presenter under the matching named parameter through the modifyInfo
 * extension. The presenter answers with showError or with showSuccess carrying the category. The
 * category picks the success toast, and for an invite code it records the binding in preferences.
 * Success then posts a FocusedFlag and navigates back. The view is attached to the presenter in
 * initView and detached in onDestroyView.
 */
package net.galsavo.gaming.main.mine.setting.modify

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.generated.binding.UserPreferences
import app.bus.EventBus
import app.bus.FocusedFlag
import app.bus.ToastHelper
import app.client.common.ui.mine.profile.modify.ModifyPresenter
import app.client.common.ui.mine.profile.modify.ModifyPresenterContract
import app.client.common.ui.mine.profile.modify.ModifyView
import app.base.core.ext.hideSoftInputFromFragment
import kotlinx.android.synthetic.main.layout_modify.*
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import javax.inject.Inject

class ModifyDelegate : BaseAppCompatDelegate(), View.OnClickListener, ModifyView{

    @Inject
    lateinit var presenter: ModifyPresenterContract
    @Inject
    lateinit var toast: ToastHelper
    /**
     * Drives both the setup in initView and which named parameter onClick fills. An unrecognized
     * value leaves the layout's defaults, and save then sends nothing while still hiding the
     * keyboard.
     */
    var category = ""
    var defaultText = ""

    override fun getLayoutId(): Int {
        return R.layout.delegate_modify
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as ModifyPresenter).view = this
        // arguments!! throws if the fragment was opened without arguments; a missing key falls
        // back to "".
        category = arguments!!.getString("ARGS_PAGE_CATEGORY", "")
        defaultText = arguments!!.getString("ARGS_PAGE_DEFAULT", "")

        val fragmentActivity = proxyActivity
        fragmentActivity.setSupportActionBar(toolbarLayout as Toolbar)
        val actionBar = fragmentActivity.supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.setTextColor(resources.getColor(R.color.color_ffffff))
        when (category) {
            "ARGS_MODIFY_NICK_NAME" -> {
                toolbarTitle.text = getString(R.string.txt_update_nickname)
                desc.text = getString(R.string.txt_nickname_hint)
                phone.hint = "请输入昵称"
                // Filters also apply to setText, so a 12-character default nickname is cut to its
                // first 10 characters by the prefill below.
                phone.filters = arrayOf(InputFilter.LengthFilter(10))
                count.text = "0/10"
                count.visibility = View.VISIBLE
                // Registered before the prefill, so a 4-character default nickname shows "4/10"
                // right away.
                phone.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        count.text = "${s.length}/10"
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                })
            }
            "ARGS_MODIFY_WX_NUMBER" -> {
                desc.text = getString(R.string.txt_update_wx_hint)
                toolbarTitle.text = getString(R.string.txt_update_wechat)
                phone.hint = "请输入微信号"
            }
            "ARGS_MODIFY_QQ_NUMBER" -> {
                desc.text = getString(R.string.txt_update_qq_hint)
                toolbarTitle.text = getString(R.string.txt_update_qq)
                phone.hint = "请输入QQ号"
            }
            "ARGS_MODIFY_USER_DESC" -> {
                toolbarTitle.text = getString(R.string.txt_update_user_desc)
                // The self-introduction allows up to six lines and hides the clear button; its
                // 25-character cap and counter follow the same pattern as the nickname branch.
                phone.maxLines = 6
                clear.visibility = View.GONE
                phone.hint = "自我介绍字符限制: 1~25"
                phone.filters = arrayOf(InputFilter.LengthFilter(25))
                count.text = "0/25"
                count.visibility = View.VISIBLE
                phone.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        count.text = "${s.length}/25"
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                })
            }
            "ARGS_BIND_INVITE_CODE" -> {
                toolbarTitle.text = getString(R.string.txt_title_invite_code)
                phone.hint = getString(R.string.txt_invite_code_hint)
            }
        }

        // Runs after the category setup so the length filter and counter watcher already act on
        // the prefilled text.
        if (defaultText.isNotEmpty()) {
            phone.setText(defaultText)
        }

        (toolbarLayout as Toolbar).setNavigationOnClickListener {
            proxyActivity.onBackPressed()
        }

        // Setting empty text fires the watcher too, so the counter drops back to "0/10" or "0/25".
        clear.setOnClickListener {
            phone.setText("")
        }

        // Routed to onClick below through the View.OnClickListener this class implements.
        save.setOnClickListener(this)
    }

    override fun onBackPressedSupport(): Boolean {
        hideSoftInputFromFragment()
        pop()
        return true
    }

    /**
     * The category is ignored; the presenter's message is shown as given.
     */
    override fun showError(category: String, msg: String) {
        toast.showCenteredToast(msg)
    }

    override fun showSuccess(category: String) {
        val focusedFlag = FocusedFlag()
        // Clearing fires the counter watcher, resetting it before the screen closes.
        phone.text?.clear()

        when (category) {
            "ARGS_MODIFY_NICK_NAME" -> {
                toast.showCenteredToast("修改昵称成功！")
            }
            "ARGS_MODIFY_WX_NUMBER" -> {
                toast.showCenteredToast("修改微信号成功！")
            }
            "ARGS_MODIFY_QQ_NUMBER" -> {
                toast.showCenteredToast("修改QQ号成功！")
            }
            "ARGS_MODIFY_USER_DESC" -> {
                toast.showCenteredToast("修改简介成功！")
            }
            "ARGS_BIND_INVITE_CODE" -> {
                // Invite-code binding is the only category that writes to UserPreferences,
                // recording that a code is now bound.
                UserPreferences.INSTANCE.isBindInviteCode = true
                toast.showCenteredToast("绑定成功！")
            }
        }
        // Reached for every category, including unrecognized ones, which get no toast but still
        // post the event and go back.
        focusedFlag.focused = true
        EventBus.subject.onNext(focusedFlag)
        proxyActivity.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save -> {
                // Each branch passes the field text under exactly one named argument; all the
                // others stay null through the extension's defaults.
                when (category) {
                    "ARGS_MODIFY_NICK_NAME" -> presenter.modifyInfo(category, nickname = phone.text.toString())
                    "ARGS_MODIFY_WX_NUMBER" -> presenter.modifyInfo(category, wxNumber = phone.text.toString())
                    "ARGS_MODIFY_QQ_NUMBER" -> presenter.modifyInfo(category, qqNumber = phone.text.toString())
                    "ARGS_MODIFY_USER_DESC" -> presenter.modifyInfo(category, description = phone.text.toString())
                    "ARGS_BIND_INVITE_CODE" -> presenter.modifyInfo(category, inviteCode = phone.text.toString())
                }
            }
        }
        // Runs for any click that reaches onClick, not only for the save button.
        hideSoftInputFromFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as ModifyPresenter).detach()
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }
}

/**
 * Maps named arguments onto modify's positional order: category, nickname, qqNumber, wxNumber,
 * description, inviteCode. The QQ number comes before the WeChat number here, so callers that use
 * names cannot swap them. The cast throws ClassCastException if the injected contract is not a
 * ModifyPresenter.
 */
private fun ModifyPresenterContract.modifyInfo(
        category: String,
        nickname: String? = null,
        qqNumber: String? = null,
        wxNumber: String? = null,
        description: String? = null,
        inviteCode: String? = null
) = (this as ModifyPresenter).modify(category, nickname, qqNumber, wxNumber, description, inviteCode)
