// What `import kotlinx.android.synthetic.main.dialog_bet_slip.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout dialog_bet_slip.
package kotlinx.android.synthetic.main.dialog_bet_slip

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import net.galsavo.gaming.R

/**
 * This Fragment set searches requireView(), which is the fragment's own view, not a dialog window.
 * It only works when this layout is inflated as the fragment's view.
 */
val Fragment.close: TextView get() = requireView().findViewById(R.id.close)
val Fragment.count: TextView get() = requireView().findViewById(R.id.count)
val Fragment.delete: TextView get() = requireView().findViewById(R.id.delete)
val Fragment.groupName: TextView get() = requireView().findViewById(R.id.groupName)
val Fragment.matchName: TextView get() = requireView().findViewById(R.id.matchName)
val Fragment.orderNum: TextView get() = requireView().findViewById(R.id.orderNum)
val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)

/**
 * This Dialog set searches the dialog's window, so it resolves only after the dialog's content has
 * been set; before that the lookup finds nothing and the non-null getter throws. Inside a
 * DialogFragment both sets fit, and the receiver written, either the fragment or its dialog,
 * decides which set is used.
 */
val Dialog.close: TextView get() = findViewById(R.id.close)
val Dialog.count: TextView get() = findViewById(R.id.count)
val Dialog.delete: TextView get() = findViewById(R.id.delete)
val Dialog.groupName: TextView get() = findViewById(R.id.groupName)
val Dialog.matchName: TextView get() = findViewById(R.id.matchName)
val Dialog.orderNum: TextView get() = findViewById(R.id.orderNum)
val Dialog.recycler: RecyclerView get() = findViewById(R.id.recycler)
