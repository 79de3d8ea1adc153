// What `import kotlinx.android.synthetic.main.fragment_private_chat.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_private_chat.
package kotlinx.android.synthetic.main.fragment_private_chat

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.galsavo.gaming.R

/**
 * bottom is a LinearLayout here but a BottomNavigationView in fragment_main, so importing both
 * packages makes bottom ambiguous.
 */
val Fragment.bottom: LinearLayout get() = requireView().findViewById(R.id.bottom)
/**
 * The message list here is chat_list, not recycler, so list code shared with other screens must
 * use this name.
 */
val Fragment.chat_list: RecyclerView get() = requireView().findViewById(R.id.chat_list)
/**
 * content is a plain TextView here but a RichEditText in fragment_edit_circle_post. Its type
 * follows the imported package.
 */
val Fragment.content: TextView get() = requireView().findViewById(R.id.content)
/**
 * mores is a FrameLayout, so casting it to a LinearLayout elsewhere would fail.
 */
val Fragment.mores: FrameLayout get() = requireView().findViewById(R.id.mores)
val Fragment.order: TextView get() = requireView().findViewById(R.id.order)
val Fragment.photo: TextView get() = requireView().findViewById(R.id.photo)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
/**
 * Reading stateView after onDestroyView throws from requireView(). Late results must check for the
 * view first.
 */
val Fragment.stateView: MultiStateView get() = requireView().findViewById(R.id.stateView)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
