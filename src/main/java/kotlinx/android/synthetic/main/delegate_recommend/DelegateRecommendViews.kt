// What `import kotlinx.android.synthetic.main.delegate_recommend.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_recommend.
package kotlinx.android.synthetic.main.delegate_recommend

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.youth.banner.Banner
import net.galsavo.gaming.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Fragment.banner: Banner get() = requireView().findViewById(R.id.banner)
/**
 * The type is written fully qualified because it is the app's own widget. The getter casts to
 * MarqueeTextView, so the layout must declare that class or a subclass under this id.
 */
val Fragment.marquee: net.galsavo.gaming.widgets.MarqueeTextView get() = requireView().findViewById(R.id.marquee)
/**
 * pager and tab are independent lookups, and nothing in these getters links the ViewPager to the
 * MagicIndicator.
 */
val Fragment.pager: ViewPager get() = requireView().findViewById(R.id.pager)
val Fragment.tab: MagicIndicator get() = requireView().findViewById(R.id.tab)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
