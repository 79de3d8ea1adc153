/*
 * Builds one MatchDataDelegate page per entry in tabs. The tab id and tab_arr are passed in a
 * Bundle under ARGS_GID and ARGS_TAB_STRS, and page titles come from each tab's title. The page
 * count follows the size of tabs.
 */
package app.match.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import net.galsavo.gaming.data.entities.Tab
import net.galsavo.gaming.main.data.tab.MatchDataDelegate

class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    @JvmField
    var tabs: MutableList<Tab> = ArrayList<Tab>()

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        val gid = tabs[position].id
        val tabStrs = tabs[position].tab_arr
        val args = Bundle()
        args.putString("ARGS_GID", gid)
        // A null tab_arr is stored as a null array rather than an empty one.
        args.putStringArray("ARGS_TAB_STRS", if (tabStrs == null) null else tabStrs.toTypedArray<String>())
        val page = MatchDataDelegate()
        page.arguments = args
        return page
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].title
    }
}
