// What `import kotlinx.android.synthetic.main.delegate_speaker.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_speaker.
package kotlinx.android.synthetic.main.delegate_speaker

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.youth.banner.Banner
import net.galsavo.gaming.R

val Fragment.banner: Banner get() = requireView().findViewById(R.id.banner)
/**
 * Each read finds the EditText anew. Fetch it once when reading its text and then clearing it, so
 * both steps act on the same view.
 */
val Fragment.et_speaker_content: EditText get() = requireView().findViewById(R.id.et_speaker_content)
val Fragment.marquee: net.galsavo.gaming.widgets.MarqueeTextView get() = requireView().findViewById(R.id.marquee)
val Fragment.submit: TextView get() = requireView().findViewById(R.id.submit)
/**
 * Here the Toolbar is exposed as toolbarLayout, while several other packages expose the same type
 * as toolbar. The name to use depends on which package is imported.
 */
val Fragment.toolbarLayout: Toolbar get() = requireView().findViewById(R.id.toolbarLayout)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
