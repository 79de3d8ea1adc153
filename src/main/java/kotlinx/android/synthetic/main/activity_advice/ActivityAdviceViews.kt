// What `import kotlinx.android.synthetic.main.activity_advice.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_advice_feedback.
package kotlinx.android.synthetic.main.activity_advice

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import net.galsavo.gaming.R

/**
 * Each property looks the view up again on every access through requireView().findViewById, so
 * nothing is cached. Reading one before the fragment has a view, or after its view is destroyed,
 * throws IllegalStateException.
 */
val Fragment.etContact: EditText get() = requireView().findViewById(R.id.etContact)
val Fragment.etFeedback: EditText get() = requireView().findViewById(R.id.etFeedback)
/**
 * first, second and third are the three image views found by the ids of the same names.
 */
val Fragment.first: AppCompatImageView get() = requireView().findViewById(R.id.first)
val Fragment.second: AppCompatImageView get() = requireView().findViewById(R.id.second)
val Fragment.send: TextView get() = requireView().findViewById(R.id.send)
val Fragment.third: AppCompatImageView get() = requireView().findViewById(R.id.third)
/**
 * Only Fragment receivers are covered, so an Activity cannot use these properties.
 */
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
