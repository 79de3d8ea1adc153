// What `import kotlinx.android.synthetic.main.fragment_my_bet.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_my_bet.
package kotlinx.android.synthetic.main.fragment_my_bet

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import net.galsavo.gaming.R

val Fragment.expected: TextView get() = requireView().findViewById(R.id.expected)
val Fragment.orderLayout: LinearLayout get() = requireView().findViewById(R.id.orderLayout)
val Fragment.orderNum: TextView get() = requireView().findViewById(R.id.orderNum)
val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.submit: TextView get() = requireView().findViewById(R.id.submit)
