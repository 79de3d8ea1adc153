/*
 * A screen that shows one group's details and lets the user ask to join it; the group is read
 * lazily from the fragment arguments under ARGS_GROUP_KEY. initView attaches itself as the
 * presenter's view, sets up the toolbar and makes the apply button call joinGroup with the group's
 * gid, passing results to the presenter's consumers. onLazyInitView fills the cover, name, code,
 * intro and owner views, and replaces the button's action when the group says the user is already
 * in it. The GroupView callbacks either open GroupChatDelegate with the returned group or pop
 * back, and errors are shown as toasts.
 */
package net.galsavo.gaming.main.group

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.group.join.GroupContract
import app.group.join.GroupErrorConsumer
import app.group.join.GroupJoinClickListener
import app.group.join.GroupLoadConsumer
import app.group.join.GroupPresenterImpl as GroupPresenter
import app.group.join.GroupView
import app.bus.GlideApp
import app.bus.ToastHelper
import app.generated.binding.applySchedulers
import kotlinx.android.synthetic.main.delegate_join_group_layout.*
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.main.group.chat.GroupChatDelegate
import javax.inject.Inject

internal class JoinGroupDelegate : BaseAppCompatDelegate(), GroupView {

    /**
     * Injected as the interface but cast to GroupPresenterImpl throughout to reach view,
     * repository and disposables, so the injected object must be that class or each cast throws
     * ClassCastException.
     */
    @Inject
    lateinit var presenter: GroupContract
    @Inject
    lateinit var toast: ToastHelper

    override fun onBackPressedSupport(): Boolean {
        popFragment()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun getLayoutId(): Int {
        return R.layout.delegate_join_group
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as GroupPresenter).view = this

        (proxyActivity).setSupportActionBar(toolbar)
        // context!! throws if the fragment is not attached when views are set up.
        toolbarTitle.setTextColor(ContextCompat.getColor(context!!, R.color.toolbar_title))
        // First read of group pulls it from the arguments, so arguments must already be set before
        // the view is created.
        toolbarTitle.text = group.gname
        val actionBar = (proxyActivity).supportActionBar
        if (null != actionBar) {
            // The built-in title is hidden because toolbarTitle already shows the group name.
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (proxyActivity).onBackPressed()
            }
        })
        apply.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val groupPresenter = presenter as GroupPresenter
                // The join request uses the group's gid, and the disposable joins the presenter's
                // own set so it is tracked with the presenter's other subscriptions.
                val disposable = groupPresenter.repository.remoteSource.emperorApi.joinGroup(group.gid)
                    .applySchedulers()
                    .subscribe(GroupLoadConsumer<Any>(groupPresenter), GroupErrorConsumer<Any>(groupPresenter))
                groupPresenter.disposables.add(disposable)
            }
        })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        // The !! makes this fail fast with a NullPointerException if the helper is null; the value
        // itself is not used.
        requireHelper()!!
        // The views are filled only on first creation, not when restoring from saved state.
        if (savedInstanceState == null) {
            group.let { data ->
                GlideApp.with(this@JoinGroupDelegate)
                    .load(data.cover)
                    .dontAnimate()
                    .placeholder(R.drawable.tx_still)
                    .into(image)
                name.text = data.gname
                number.text = "群ID: ${data.gcode}"
                content.text = data.introduce

                GlideApp.with(this@JoinGroupDelegate)
                    .load("${data.user?.avatar}64.jpg")
                    .dontAnimate()
                    .placeholder(R.drawable.tx_still)
                    .into(master_image)
                master_name.text = data.user?.uname

                // isJoin is a string, so only the exact value "1" switches the button to
                // GroupJoinClickListener, enables it and changes its label.
                if ("1" == data.isJoin) {
                    apply
                        .setOnClickListener(GroupJoinClickListener(this@JoinGroupDelegate, group))
                    apply
                        .isEnabled = true
                    apply.text = "您已在群聊中"
                }
            }
        }
    }

    override fun onDestroyView() {
        (presenter as GroupPresenter).detach()
        super.onDestroyView()
    }

    /**
     * A non-null group opens the chat screen with it under the "GroupChatDelegate.args_room_group"
     * key; a null one just pops this screen.
     */
    override fun showGroup(newGroup: Group?) {
        toast.showToast("申请成功")
        val bundle = Bundle()
        if (null != newGroup) {
            bundle.putSerializable("GroupChatDelegate.args_room_group", newGroup)
            val delegate = GroupChatDelegate()
            delegate.arguments = bundle
            startFragment(delegate)
        } else {
            popFragment()
        }
    }

    override fun showError(title: String?, message: String) {
        toast.showToast(message)
    }

    private val group: Group
        by lazy {
            arguments!!.getSerializable(ARGS_GROUP_KEY) as Group
        }

    companion object {

        /**
         * Gives "JoinGroupDelegate." as the prefix, so the argument key is
         * "JoinGroupDelegate.args_group".
         */
        private val KEY_PREFIX = JoinGroupDelegate::class.java!!
            .getSimpleName() + "."

        var ARGS_GROUP_KEY = KEY_PREFIX + "args_group"

    }
}
