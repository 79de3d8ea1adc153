/*
 * Collects a group ID typed across four EditText fields, moving focus forward as a field gains
 * text and back to the previous field when delete is pressed on an empty one, and enables the
 * confirm button only while all four hold text. Submitting, from the button or from the Done or
 * enter action on the fourth field, checks the fields in order, joins their text and subscribes to
 * the presenter's searchGroup request, storing the subscription in the presenter's disposables.
 * The results arrive through the AddChatView callbacks: showGroup opens JoinGroupDelegate with the
 * group in its arguments, and showError shows a toast. initView attaches this delegate as the
 * presenter's view, and onDestroyView detaches it before calling super.
 */
package net.galsavo.gaming.main.circle.add

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.circle.addchat.AddChatContract
import app.circle.addchat.AddChatErrorConsumer
import app.circle.addchat.AddChatPresenter
import app.circle.addchat.AddChatSuccessConsumer
import app.circle.addchat.AddChatView
import app.bus.ToastHelper
import app.util.CommonUtils
import d0.a.a.a.v0.l.c1.b
import javax.inject.Inject
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.main.group.JoinGroupDelegate

/**
 * Acts as the AddChatView for the injected presenter and as the shared click listener for the four
 * input fields.
 */
class AddChatDelegate : BaseAppCompatDelegate(), AddChatView, View.OnClickListener {

    /**
     * Injected contract whose view is set in initView and cleared in onDestroyView, and which
     * submitGroupId casts to AddChatPresenter to reach its repository and disposables.
     */
    @Inject
    lateinit var presenter: AddChatContract

    @Inject
    lateinit var toast: ToastHelper

