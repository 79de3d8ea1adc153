/*
 * Routes taps on the group detail screen using an index fixed at construction. Index 0 goes back
 * through the hosting activity. Indexes 1 to 3 each open a new screen and pass it the group held
 * by the GroupDetailDelegate in a Bundle, under the key that screen reads. The target is cast to
 * GroupDetailDelegate on every tap, so any other target fails with a ClassCastException only when
 * tapped.
 */
package net.galsavo.gaming.main.group.detail

import android.os.Bundle
import android.view.View
import net.galsavo.gaming.main.group.edit.GroupEditDelegate
import net.galsavo.gaming.main.group.manage.GroupTalkManageDelegate
import net.galsavo.gaming.main.group.member.GroupMemberDelegate

class GroupDetailClickListener(private val index: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The indexes must match those given in GroupDetailDelegate.initView: 0 is toolbar
        // navigation, 1 the member header, 2 edit and 3 manage; any other index throws.
        when (index) {
            0 -> (target as GroupDetailDelegate).proxyActivity.onBackPressed()
            1 -> {
                val delegate = target as GroupDetailDelegate
                val group = delegate.group
                val bundle = Bundle()
                bundle.putSerializable("GroupMemberDelegate.args_group_detail_info", group)
                val memberDelegate = GroupMemberDelegate()
                memberDelegate.arguments = bundle
                delegate.start(memberDelegate)
            }
            2 -> {
                val delegate = target as GroupDetailDelegate
                val group = delegate.group
                val bundle = Bundle()
                bundle.putSerializable("GroupEditDelegate.args_edit_item", group)
                val editDelegate = GroupEditDelegate()
                editDelegate.arguments = bundle
                delegate.start(editDelegate)
            }
            3 -> {
                val delegate = target as GroupDetailDelegate
                val group = delegate.group
                val bundle = Bundle()
                bundle.putSerializable("GroupTalkManageDelegate.args_group_manage_info", group)
                val manageDelegate = GroupTalkManageDelegate()
                manageDelegate.arguments = bundle
                delegate.start(manageDelegate)
            }
            else -> throw NullPointerException()
        }
    }
}
