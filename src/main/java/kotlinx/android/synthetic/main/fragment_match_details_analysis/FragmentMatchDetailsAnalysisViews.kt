// What `import kotlinx.android.synthetic.main.fragment_match_details_analysis.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_match_analysis.
package kotlinx.android.synthetic.main.fragment_match_details_analysis

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.galsavo.gaming.R

/**
 * The trio recycler, refreshLayout and stateView here also appears in several other packages, so
 * only one of those packages can be star-imported per file. contrast and record sit beside that
 * trio in this layout.
 */
val Fragment.contrast: TextView get() = requireView().findViewById(R.id.contrast)
val Fragment.record: TextView get() = requireView().findViewById(R.id.record)
val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
/**
 * stateView must be read only while the view exists. Otherwise requireView() throws.
 */
val Fragment.stateView: MultiStateView get() = requireView().findViewById(R.id.stateView)
