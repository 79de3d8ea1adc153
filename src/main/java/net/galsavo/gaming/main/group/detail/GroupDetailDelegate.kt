/*
 * Shows one group's details, a member preview and owner controls, and connects them to a presenter
 * that calls back through the GroupDetailView methods. The Group comes from the fragment
 * arguments. initView sets presenter.view, and the presenter's callbacks depend on it.
 * loadInitialData fetches the details and the member list, and onSupportVisible reloads the
 * details each time the screen becomes visible. Quit, disband and the apply switch call the
 * presenter's remote API directly, with results routed to consumers built on the presenter, and
 * showSuccess closes the screen with RESULT_OK.
 */
package net.galsavo.gaming.main.group.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.betting.dialog.ShareDialog
import app.bus.ToastHelper
import app.group.detail.ActionErrorConsumer
import app.group.detail.ActionResultConsumer
import app.group.detail.ErrorPrinter
import app.group.detail.GroupDetailPresenter
import app.group.detail.GroupDetailPresenterBase
import app.group.detail.GroupDetailView
import app.group.detail.GroupMembersAdapter
import app.group.detail.MembersErrorConsumer
import app.group.detail.MembersResultConsumer
import app.group.detail.SwitchResultConsumer
import com.kennyc.view.MultiStateView
import com.suke.widget.SwitchButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.frag_group_detail.*
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.GroupInfo
import net.galsavo.gaming.data.entities.User

class GroupDetailDelegate : BaseAppCompatDelegate(), GroupDetailView {

    @Inject
    lateinit var presenter: GroupDetailPresenterBase

    @Inject
    lateinit var toast: ToastHelper

    private var dialog: ShareDialog? = null

    /**
     * The group is read from the arguments on first access; it throws if the arguments are missing
     * or hold no Group under ARGS_GROUP_DETAIL, because the cast is non-null.
     */
    val group: Group by lazy {
        (arguments!!.getSerializable(ARGS_GROUP_DETAIL) as Group)
    }

    /**
     * This stays empty until group info arrives, and onCopyLink copies nothing while it is empty.
     */
    private var shareUrl: String = ""

    private val memberAdapter = GroupMembersAdapter()

    override fun getLayoutId() = R.layout.delegate_group_detail

    /**
     * A null info leaves the screen unchanged.
     */
    override fun showGroupInfo(info: GroupInfo?) {
        info?.let {
            shareUrl = it.share ?: ""
            room_id.text = "房间ID: ${it.gcode}"
            intro.text = it.introduce
            announce.text = it.notice
            val type2 = it.type2
            // Type codes "30" and "31" show the edit, manage and apply controls and the disband
            // label. Any other value hides them and offers quit, so type2 "12" gives the quit
            // label and no apply switch.
            if (type2 == "30" || type2 == "31") {
                edit.visibility = View.VISIBLE
                manage.visibility = View.VISIBLE
                apply.visibility = View.VISIBLE
                // The switch is checked only when is_examine equals "1", and the effect is turned
                // off around the assignment.
                switchBtn.run { setEnableEffect(false); isChecked = it.is_examine == "1"; setEnableEffect(true) }
                disband.text = getString(R.string.disband_group_chat)
            } else {
                edit.visibility = View.GONE
                manage.visibility = View.GONE
                apply.visibility = View.GONE
                disband.text = getString(R.string.quit_group_chat)
            }
        }
    }

    override fun showDetailError(title: String, message: String) {
        toast.showToast(message)
    }

    override fun loadInitialData(savedInstanceState: Bundle?) {
        helper!!
        // This is skipped when restoring from saved state, so a recreated screen does not repeat
        // both requests. The cast to GroupDetailPresenter fails if another presenter
        // implementation is injected.
        if (savedInstanceState == null) {
            presenter.loadGroupDetail(group.gid)
            val groupPresenter = presenter as GroupDetailPresenter
            val disposable = d0.a.a.a.v0.l.c1.b.y0(groupPresenter.dataManager.remoteSource.emperorApi.getGroupMember(group.gid, 1))
                .subscribe(MembersResultConsumer<Any>(groupPresenter), MembersErrorConsumer<Any>(groupPresenter))
            // Adding the subscription to the presenter's disposables ties it to the presenter, not
            // to this fragment.
            groupPresenter.disposables.add(disposable)
        }
    }

