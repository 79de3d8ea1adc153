// What `import kotlinx.android.synthetic.main.fragment_expert_item.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout fragment_expert_item.
package kotlinx.android.synthetic.main.fragment_expert_item

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.galsavo.gaming.R

val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.stateView: MultiStateView get() = requireView().findViewById(R.id.stateView)
