// What `import kotlinx.android.synthetic.main.delegate_join_group_layout.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_join_group.
package kotlinx.android.synthetic.main.delegate_join_group_layout

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import de.hdodenhof.circleimageview.CircleImageView
import net.galsavo.gaming.R

/**
 * This is an extension property of type TextView named apply. A bare reference to apply reads this
 * property, while a call with a lambda still resolves to the standard library scope function.
 */
val Fragment.apply: TextView get() = requireView().findViewById(R.id.apply)
val Fragment.content: TextView get() = requireView().findViewById(R.id.content)
val Fragment.image: CircleImageView get() = requireView().findViewById(R.id.image)
/**
 * master_image and image share the CircleImageView type. Swapping one for the other compiles
 * without complaint and is only noticed at runtime.
 */
val Fragment.master_image: CircleImageView get() = requireView().findViewById(R.id.master_image)
val Fragment.master_name: TextView get() = requireView().findViewById(R.id.master_name)
val Fragment.name: TextView get() = requireView().findViewById(R.id.name)
/**
 * number is a TextView, so a count must be passed as text. setText(Int) treats an int as a string
 * resource id.
 */
val Fragment.number: TextView get() = requireView().findViewById(R.id.number)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
