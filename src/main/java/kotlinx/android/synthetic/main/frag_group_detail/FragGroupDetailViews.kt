// What `import kotlinx.android.synthetic.main.frag_group_detail.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_group_detail.
package kotlinx.android.synthetic.main.frag_group_detail

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.suke.widget.SwitchButton
import net.galsavo.gaming.R

/**
 * All of these read requireView() on every access, so they throw if used before onCreateView
 * returns or after onDestroyView.
 */
val Fragment.announce: TextView get() = requireView().findViewById(R.id.announce)
/**
 * apply is also a TextView property in delegate_join_group_layout. Star-importing both packages
 * makes apply ambiguous.
 */
val Fragment.apply: TextView get() = requireView().findViewById(R.id.apply)
val Fragment.disband: TextView get() = requireView().findViewById(R.id.disband)
val Fragment.edit: TextView get() = requireView().findViewById(R.id.edit)
val Fragment.intro: TextView get() = requireView().findViewById(R.id.intro)
val Fragment.manage: TextView get() = requireView().findViewById(R.id.manage)
val Fragment.member_count: TextView get() = requireView().findViewById(R.id.member_count)
val Fragment.member_layout_header: LinearLayout get() = requireView().findViewById(R.id.member_layout_header)
/**
 * The list here is named member_list, not recycler. Code copied from other list screens that reads
 * recycler will not compile against this package.
 */
val Fragment.member_list: RecyclerView get() = requireView().findViewById(R.id.member_list)
val Fragment.room_id: TextView get() = requireView().findViewById(R.id.room_id)
/**
 * This package has a stateView but no refreshLayout, unlike the other list packages here, so there
 * is no SmartRefreshLayout to bind from it.
 */
val Fragment.stateView: MultiStateView get() = requireView().findViewById(R.id.stateView)
/**
 * SwitchButton comes from the suke widget library. The layout must declare it under this id, or
 * the cast fails at runtime.
 */
val Fragment.switchBtn: SwitchButton get() = requireView().findViewById(R.id.switchBtn)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
