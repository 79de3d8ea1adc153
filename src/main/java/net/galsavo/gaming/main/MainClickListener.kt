/*
 * Handles clicks for several MainDelegate views, with the type given at construction choosing the
 * action: 0 opens the drawer, 1 switches to the chat tab and 2 to the circle tab.
 */
package net.galsavo.gaming.main

import android.view.Gravity
import android.view.View

import kotlinx.android.synthetic.main.fragment_main.*

class MainClickListener(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as MainDelegate).drawer_layout.openDrawer(Gravity.START)
            }
            // Both tab cases update the edit button, the tabListener and the selected state of the
            // two tabs together, so the two tabs never show as selected at once.
            1 -> {
                (target as MainDelegate).edit.visibility = View.GONE
                (target as MainDelegate).tabListener?.onTabSelected(0)
                (target as MainDelegate).chatTab.isSelected = true
                (target as MainDelegate).circleTab.isSelected = false
            }
            2 -> {
                (target as MainDelegate).edit.visibility = View.VISIBLE
                (target as MainDelegate).tabListener?.onTabSelected(1)
                (target as MainDelegate).chatTab.isSelected = false
                (target as MainDelegate).circleTab.isSelected = true
            }
            else -> {
                // Any type other than 0, 1 or 2 fails on the first click, not at construction.
                throw NullPointerException()
            }
        }
    }
}