    override fun getLayoutId(): Int
        = 2131492917

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Attaches the view before any listener is wired, so results from a submit always have a
        // view to report to.
        presenter.view = this
        proxyActivity.setSupportActionBar(requireView().findViewById(R.id.toolbar) as Toolbar)
        (requireView().findViewById(R.id.toolbarTitle) as TextView).setTextColor(
            ContextCompat.getColor(context!!, 2131099681)
        )
        (requireView().findViewById(R.id.toolbarTitle) as TextView).text = getString(2131755036)
        // The built-in title is hidden because the separate toolbarTitle text view shows the title
        // instead.
        proxyActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        (requireView().findViewById(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
            proxyActivity.onBackPressed()
        }
        (requireView().findViewById(R.id.sure) as AppCompatButton).setOnClickListener {
            // The keyboard is closed before submitting, so a toast or the next screen is not
            // covered by it.
            CommonUtils.hideSoftInputFromFragment(this)
            submitGroupId()
        }
        (requireView().findViewById(R.id.first) as EditText).setOnClickListener(this)
        (requireView().findViewById(R.id.second) as EditText).setOnClickListener(this)
        (requireView().findViewById(R.id.third) as EditText).setOnClickListener(this)
        (requireView().findViewById(R.id.four) as EditText).setOnClickListener(this)
        // Each text change first re-checks whether all four fields are filled and then, if this
        // field now has text, moves focus to the next field; the fourth field closes the keyboard
        // instead.
        b.d(requireView().findViewById(R.id.first) as EditText) { text: String ->
            refreshSureButton()
            if (text.isNotEmpty()) {
                (requireView().findViewById(R.id.second) as EditText).requestFocus()
            }
        }
        b.d(requireView().findViewById(R.id.second) as EditText) { text: String ->
            refreshSureButton()
            if (text.isNotEmpty()) {
                (requireView().findViewById(R.id.third) as EditText).requestFocus()
            }
        }
        b.d(requireView().findViewById(R.id.third) as EditText) { text: String ->
            refreshSureButton()
            if (text.isNotEmpty()) {
                (requireView().findViewById(R.id.four) as EditText).requestFocus()
            }
        }
        b.d(requireView().findViewById(R.id.four) as EditText) { text: String ->
            refreshSureButton()
            if (text.isNotEmpty()) {
                CommonUtils.hideSoftInput(requireView().findViewById(R.id.four) as EditText)
            }
        }
        (requireView().findViewById(R.id.first) as EditText).setOnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                val text = (v as EditText).text.toString()
                if (text.isEmpty()) {
                    // the first field has no previous field to move back to
                }
            }
            // Returning false leaves the key event to the EditText's own handling, so a delete on
            // a field with text still removes a character.
            false
        }
        (requireView().findViewById(R.id.second) as EditText).setOnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                val text = (v as EditText).text.toString()
                // Delete on an already empty second field moves focus back to the first; the third
                // and fourth fields step back the same way.
                if (text.isEmpty()) {
                    (requireView().findViewById(R.id.first) as EditText).requestFocus()
                }
            }
            false
        }
        (requireView().findViewById(R.id.third) as EditText).setOnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                val text = (v as EditText).text.toString()
                if (text.isEmpty()) {
                    (requireView().findViewById(R.id.second) as EditText).requestFocus()
                }
            }
            false
        }
        (requireView().findViewById(R.id.four) as EditText).setOnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                val text = (v as EditText).text.toString()
                if (text.isEmpty()) {
                    (requireView().findViewById(R.id.third) as EditText).requestFocus()
                }
            }
            false
        }
        (requireView().findViewById(R.id.four) as EditText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                CommonUtils.hideSoftInput(requireView().findViewById(R.id.four) as EditText)
                submitGroupId()
                true
            } else {
                false
            }
        }
    }

    override fun afterEnterAnimation(savedInstanceState: Bundle?) {
        hostActivity!!
        // The keyboard opens on the first field only on a fresh start, not when the state is
        // restored.
        if (savedInstanceState == null) {
            CommonUtils.showSoftInput(requireView().findViewById(R.id.first) as EditText)
        }
    }

    /**
     * The title is ignored; only the message reaches the toast.
     */
    override fun showError(title: String, message: String) {
        toast.showToast(message)
        CommonUtils.hideSoftInputFromFragment(this)
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun onBackPressedSupport(): Boolean {
        CommonUtils.hideSoftInputFromFragment(this)
        // Returning true tells the fragment stack that the back press is fully handled here.
        popFragment()
        return true
    }

    override fun showGroup(group: Group?) {
        CommonUtils.hideSoftInputFromFragment(this)
        // A null group still closes the keyboard but opens no screen.
        group?.let {
            val bundle = Bundle()
            bundle.putSerializable(JoinGroupDelegate.ARGS_GROUP_KEY, it)
            val delegate = JoinGroupDelegate()
            delegate.arguments = bundle
            startFragment(delegate)
        }
    }

    /**
     * Tapping any of the four fields opens the keyboard for that field.
     */
    override fun onClick(v: View) {
        CommonUtils.showSoftInput(v)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Returns true only when all four fields are non-empty; for example "1", "2", "3" and an empty
     * fourth field disable the button and return false.
     */
    private fun refreshSureButton(): Boolean {
        return if ((requireView().findViewById(R.id.first) as EditText).text.toString().isNotEmpty() &&
            (requireView().findViewById(R.id.second) as EditText).text.toString().isNotEmpty() &&
            (requireView().findViewById(R.id.third) as EditText).text.toString().isNotEmpty() &&
            (requireView().findViewById(R.id.four) as EditText).text.toString().isNotEmpty()
        ) {
            // The keyboard is closed as soon as the last missing field is filled.
            CommonUtils.hideSoftInputFromFragment(this)
            (requireView().findViewById(R.id.sure) as AppCompatButton).isEnabled = true
            true
        } else {
            (requireView().findViewById(R.id.sure) as AppCompatButton).isEnabled = false
            false
        }
    }

    private fun submitGroupId() {
        // Only the first empty field is reported: with the second and fourth fields empty, one
        // toast is shown and focus goes to the second field.
        if ((requireView().findViewById(R.id.first) as EditText).text.toString().isEmpty()) {
            toast.showToast("群ID不能为空")
            (requireView().findViewById(R.id.first) as EditText).requestFocus()
        } else if ((requireView().findViewById(R.id.second) as EditText).text.toString().isEmpty()) {
            toast.showToast("群ID不能为空")
            (requireView().findViewById(R.id.second) as EditText).requestFocus()
        } else if ((requireView().findViewById(R.id.third) as EditText).text.toString().isEmpty()) {
            toast.showToast("群ID不能为空")
            (requireView().findViewById(R.id.third) as EditText).requestFocus()
        } else if ((requireView().findViewById(R.id.four) as EditText).text.toString().isEmpty()) {
            toast.showToast("群ID不能为空")
            (requireView().findViewById(R.id.four) as EditText).requestFocus()
        } else {
            // Starting with "" turns the chain into String concatenation of the four Editable
            // texts, so "1", "2", "3" and "4" give "1234".
            val groupId = "" + (requireView().findViewById(R.id.first) as EditText).text +
                    (requireView().findViewById(R.id.second) as EditText).text +
                    (requireView().findViewById(R.id.third) as EditText).text +
                    (requireView().findViewById(R.id.four) as EditText).text
            // Requires the injected contract to be an AddChatPresenter, since this cast throws
            // ClassCastException for any other implementation.
            val addChatPresenter = presenter as AddChatPresenter
            val disposable = b.y0(addChatPresenter.repository.remoteSource.emperorApi.searchGroup(groupId))
                .subscribe(AddChatSuccessConsumer<Any>(addChatPresenter), AddChatErrorConsumer<Any>(addChatPresenter))
            // The subscription is kept in the presenter's disposables, so its lifetime follows the
            // presenter rather than this view.
            addChatPresenter.disposables.add(disposable)
        }
    }
}
