// What `import kotlinx.android.synthetic.main.layout_modify.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_modify.
package kotlinx.android.synthetic.main.layout_modify

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import net.galsavo.gaming.R

/**
 * clear has the same name and type as in fragment_group_info_name, so the two packages cannot be
 * star-imported together.
 */
val Fragment.clear: AppCompatImageView get() = requireView().findViewById(R.id.clear)
val Fragment.desc: TextView get() = requireView().findViewById(R.id.desc)
val Fragment.count: TextView get() = requireView().findViewById(R.id.count)
/**
 * phone is the EditText here, while desc and count are TextViews. Nothing here copies the input's
 * length or text into them, so that must be done explicitly.
 */
val Fragment.phone: EditText get() = requireView().findViewById(R.id.phone)
val Fragment.save: TextView get() = requireView().findViewById(R.id.save)
/**
 * This package exposes the Toolbar as toolbarLayout, not toolbar.
 */
val Fragment.toolbarLayout: Toolbar get() = requireView().findViewById(R.id.toolbarLayout)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
