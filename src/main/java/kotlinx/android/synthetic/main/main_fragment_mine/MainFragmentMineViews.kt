// What `import kotlinx.android.synthetic.main.main_fragment_mine.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_mine.
package kotlinx.android.synthetic.main.main_fragment_mine

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import net.galsavo.gaming.R

/**
 * Every getter here looks its view up again on each read through requireView(), keeping no
 * reference, so reading one before the fragment's view exists or after onDestroyView throws
 * IllegalStateException.
 */
val Fragment.coconutCount: TextView get() = requireView().findViewById(R.id.coconutCount)
/**
 * The view found is returned as the declared type, so each id must name a view of that class, or a
 * subclass, in the fragment's layout.
 */
val Fragment.countLayout: LinearLayout get() = requireView().findViewById(R.id.countLayout)
val Fragment.diamondCount: TextView get() = requireView().findViewById(R.id.diamondCount)
val Fragment.fansCount: TextView get() = requireView().findViewById(R.id.fansCount)
val Fragment.fansLayout: LinearLayout get() = requireView().findViewById(R.id.fansLayout)
val Fragment.followedCount: TextView get() = requireView().findViewById(R.id.followedCount)
val Fragment.followedLayout: LinearLayout get() = requireView().findViewById(R.id.followedLayout)
val Fragment.likeCount: TextView get() = requireView().findViewById(R.id.likeCount)
val Fragment.profileLayout: LinearLayout get() = requireView().findViewById(R.id.profileLayout)
val Fragment.publishCount: TextView get() = requireView().findViewById(R.id.publishCount)
val Fragment.publishLayout: LinearLayout get() = requireView().findViewById(R.id.publishLayout)
/**
 * Repeated reads in one method repeat the lookup; a caller that touches a view often can keep the
 * result in a local.
 */
val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.userCoconutLayout: LinearLayout get() = requireView().findViewById(R.id.userCoconutLayout)
val Fragment.userDiamondLayout: LinearLayout get() = requireView().findViewById(R.id.userDiamondLayout)
val Fragment.userIcon: AppCompatImageView get() = requireView().findViewById(R.id.userIcon)
val Fragment.userId: TextView get() = requireView().findViewById(R.id.userId)
/**
 * Typed as a plain View, so a view of any class under this id satisfies the getter.
 */
val Fragment.userLine: View get() = requireView().findViewById(R.id.userLine)
val Fragment.userName: TextView get() = requireView().findViewById(R.id.userName)
