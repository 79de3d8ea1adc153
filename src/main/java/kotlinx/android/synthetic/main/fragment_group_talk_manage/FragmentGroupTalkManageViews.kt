// What `import kotlinx.android.synthetic.main.fragment_group_talk_manage.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_group_talk_manage.
package kotlinx.android.synthetic.main.fragment_group_talk_manage

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.galsavo.gaming.R

/**
 * Every id comes from the one shared R.id class. Reading from a fragment that inflated another
 * layout compiles, and then throws on first read.
 */
val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
/**
 * Reading stateView in onDestroyView or later throws. Results that arrive after the view is gone
 * must not touch it.
 */
val Fragment.stateView: MultiStateView get() = requireView().findViewById(R.id.stateView)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
