/*
 * Binds a CircleEntity into the list_circle_title_item layout. When the entity lists mentioned
 * users, the content becomes a span built from the theme colours and a TextClickFunction tied to
 * this delegate. Otherwise the raw content is shown as plain text.
 */
package app.circle.entity

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.bus.BindingItemAdapter
import app.ui.binding.SpanTextBindingBase
import net.galsavo.gaming.R

class MentionTextDelegate @JvmOverloads constructor(val textClickListener: TextClickListener? = null) : BindingItemAdapter<ViewDataBinding, Any>() {


    override fun layoutId(): Int {
        return R.layout.list_circle_title_item
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val itemBinding = binding as SpanTextBindingBase
        val circleEntity = item as CircleEntity
        // Spans are built only when at least one user is present; a null or empty list falls
        // through to plain content.
        if (circleEntity.users != null && !circleEntity.users!!.isEmpty()) {
            val colorDefaultText = ContextCompat.getColor(itemBinding.root.context, R.color.colorDefaultText)
            val colorBigDataHeaderClicked = ContextCompat.getColor(itemBinding.root.context, R.color.colorBigDataHeaderClicked)
            val colorGray = ContextCompat.getColor(itemBinding.root.context, R.color.gray_text)
            val span = d0.a.a.a.v0.l.c1.b.J(
                    circleEntity.content,
                    circleEntity.users!!.toTypedArray(),
                    colorDefaultText,
                    colorDefaultText,
                    colorBigDataHeaderClicked,
                    colorGray,
                    TextClickFunction(this))
            // The span view is prepared and set to forward events to its parent before the span
            // text is assigned.
            itemBinding.spanTextView.prepareSpanText()
            itemBinding.spanTextView.isNeedForceEventToParent = true
            itemBinding.spanTextView.text = span
        } else {
            itemBinding.spanTextView.text = circleEntity.content
        }


    }

}
