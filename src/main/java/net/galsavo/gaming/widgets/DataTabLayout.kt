/*
 * Builds a horizontal strip of text tabs from a list of titles, with exactly one tab marked
 * selected. setupTabView inflates a left, centre or right layout for each position and tags each
 * view with its index. A shared click listener uses that tag to look up the title in tabs, reports
 * it and moves the selection. setCurrentItem reports a title by index without changing the views.
 */
package net.galsavo.gaming.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import net.galsavo.gaming.R

class DataTabLayout : LinearLayout {
    var onClickListener: OnTabSelectedListener? = null
    /**
     * One instance serves every tab view and reads tabs and onClickListener at the moment of the
     * click.
     */
    private val tabClickListener = TabClickListener()

    /**
     * Titles are kept in the same order as the child views, so a view's Int tag indexes into this
     * list.
     */
    private var tabs: List<String> = listOf()


    interface OnTabSelectedListener {
        fun onTabSelected(tab: String)
    }


    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    inner class TabClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Every tab from createTabView has an Int tag, so this returns when tabs is empty or
            // the tapped tab is already selected.
            if ((tabs.isEmpty() || v.isSelected) && (v.tag is Int || onClickListener == null)) return

            val index = v.tag as Int
            if (index < 0 || index >= tabs.size) return

            // The listener runs before the selection moves, so while it runs the views still show
            // the old selection.
            onClickListener?.onTabSelected(tabs[index])
            for (i in 0 until childCount) {
                getChildAt(i).isSelected = false
            }
            v.isSelected = true
        }
    }


    fun setupTabView(tabList: List<String>?) {
        // Null or empty input leaves the previous tabs and views in place.
        if (tabList == null || tabList.isEmpty()) return
        this.tabs = tabList
        removeAllViews()

        if (tabList.size == 1) {
            createTabView(tabList[0], R.layout.view_tab_left, 0).apply {
                isSelected = true
                addView(this)
            }
        } else if (tabList.size > 1) {
            createTabView(tabList[0], R.layout.view_tab_left, 0).apply {
                isSelected = true
                addView(this)
            }
            val size = tabList.size
            for (i in 1 until size) {
                var resourceId = R.layout.view_tab_center
                // Positions map to layouts like this: three titles give left, centre, right; two
                // titles give left, right.
                if (i == size - 1) resourceId = R.layout.view_tab_right
                createTabView(tabList[i], resourceId, i).apply {
                    isSelected = false
                    addView(this)
                }
            }
        }
    }


    fun setCurrentItem(i: Int) {
        if (tabs.isEmpty()) return
        // An index at or beyond tabs.size is ignored.
        if (i < tabs.size) {
            onClickListener?.onTabSelected(tabs[i])
        }
    }


    private fun createTabView(title: String, @LayoutRes resourceId: Int, index: Int): TextView {
        val tabView =
            LayoutInflater.from(context).inflate(resourceId, this, false) as TextView
        tabView.text = title
        // TabClickListener reads this index back from the tag.
        tabView.tag = index
        tabView.setOnClickListener(tabClickListener)
        return tabView
    }
}
