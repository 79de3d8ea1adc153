/*
 * Supplies one page per title to a ViewPager. Each page is a new PublishListDelegate built from
 * its index and an empty string, and the title array also sets the page count and the tab labels.
 */
package publish.list.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import net.galsavo.gaming.main.mine.publish.list.PublishListDelegate;

public final class PublishPagerAdapter extends FragmentStatePagerAdapter {

    public final String[] titles;

    public PublishPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {

        // FragmentStatePagerAdapter may call this again for a page it destroyed, so each call
        // builds a new fragment.
        return PublishListDelegate.Companion.newInstance(i, "");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
