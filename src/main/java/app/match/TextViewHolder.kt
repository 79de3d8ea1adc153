/*
 * A view holder that caches child views by id in a SparseArray. Repeated setText calls on the same
 * id then skip findViewById. setText returns the holder so calls can be chained.
 */
package app.match

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

class TextViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    var viewCache = SparseArray<View>()


    /**
     * The found view is cast to TextView, so the id must name a TextView inside itemView.
     */
    fun setText(@IdRes id: Int, text: CharSequence): TextViewHolder {
        var view: View? = viewCache.get(id)

        if (null == view) {
            view = this.itemView.findViewById(id)
            viewCache.put(id, view)
        }

        (view as TextView).text = text

        return this
    }
}
