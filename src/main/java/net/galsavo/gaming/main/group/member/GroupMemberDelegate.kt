/*
 * Shows a group's members in a paged, pull-to-refresh list and lets the user select members and
 * remove them from the group. The fragment owns the page counter, the loaded members and the
 * current selection. The presenter loads pages by group id and reports back through
 * onMembersLoaded or onLoadMembersFailed, which replace the list for page 1 and append to it for
 * later pages. Manage mode turns off refresh and load-more while members are picked. Delete sends
 * the chosen uids in one request, and both its success and failure callbacks leave manage mode and
 * reload page 1.
 */
package net.galsavo.gaming.main.group.member

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import app.betting.dialog.FooterAppendAdapter
import app.bus.ToastHelper
import app.generated.binding.UserPreferences
import app.generated.binding.applySchedulers
import app.generated.binding.setupLoadMore
import app.group.member.GroupMemberAdapter
import app.group.member.GroupMemberPresenter
import app.group.member.GroupMemberView
import app.group.member.OperationErrorConsumer
import app.group.member.OperationSuccessConsumer
import app.group.member.Presenter

import com.kennyc.view.MultiStateView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.delegate_group_member_page.*

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatDelegate

class GroupMemberDelegate : BaseAppCompatDelegate(), GroupMemberView {
    @Inject lateinit var toast: ToastHelper

    @Inject lateinit var presenter: Presenter

    /**
     * Read lazily from the fragment arguments under a fixed key. The first access throws if the
     * arguments are missing or the value is not a Group.
     */
    private val groupInfo by lazy { arguments!!.getSerializable("GroupMemberDelegate.args_group_detail_info") as Group }

    private var isManaging = false
    /**
     * 1-based page number. It is advanced before each load-more request and stepped back in
     * onLoadMembersFailed.
     */
    private var pageIndex = 1
    /**
     * All loaded pages in order. Page 1 rebuilds it, later pages append to it, and
     * setMembersSelected walks it.
     */
    private val members = ArrayList<User>()
    /**
     * The same list object is handed to the adapter in initView, and the checkbox listener keeps
     * it up to date.
     */
    private val selectedMembers = ArrayList<User>()

    private val memberAdapter = GroupMemberAdapter()
    /**
     * Wraps the member adapter to add a loading footer. This wrapper, not memberAdapter, is what
     * the recycler displays.
     */
    private val loadMoreAdapter = FooterAppendAdapter(memberAdapter)

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun getLayoutId() = R.layout.delegate_group_member

