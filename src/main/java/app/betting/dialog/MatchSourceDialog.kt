/*
 * Shows a bottom-anchored list of match sources and reports the tapped one to the listener,
 * without closing itself.
 */
package app.betting.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import app.betting.MatchSourceAdapter
import kotlinx.android.synthetic.main.dialog_rank_source.*
import net.galsavo.gaming.R
import net.galsavo.gaming.data.entities.MatchSource

class MatchSourceDialog(context: Context, val sources: List<MatchSource>, val listener: SourceSelectListener?)
  : Dialog(context, R.style.Custom_Dialog_NoTitle) {
  private val adapter = SelectableAdapter()
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setCanceledOnTouchOutside(true)
    setContentView(R.layout.dialog_rank_source)
    window?.let {
      it.decorView.setPadding(40, 0, 40, 40)
      val lp = it.attributes
      lp.width = WindowManager.LayoutParams.MATCH_PARENT
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT
      it.attributes = lp
      it.setGravity(Gravity.BOTTOM)
    }

    // When the dialog is restored from saved state, the adapter is neither filled nor attached, so
    // the list stays empty.
    if (savedInstanceState != null) return
    adapter.register(MatchSource::class.java as Class<Any>, MatchSourceAdapter())
    // The cast holds because MatchSource is the only registered type and the items are the given
    // sources.
    adapter.itemClickListener = LambdaItemClickCallback { _, item, _ -> listener?.onSourceSelected(item as MatchSource) }
    adapter.items = sources
    recycler.adapter = adapter
  }

  interface SourceSelectListener {
    fun onSourceSelected(source: MatchSource)
  }
}
