// What `import kotlinx.android.synthetic.main.fragment_edit_circle_post.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_circle_post.
package kotlinx.android.synthetic.main.fragment_edit_circle_post

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import net.galsavo.gaming.R
import net.galsavo.gaming.widgets.RichEditText

val Fragment.cancel: TextView get() = requireView().findViewById(R.id.cancel)
/**
 * content must be the app's RichEditText, or a subclass, in the inflated layout. Any other class
 * under this id fails the cast on first read.
 */
val Fragment.content: RichEditText get() = requireView().findViewById(R.id.content)
/**
 * imagePreview returns the same RecyclerView instance until the view is destroyed. Setting its
 * adapter and layout manager once per view creation is enough.
 */
val Fragment.imagePreview: RecyclerView get() = requireView().findViewById(R.id.imagePreview)
val Fragment.notice: TextView get() = requireView().findViewById(R.id.notice)
val Fragment.panel: LinearLayout get() = requireView().findViewById(R.id.panel)
val Fragment.photo: TextView get() = requireView().findViewById(R.id.photo)
val Fragment.send: TextView get() = requireView().findViewById(R.id.send)
/**
 * Fragment declares no member named title, so this extension is what title resolves to. Here it is
 * a plain EditText, while the post body uses RichEditText.
 */
val Fragment.title: EditText get() = requireView().findViewById(R.id.title)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