    override fun initData(savedInstanceState: Bundle?) {
        // fails fast when no helper is attached
        helper!!
        // Only a fresh start requests page 1. A restore skips the request.
        if (null == savedInstanceState) {
            pageIndex = 1
            (presenter as GroupMemberPresenter).loadMembers(groupInfo.gid, pageIndex)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as GroupMemberPresenter).view = this
        proxyActivity.setSupportActionBar(toolbar)
        toolbarTitle.setTextColor(ContextCompat.getColor(context!!, R.color.themeColorAccent))
        toolbarTitle.text = getString(R.string.txt_group_member)
        val ab = proxyActivity.supportActionBar
        ab?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener {
            proxyActivity.onBackPressed()
        }

        recycler.setHasFixedSize(true)
        val padding = resources.getDimensionPixelSize(R.dimen.dimens_padding_8)
        recycler.setPadding(padding, 0, padding, 0)
        memberAdapter.checkedUsers = selectedMembers
        memberAdapter.listener = object : GroupMemberAdapter.MemberListener {
            override fun onMemberClick(user: User) {
                helper.start(PrivateChatDelegate.newInstance(user))
            }

            // Keeps the selection and the delete button label in step. For example, with three
            // users checked the label is formatted with 3, and once none remain it falls back to
            // the plain label. Unchecking a user who is not in the list leaves it unchanged.
            override fun onMemberCheckedChanged(user: User, checked: Boolean) {
                if (checked) {
                    selectedMembers.add(user)
                } else {
                    if (selectedMembers.contains(user))
                        selectedMembers.remove(user)
                }
                if (selectedMembers.size > 0) {
                    delete.text = getString(R.string.txt_delete_number, selectedMembers.size)
                } else {
                    delete.text = getString(R.string.txt_btn_delete)
                }
            }
        }

        // Paging is driven by the recycler's setupLoadMore below, not by the refresh layout.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageIndex = 1
                (presenter as GroupMemberPresenter).loadMembers(groupInfo.gid, pageIndex)
            }
        })
        // Each load-more shows the footer and requests the next page; for example, after page 2 it
        // asks for page 3.
        recycler.setupLoadMore(onLoadMore = {
            loadMoreAdapter.setFooterEnabled(true)
            pageIndex += 1
            (presenter as GroupMemberPresenter).loadMembers(groupInfo.gid, pageIndex)
        })

        // Entering manage mode clears any earlier selection and sets isSelected on every loaded
        // member. It also blocks refresh so the list cannot be replaced while members are being
        // chosen.
        manage.setOnClickListener {
            manage.visibility = View.GONE
            selectedMembers.clear()
            setMembersSelected(true)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableRefresh(false)
            action_layout.visibility = View.VISIBLE
            isManaging = !isManaging
        }

        cancel.setOnClickListener {
            manage.visibility = View.VISIBLE
            action_layout.visibility = View.GONE
            selectedMembers.clear()
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableRefresh(true)
            setMembersSelected(false)
            isManaging = !isManaging
        }

        delete.setOnClickListener {
            AlertDialog.Builder(proxyActivity)
                    .setTitle("移除成员")
                    .setMessage("是否将选中的群员移除?")
                    .setPositiveButton("移除") { dialog, which ->
                        if (selectedMembers.isNotEmpty()) {
                            // Joins the uids with commas between entries but not after the last,
                            // so uids 5, 8 and 13 give "5,8,13" and a single uid gives "5".
                            val members = StringBuilder()
                            selectedMembers.forEachIndexed { index, user ->
                                members.append(user.uid)
                                if (selectedMembers.size > 1 && index < selectedMembers.size - 1) {
                                    members.append(",")
                                }
                            }
                            val groupPresenter = presenter as GroupMemberPresenter
                            // The request is added to the presenter's disposables, and its outcome
                            // is handed to the presenter through the two consumers.
                            val disposable = groupPresenter.repository.remoteSource.emperorApi
                                    .kickMember(groupInfo.gid, members.toString())
                                    .applySchedulers()
                                    .subscribe(OperationSuccessConsumer<Any>(groupPresenter), OperationErrorConsumer<Any>(groupPresenter))
                            groupPresenter.disposables.add(disposable)
                        }
                    }
                    .setNegativeButton("取消", null)
                    .show()
        }

        recycler.adapter = loadMoreAdapter
    }

    /**
     * A failed load-more steps pageIndex back, so the next attempt asks for the same page again;
     * for example, a failed page 3 returns the counter to 2. A failed page 1 only stops the
     * refresh spinner.
     */
    override fun onLoadMembersFailed(code: String, message: String) {
        toast.showToast(message)
        if (pageIndex > 1) {
            pageIndex -= 1
            loadMoreAdapter.setFooterEnabled(false)
        } else {
            refreshLayout.finishRefresh()
        }
    }

    override fun onMembersLoaded(list: List<User>) {
        // An empty page leaves the list untouched but still shows content and ends the refresh.
        if (list.isNotEmpty()) {
            if (pageIndex == 1) {
                // The management bar is shown only when the first member of page 1 is the
                // signed-in user.
                if (list.first().uid == UserPreferences.getUserId()) {
                    layout.visibility = View.VISIBLE
                } else {
                    layout.visibility = View.GONE
                }
                members.clear()
                members.addAll(list)
                memberAdapter.replaceItems(members)
            } else {
                members.addAll(list)
                memberAdapter.addItems(list)
                loadMoreAdapter.setFooterEnabled(false)
            }
        }
        stateView.viewState = MultiStateView.ViewState.CONTENT
        refreshLayout.finishRefresh()
    }

    /**
     * Leaves manage mode the same way cancel does, then reloads from page 1 so removed members
     * disappear.
     */
    override fun onOperationSucceeded(message: String) {
        this.manage.visibility = View.VISIBLE
        action_layout.visibility = View.GONE
        selectedMembers.clear()
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(true)
        setMembersSelected(false)
        isManaging = !isManaging
        pageIndex = 1
        (presenter as GroupMemberPresenter).loadMembers(groupInfo.gid, pageIndex)
    }

    /**
     * Resets the view just as on success and reloads page 1. A toast appears only when a message
     * is given.
     */
    override fun onOperationFailed(code: String, message: String) {
        if (message.isNotEmpty())
            toast.showToast(message)
        this.manage.visibility = View.VISIBLE
        action_layout.visibility = View.GONE
        selectedMembers.clear()
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(true)
        setMembersSelected(false)
        isManaging = !isManaging
        pageIndex = 1
        (presenter as GroupMemberPresenter).loadMembers(groupInfo.gid, pageIndex)
    }

    /**
     * Detaches the presenter, which pairs with the view assignment in initView.
     */
    override fun onDestroyView() {
        (presenter as GroupMemberPresenter).detach()
        super.onDestroyView()
    }

    /**
     * Does nothing when no members are loaded. Otherwise it sets the flag on each member and
     * re-renders the whole list.
     */
    fun setMembersSelected(selected: Boolean) {
        if (members.isNotEmpty()) {
            members.forEach {
                it.isSelected = selected
            }
            memberAdapter.replaceItems(members)
        }
    }

    /**
     * Pops this fragment and reports the back press as handled.
     */
    override fun onBackPressedSupport(): Boolean {
        popFragment()
        return true
    }
}
