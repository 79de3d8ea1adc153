// What `import kotlinx.android.synthetic.main.fragment_news_swipe_recyclerview.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout fragment_news_swipe_recyclerview.
package kotlinx.android.synthetic.main.fragment_news_swipe_recyclerview

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.galsavo.gaming.R

val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.stateView: MultiStateView get() = requireView().findViewById(R.id.stateView)
