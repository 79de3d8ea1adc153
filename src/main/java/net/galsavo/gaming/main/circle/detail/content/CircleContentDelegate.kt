/*
 * Shows a circle post's title, body text and images as one RecyclerView list built from the
 * CircleDetail passed in the arguments. initView turns each present part into a CircleEntity, and
 * the adapter picks a row delegate from the entity's type. Tapping a mention in the body reaches
 * onTextClick, which opens that user's detail screen through the parent CircleDetailDelegate.
 */
package net.galsavo.gaming.main.circle.detail.content

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.circle.entity.CircleEntity
import app.circle.entity.CircleImageItem
import app.circle.entity.CircleTextItem
import app.circle.entity.MentionTextDelegate
import app.circle.entity.TextClickListener
import app.betting.dialog.SelectableAdapter
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.CircleDetail
import net.galsavo.gaming.main.circle.detail.CircleDetailDelegate
import net.galsavo.gaming.main.mine.detail.UserDetailDelegate

class CircleContentDelegate : BaseAppCompatDelegate(), TextClickListener {
    /**
     * Read once on first use; throws if the delegate was started without arguments or without a
     * CircleDetail under this key.
     */
    private val detail by lazy {
        arguments!!.getSerializable("ARGS_CIRCLE_DETAIL") as CircleDetail
    }

    @JvmField
    val adapter: SelectableAdapter = SelectableAdapter()

    override fun getLayoutId(): Int
        = R.layout.fragment_circle_article_content

    /**
     * The parent CircleDetailDelegate starts the user screen, so it is pushed on the parent's
     * stack rather than inside this child. The uid is handed over under ARGS_USER_DETAIL_UID.
     */
    override fun onTextClick(uid: String) {
        val parent = getParentDelegate<CircleDetailDelegate>()
        val bundle = Bundle()
        bundle.putString("ARGS_USER_DETAIL_UID", uid)
        val userDetailDelegate = UserDetailDelegate()
        userDetailDelegate.arguments = bundle
        parent.supportDelegate.start(userDetailDelegate)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Image rows are sized to the screen width minus the vw_100 dimension; this width is given
        // to CircleImageItem once, at registration.
        val width = requireContext().applicationContext.resources.displayMetrics.widthPixels -
                resources.getDimensionPixelSize(R.dimen.vw_100)
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        recycler.isNestedScrollingEnabled = false
        // Each entity type maps to one delegate: 0 is the title row, 1 the body with mention
        // handling (this delegate is its click listener) and any other value an image row.
        adapter.register(CircleEntity::class as kotlin.reflect.KClass<Any>)
                .to(CircleTextItem(), MentionTextDelegate(this), CircleImageItem(width))
                .withKotlinClassLinker { _, entity ->
                    // Picks the item delegate that matches the entity type
                    when ((entity as CircleEntity).type) {
                        0 -> CircleTextItem::class
                        1 -> MentionTextDelegate::class
                        else -> CircleImageItem::class
                    }
                }
        // Rows keep a fixed order: title, then body, then images. A null or empty title or body
        // adds no row. For example, a title, an empty body and two images give types 0, 2, 2.
        val items = ArrayList<CircleEntity>()
        if (!detail.title.isNullOrEmpty()) {
            items.add(CircleEntity(0, detail.title, null, null, 12))
        }
        if (!detail.content.isNullOrEmpty()) {
            items.add(CircleEntity(1, detail.content, null, detail.at, 4))
        }
        val imgs = detail.imgs
        // A null element in imgs still adds a row, with a null src.
        if (imgs != null && imgs.isNotEmpty()) {
            for (image in imgs) {
                items.add(CircleEntity(2, image?.src, image, null, 8))
            }
        }
        adapter.items = items
        recycler.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
