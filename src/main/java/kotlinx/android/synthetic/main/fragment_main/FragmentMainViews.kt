// What `import kotlinx.android.synthetic.main.fragment_main.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_main.
package kotlinx.android.synthetic.main.fragment_main

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.galsavo.gaming.R

/**
 * bottom is a BottomNavigationView here but a LinearLayout in fragment_private_chat. The imported
 * package decides the type.
 */
val Fragment.bottom: BottomNavigationView get() = requireView().findViewById(R.id.bottom)
val Fragment.chatTab: TextView get() = requireView().findViewById(R.id.chatTab)
val Fragment.circleTab: TextView get() = requireView().findViewById(R.id.circleTab)
/**
 * dot and dot1 are typed as plain View, so only View methods such as setVisibility are available
 * without a cast.
 */
val Fragment.dot: View get() = requireView().findViewById(R.id.dot)
val Fragment.dot1: View get() = requireView().findViewById(R.id.dot1)
/**
 * drawer_layout is searched inside the fragment's own view. The DrawerLayout must therefore be
 * part of this fragment's layout, not the activity's.
 */
val Fragment.drawer_layout: DrawerLayout get() = requireView().findViewById(R.id.drawer_layout)
val Fragment.edit: TextView get() = requireView().findViewById(R.id.edit)
val Fragment.menu: AppCompatImageView get() = requireView().findViewById(R.id.menu)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
