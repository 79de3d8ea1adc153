// What `import kotlinx.android.synthetic.main.fragment_group_info_name.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_group_name.
package kotlinx.android.synthetic.main.fragment_group_info_name

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import net.galsavo.gaming.R

/**
 * clear has the same name and type in layout_modify, so the two packages cannot both be
 * star-imported into one file.
 */
val Fragment.clear: AppCompatImageView get() = requireView().findViewById(R.id.clear)
val Fragment.count: TextView get() = requireView().findViewById(R.id.count)
/**
 * Each read of input looks the EditText up again. Read its text once when both checking its length
 * and filling count, so the two values agree.
 */
val Fragment.input: EditText get() = requireView().findViewById(R.id.input)
val Fragment.save: TextView get() = requireView().findViewById(R.id.save)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
