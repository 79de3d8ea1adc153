// What `import kotlinx.android.synthetic.main.delegate_group_edit.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_group_edit.
package kotlinx.android.synthetic.main.delegate_group_edit

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import de.hdodenhof.circleimageview.CircleImageView
import net.galsavo.gaming.R

/**
 * Each of these LinearLayout rows is looked up separately on every read. Keep a local when one row
 * is used several times in a row, for example to set a click listener and visibility together.
 */
val Fragment.desc_layout: LinearLayout get() = requireView().findViewById(R.id.desc_layout)
/**
 * CircleImageView comes from the hdodenhof library. The layout must use it under this id, or the
 * cast fails at runtime.
 */
val Fragment.image: CircleImageView get() = requireView().findViewById(R.id.image)
val Fragment.name: TextView get() = requireView().findViewById(R.id.name)
val Fragment.name_layout: LinearLayout get() = requireView().findViewById(R.id.name_layout)
val Fragment.notice_layout: LinearLayout get() = requireView().findViewById(R.id.notice_layout)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
