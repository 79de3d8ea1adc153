/*
 * Binds a Notice into the list_notice_at_item layout. It sets the user's name, avatar and relative
 * time, and the avatar click goes to a UserAvatarClickListener holding this delegate and the
 * notice. Mentioned users in at_arr are turned into a clickable span over the original text
 * through a TextChangeHandler. Otherwise the original text is shown plain.
 */
package app.mine.notice.list

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.bus.BindingItemAdapter
import app.ui.binding.NewsItemBaseBinding
import app.circle.entity.TextClickListener
import app.util.CommonUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import net.galsavo.gaming.R
import net.galsavo.gaming.data.entities.Notice
import app.bus.GlideApp

class NoticeItemDelegate constructor(@JvmField val host: UserClickListener? = null, @JvmField val mentionListener: TextClickListener? = null) : BindingItemAdapter<ViewDataBinding, Any>() {


    override fun layoutId(): Int {
        return R.layout.list_notice_at_item
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val itemBinding = binding as NewsItemBaseBinding
        val userItem = item as Notice
        val colorDefaultText = ContextCompat.getColor(itemBinding.root.context, R.color.colorDefaultText)
        val colorBigDataHeaderClicked = ContextCompat.getColor(itemBinding.root.context, R.color.colorBigDataHeaderClicked)
        val colorGray = ContextCompat.getColor(itemBinding.root.context, R.color.gray_text)
        // A missing user or name shows an empty label.
        itemBinding.label.text = userItem.user?.uname ?: ""
        // The avatar URL is the user's avatar prefix with "64.jpg" appended. Memory and disk
        // caching are both turned off, so every bind loads the image again.
        GlideApp.with(itemBinding.icon).load(userItem.user?.avatar + "64.jpg").centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(2131099931).into(itemBinding.icon)
        itemBinding.icon.setOnClickListener(UserAvatarClickListener(this, userItem))
        // addtime is turned into relative-time text by CommonUtils.getRelativeTime.
        itemBinding.time.text = CommonUtils.getRelativeTime(userItem.addtime)
        //notice特殊处理
        val atUsers = userItem.at_arr
        // Mention spans are built only with at least one mentioned user and non-empty original
        // text; otherwise content shows the original text as is.
        if (atUsers != null && !atUsers.isEmpty() && userItem.original != null && userItem.original!!.length > 0){
            // Uses the same span builder as the circle title, but its click callback is a
            // TextChangeHandler tied to this delegate.
            val span = d0.a.a.a.v0.l.c1.b.J(userItem.original, atUsers.toTypedArray(), colorDefaultText, colorDefaultText, colorBigDataHeaderClicked, colorGray, TextChangeHandler(this))
            itemBinding.content.prepareSpanText()
            itemBinding.content.isNeedForceEventToParent = true
            itemBinding.content.text = span
        } else {
            // A null original shows as empty text.
            itemBinding.content.text = userItem.original ?: ""
        }

    }

}
