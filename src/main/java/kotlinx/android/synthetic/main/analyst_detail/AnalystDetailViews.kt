// What `import kotlinx.android.synthetic.main.analyst_detail.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_analyst.
package kotlinx.android.synthetic.main.analyst_detail

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.galsavo.gaming.R

/**
 * Every read calls requireView(), so it throws IllegalStateException before the fragment's view
 * exists or after it is destroyed. It also searches the view tree again on each read, because
 * nothing is cached.
 */
val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.stateView: MultiStateView get() = requireView().findViewById(R.id.stateView)
/**
 * This property is typed as the appcompat Toolbar, so the layout must declare that class or a
 * subclass under this id, or the read fails with ClassCastException.
 */
val Fragment.toolbarLayout: Toolbar get() = requireView().findViewById(R.id.toolbarLayout)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
