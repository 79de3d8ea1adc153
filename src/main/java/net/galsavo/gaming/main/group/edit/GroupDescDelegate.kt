/*
 * Edits one text field of a group, chosen by an integer edit type read from the fragment
 * arguments, and saves it through the injected presenter. initView registers this delegate as the
 * presenter's view and wires the toolbar, a length watcher on the input and the save button.
 * Toolbar and save clicks both go through DescClickListener. The presenter answers through
 * showUpdateSuccess or showUpdateError, and onDestroyView detaches the presenter to end the
 * pairing started in initView.
 */
package net.galsavo.gaming.main.group.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.bus.ToastHelper
import group.edit.BasePresenter
import group.edit.GroupEditPresenter
import group.edit.GroupEditView
import app.util.CommonUtils
import kotlinx.android.synthetic.main.delegate_group_desc.*
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import javax.inject.Inject
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.GroupInfo

class GroupDescDelegate : BaseAppCompatDelegate(), GroupEditView {
    companion object {
        @JvmStatic
        fun getEditType(fragment: GroupDescDelegate): Int = fragment.editType
    }

    @Inject
    lateinit var presenter: BasePresenter
    @Inject
    lateinit var toast: ToastHelper

    /**
     * arguments!! throws if no Bundle was set; a missing key gives 0, which leaves the title empty
     * and makes save do nothing.
     */
    private val editType: Int by lazy {
        arguments!!.getInt("GroupDescDelegate.args_edit_type", 0)
    }
    /**
     * Only read when save is clicked, so a missing or wrongly typed argument fails then, not when
     * the screen opens.
     */
    private val groupInfo: Group by lazy {
        arguments!!.getSerializable("GroupDescDelegate.args_group_desc_info") as Group
    }

    /**
     * Hides the keyboard before popping so it does not stay open over the previous screen.
     */
    override fun showUpdateSuccess(message: String) {
        CommonUtils.hideSoftInputFromFragment(this)
        pop()
    }

    /**
     * The screen stays open on failure, so the typed text is kept and the user can retry.
     */
    override fun showUpdateError(status: String, message: String) {
        toast.showToast(message)
    }

    override fun getLayoutId(): Int = 2131492941

    override fun onCreateFragmentAnimator(): FragmentAnimator = DefaultHorizontalAnimator()

    override fun onDestroyView() {
        (presenter as GroupEditPresenter).detach()
        super.onDestroyView()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as GroupEditPresenter).view = this
        proxyActivity.setSupportActionBar(toolbar)
        toolbarTitle.setTextColor(ContextCompat.getColor(context!!, 2131099681))
        // Edit type 1 edits the description, 2 the notice
        toolbarTitle.setText(if (editType == 1) {
            // The line limit is set as a side effect inside the title expression, for example 12
            // lines for type 1 and 8 for type 2.
            input.setMaxLines(12)
            getString(2131755269)
        } else if (editType == 2) {
            input.setMaxLines(8)
            getString(2131755270)
        } else {
            ""
        })

        proxyActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener(DescClickListener(0, this@GroupDescDelegate))
        input.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Save is enabled only for 1 to 100 characters: an empty field or 101 characters
                // disables it, and the counter then reads "0/100" or "101/100".
                save.isEnabled = s.length in 1..100
                count.text = "${s.length}/100"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        save.setOnClickListener(DescClickListener(1, this@GroupDescDelegate))
    }

    override fun onBackPressedSupport(): Boolean {
        CommonUtils.hideSoftInputFromFragment(this)
        // Returning true consumes the back press after popping, so it is not handled a second
        // time.
        pop()
        return true
    }

    override fun showGroupInfo(group: GroupInfo?) {
    }

    /**
     * One listener class serves both buttons; action 0 is navigation and action 1 is save.
     */
    class DescClickListener(private val action: Int,
                            private val fragment: GroupDescDelegate) : View.OnClickListener {
        override fun onClick(v: View) {
            with(fragment) {
                when (action) {
                    0 -> proxyActivity.onBackPressed()
                    // updateGroup takes the gid followed by field slots; type 1 fills the third
                    // argument and type 2 the fourth, and any other type sends nothing.
                    1 -> if (editType == 1) {
                        (presenter as GroupEditPresenter).updateGroup(groupInfo.gid, null, input.text.toString(), null)
                    } else if (editType == 2) {
                        (presenter as GroupEditPresenter).updateGroup(groupInfo.gid, null, null, input.text.toString())
                    }
                }
            }

        }
    }
}