    /**
     * The count shows the full list size, so 12 users gives "共12人 >", but the grid gets only the
     * first five, one row of the five-column layout. A null or empty list keeps the old items but
     * still switches to CONTENT.
     */
    override fun showMembers(users: List<User>?) {
        users?.let {
            if (it.isNotEmpty()) {
                member_count.text = "共${it.size}人 >"
                memberAdapter.replaceItems(it.take(5))
            }
        }
        stateView.viewState = MultiStateView.ViewState.CONTENT
    }

    override fun showMembersError(title: String, message: String) {
        toast.showToast(message)
        // On failure the state view switches to EMPTY instead of CONTENT.
        stateView.viewState = MultiStateView.ViewState.EMPTY
    }

    override fun onSwitchUpdated(isChecked: Boolean) {
    }

    override fun onSwitchUpdateFailed(isChecked: Boolean, title: String, message: String) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // presenter.view is set before any request so that later callbacks have a view to reach.
        // Each GroupDetailClickListener index must match a case in that class.
        presenter.view = this
        setHasOptionsMenu(true)
        proxyActivity.setSupportActionBar(toolbar)
        toolbarTitle.setTextColor(ContextCompat.getColor(context!!, R.color.colorTextBlack))
        toolbarTitle.text = group.gname
        val supportActionBar = proxyActivity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener(GroupDetailClickListener(0, this))
        member_list.setHasFixedSize(true)
        member_list.layoutManager = GridLayoutManager(context, 5)
        member_list.adapter = memberAdapter
        member_layout_header.setOnClickListener(GroupDetailClickListener(1, this))
        edit.setOnClickListener(GroupDetailClickListener(2, this))
        manage.setOnClickListener(GroupDetailClickListener(3, this))
        // Quit and disband share one confirmation dialog whose title and message use the button's
        // current label. Confirming calls quit for the group in both cases, and cancel does
        // nothing.
        disband.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AlertDialog.Builder(proxyActivity)
                        .setTitle(disband.text)
                        .setMessage("你确定要${disband.text}吗？")
                        .setPositiveButton("确定", DialogInterface.OnClickListener { di, _ ->
                            val groupPresenter = presenter as GroupDetailPresenter
                            val disposable = d0.a.a.a.v0.l.c1.b.y0(groupPresenter.dataManager.remoteSource.emperorApi.quit(group.gid))
                                .subscribe(ActionResultConsumer<Any>(groupPresenter), ActionErrorConsumer<Any>(groupPresenter))
                            groupPresenter.disposables.add(disposable)
                        })
                        .setNegativeButton("取消", null)
                        .show()
                }
            })
        // Every check change sends updateApply with only the group id. The new state goes only to
        // SwitchResultConsumer, and errors go to ErrorPrinter.
        switchBtn.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                val groupPresenter = presenter as GroupDetailPresenter
                val disposable = d0.a.a.a.v0.l.c1.b.y0(groupPresenter.dataManager.remoteSource.emperorApi.updateApply(group.gid))
                    .subscribe(SwitchResultConsumer<Any>(groupPresenter, isChecked), ErrorPrinter.INSTANCE)
                groupPresenter.disposables.add(disposable)
            }
        })
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.group_detail_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // Any open share dialog is dismissed and the presenter detached before the views are
        // destroyed.
        dialog?.dismiss()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.linkShare -> {
                // A new ShareDialog is made on each selection and kept in dialog, so onDestroyView
                // dismisses only the latest one.
                dialog = ShareDialog(proxyActivity)
                dialog?.let {
                    it.listener = object : ShareDialog.ShareDialogListener {
                        override fun onCopyLink() {
                            if (shareUrl.isNotEmpty()) {
                                val clipboard = proxyActivity.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText("group address", shareUrl)
                                clipboard.setPrimaryClip(clip)
                                toast.showToast("已复制群聊链接")
                            }
                        }
                    }
                }
                dialog?.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showSuccess(message: String) {
        toast.showToast(message)
        // RESULT_OK with an empty bundle is handed to the previous screen before this one is
        // popped.
        setFragmentResult(Activity.RESULT_OK, Bundle())
        popFragment()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Details are reloaded every time the screen becomes visible again, for example after
        // returning from the edit screen.
        presenter.loadGroupDetail(group.gid)
    }

    override fun showError(title: String, message: String) {
        toast.showToast(message)
    }

    override fun onBackPressedSupport(): Boolean {
        // Back presses are consumed by popping this fragment instead of passing them on.
        popFragment()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator? {
        return DefaultHorizontalAnimator()
    }

    companion object {
        private const val ARGS_GROUP_DETAIL = "GroupDetailDelegate.args_group_detail"
    }
}
