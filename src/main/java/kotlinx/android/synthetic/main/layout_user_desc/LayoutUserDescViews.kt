// What `import kotlinx.android.synthetic.main.layout_user_desc.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_user_desc.
package kotlinx.android.synthetic.main.layout_user_desc

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import net.galsavo.gaming.R

val Fragment.count: TextView get() = requireView().findViewById(R.id.count)
val Fragment.phone: EditText get() = requireView().findViewById(R.id.phone)
val Fragment.save: TextView get() = requireView().findViewById(R.id.save)
val Fragment.toolbarLayout: Toolbar get() = requireView().findViewById(R.id.toolbarLayout)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
