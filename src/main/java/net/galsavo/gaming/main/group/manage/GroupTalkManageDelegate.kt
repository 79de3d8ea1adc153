/*
 * Lists a group's members page by page and lets a manager mute or unmute them. pageIndex is the
 * shared state. Refresh and the first load reset it to 1, and load-more raises it before asking
 * the presenter. The presenter's showMembers and showMembersError callbacks read it to choose
 * between replacing and appending, or to roll it back. Mute choices go through AlertDialogs whose
 * MuteDialogClickListener calls shutdownMember, and a successful shutdown reloads page 1.
 */
package net.galsavo.gaming.main.group.manage

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import app.betting.dialog.FooterAppendAdapter
import app.base.core.ext.hideSoftInputFromFragment
import talk.manage.TalkManageContract
import talk.manage.TalkManagePresenter
import talk.manage.TalkManageView
import talk.manage.TalkMemberAdapter
import app.bus.ToastHelper

import com.kennyc.view.MultiStateView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_group_talk_manage.*

import app.generated.binding.setupLoadMore

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.User

class GroupTalkManageDelegate : BaseAppCompatDelegate(), TalkManageView {

    /**
     * Read once, on first use, from args_group_manage_info. It throws if the arguments are missing
     * or hold no Group.
     */
    private val groupLazy by lazy {
        (arguments!!.getSerializable(args_group_manage_info) as Group)
    }

    @Inject
    lateinit var presenter: TalkManageContract

    @Inject
    lateinit var toast: ToastHelper

    /**
     * The 1-based page of the latest request. It is changed before each load, so the callbacks see
     * the page they are answering.
     */
    private var pageIndex = 1

    private val userAdapter = TalkMemberAdapter()

    /**
     * Wraps userAdapter to add a loading footer. This wrapper, not userAdapter, is the adapter set
     * on the recycler.
     */
    private val footerAdapter = FooterAppendAdapter(userAdapter)

    override fun getLayoutId() = R.layout.delegate_group_talk_manage

    fun getGroup() = groupLazy

    override fun showMembers(value: List<User>) {

        // An empty page only ends a pull-to-refresh. The list stays as it was, the state view is
        // not switched and any footer stays on.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh()
        }
        // A non-empty first page replaces the list and shows content. A later page hides the
        // footer and appends.
        if (value.isNotEmpty()) {
            if (pageIndex == 1) {
                userAdapter.replaceItems(value)
                stateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                footerAdapter.setFooterEnabled(false)
                userAdapter.addItems(value)
            }
        }
    }

    /**
     * A failure on page 1 only stops the refresh. On a later page the footer hides and pageIndex
     * steps back: from 3 it returns to 2, so the next load-more asks for 3 again.
     */
    override fun showMembersError(code: String?, message: String) {
        if (pageIndex == 1) {
            refreshLayout.finishRefresh()
        } else {
            footerAdapter.setFooterEnabled(false)
            pageIndex--
        }
        toast.showToast(message)
    }

    /**
     * After a mute change the list is fetched again from the first page, replacing what is shown.
     */
    override fun showShutdownSuccess(message: String?) {
        pageIndex = 1
        (presenter as TalkManagePresenter).loadMembers(getGroup().gid, pageIndex)
    }

    override fun showShutdownError(code: String?, message: String) {
        // An empty error message produces no toast.
        if (message.isNotEmpty()) {
            toast.showToast(message)
        }
    }

    override fun onDestroyView() {
        (presenter as TalkManagePresenter).detach()
        super.onDestroyView()
    }

    override fun initView(view: View, args: Bundle?) {
        (presenter as TalkManagePresenter).view = this

        proxyActivity.setSupportActionBar(toolbar)
        toolbarTitle.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        toolbarTitle.text = getString(R.string.group_talk_manage)

        proxyActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        toolbar.setNavigationOnClickListener {
            proxyActivity.onBackPressed()
        }

        recycler.setHasFixedSize(true)
        recycler.setPadding(
            resources.getDimensionPixelSize(R.dimen.grid_space_content),
            0,
            resources.getDimensionPixelSize(R.dimen.grid_space_content),
            0
        )

        // The refresh layout's own load-more is off; paging runs through setupLoadMore on the
        // recycler instead.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            (presenter as TalkManagePresenter).loadMembers(getGroup().gid, pageIndex)
        }

        // Shows the footer and requests the next page. The index is raised first, so showMembers
        // treats the reply as a later page and appends it.
        recycler.setupLoadMore(onLoadMore = {

            footerAdapter.setFooterEnabled(true)
            pageIndex++ // 分页索引加一
            (presenter as TalkManagePresenter).loadMembers(getGroup().gid, pageIndex)
        })

        userAdapter.listener = object : TalkMemberAdapter.OnMemberActionListener {
            override fun onMemberAction(user: User, action: String) {

                // Action "2" opens a list of five durations, and every other action value opens an
                // unmute confirmation. Both pass the action string on to the presenter unchanged.
                when (action) {

                    "2" -> {

                        AlertDialog.Builder(proxyActivity)
                            .setTitle("禁言时长")
                            .setItems(
                                arrayOf("1天", "3天", "7天", "15天", "永久"),
                                MuteDialogClickListener(0, this@GroupTalkManageDelegate, user, action)
                            )
                            .setNegativeButton("取消", null)
                            .show()
                    }
                    else -> {

                        AlertDialog.Builder(proxyActivity)
                            .setTitle("解除禁言")
                            .setMessage("是否解除禁言状态?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton(
                                "解除",
                                MuteDialogClickListener(1, this@GroupTalkManageDelegate, user, action)
                            )
                            .show()
                    }
                }
            }
        }

        recycler.adapter = footerAdapter
    }

    override fun loadInitialData(saveState: Bundle?) {
        super.loadInitialData(saveState)

        // Only a fresh start loads page 1; when state is restored, no request is made here.
        if (saveState == null) {
            pageIndex = 1
            (presenter as TalkManagePresenter).loadMembers(getGroup().gid, pageIndex)
        }
    }

    /**
     * Hides the keyboard, pops this fragment and reports the back press as handled.
     */
    override fun onBackPressedSupport(): Boolean {
        hideSoftInputFromFragment()
        popFragment()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator =
        DefaultHorizontalAnimator()

    companion object {
        // Callers put the Group whose members are managed into the arguments under this key.
        const val args_group_manage_info = "GroupTalkManageDelegate.args_group_manage_info"
    }
}
