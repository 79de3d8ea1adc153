// What `import kotlinx.android.synthetic.main.delegate_circle_layout.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_circle.
package kotlinx.android.synthetic.main.delegate_circle_layout

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.galsavo.gaming.R

/**
 * If the inflated layout has no view with this id, findViewById yields null. The non-null property
 * type then makes the getter throw instead of returning null.
 */
val Fragment.chat_list: RecyclerView get() = requireView().findViewById(R.id.chat_list)
val Fragment.more: TextView get() = requireView().findViewById(R.id.more)
val Fragment.post: TextView get() = requireView().findViewById(R.id.post)
/**
 * recycler, refreshLayout and stateView carry the same names in several other packages here.
 * Star-importing two of those packages into one file makes these names ambiguous, and the file
 * fails to compile.
 */
val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.sort: TextView get() = requireView().findViewById(R.id.sort)
val Fragment.sortLayout: LinearLayout get() = requireView().findViewById(R.id.sortLayout)
val Fragment.stateView: MultiStateView get() = requireView().findViewById(R.id.stateView)
