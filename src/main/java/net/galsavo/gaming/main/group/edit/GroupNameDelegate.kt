/*
 * Shows a screen for renaming a group. The Group comes from the fragment arguments, and the length
 * of the text field decides whether save is enabled. Saving goes through the injected presenter,
 * which reports back through the GroupEditView callbacks. initView must run before any save so
 * that the presenter has this view attached, and onDestroyView detaches it again. On success the
 * keyboard is hidden and the fragment is popped; on error the message is toasted.
 */
package net.galsavo.gaming.main.group.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import app.base.core.ext.hideSoftInputFromFragment
import group.edit.BasePresenter
import group.edit.GroupEditPresenter
import group.edit.GroupEditView
import app.bus.ToastHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_group_info_name.*

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.GroupInfo

class GroupNameDelegate : BaseAppCompatDelegate(), GroupEditView {

    /**
     * Read once, on first use, from the args_group_name_info key. It throws if the arguments are
     * missing or that key holds no Group.
     */
    private val groupLazy by lazy { arguments!!.getSerializable(args_group_name_info) as Group }

    /**
     * Declared as BasePresenter but cast to GroupEditPresenter at every use, so the injected
     * object must be one.
     */
    @Inject lateinit var presenter: BasePresenter
    @Inject lateinit var toast: ToastHelper

    override fun getLayoutId() = R.layout.delegate_group_name

    fun getGroup() = groupLazy

    override fun showUpdateSuccess(message: String?) {
        hideSoftInputFromFragment()
        popFragment()
    }

    override fun showUpdateError(code: String?, message: String) {
        toast.showToast(message)
    }

    override fun showGroupInfo(info: GroupInfo?) {
    }

    override fun onDestroyView() {
        (presenter as GroupEditPresenter).detach()
        super.onDestroyView()
    }

    override fun initView(view: View, args: Bundle?) {
        (presenter as GroupEditPresenter).view = this

        proxyActivity.setSupportActionBar(toolbar)
        toolbarTitle.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        toolbarTitle.text = getString(R.string.title_group_name_edit)

        proxyActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // Code 0 hands the navigation-icon tap to the activity's back handling.
        toolbar.setNavigationOnClickListener(ActionClickListener(0, this))

        input.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The name may hold 1 to 10 characters
                save.apply { isEnabled = s.isNotEmpty() && s.length <= 10 }
                // The counter shows the current length against the limit: 12 characters gives
                // 12/10, and save stays disabled.
                count.text = "${s.length}/10"
            }
        })

        // Code 1 empties the field, which fires afterTextChanged and so disables save.
        clear.setOnClickListener(ActionClickListener(1, this))
        // Code 2 sends the group id and the current text to the presenter's updateGroup.
        save.setOnClickListener(ActionClickListener(2, this))
    }

    /**
     * Returning true marks the back press as handled after the keyboard is hidden and this
     * fragment is popped.
     */
    override fun onBackPressedSupport(): Boolean {
        hideSoftInputFromFragment()
        popFragment()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator =
        DefaultHorizontalAnimator()

    companion object {
        // Callers put the Group to rename into the arguments under this key.
        const val args_group_name_info = "GroupNameDelegate.args_group_name_info"
    }
}
