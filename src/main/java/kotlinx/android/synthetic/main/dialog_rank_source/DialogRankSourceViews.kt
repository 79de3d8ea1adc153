// What `import kotlinx.android.synthetic.main.dialog_rank_source.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout dialog_rank_source.
package kotlinx.android.synthetic.main.dialog_rank_source

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import net.galsavo.gaming.R

val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)

val Dialog.recycler: RecyclerView get() = findViewById(R.id.recycler)
