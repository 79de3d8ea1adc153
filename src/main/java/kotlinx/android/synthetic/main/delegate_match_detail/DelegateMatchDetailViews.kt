// What `import kotlinx.android.synthetic.main.delegate_match_detail.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_match_detail.
package kotlinx.android.synthetic.main.delegate_match_detail

import android.widget.TextView
import androidx.fragment.app.Fragment
import net.galsavo.gaming.R

val Fragment.chooseVideo: TextView get() = requireView().findViewById(R.id.chooseVideo)
