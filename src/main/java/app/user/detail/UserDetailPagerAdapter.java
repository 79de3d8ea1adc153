/*
 * Pager adapter for the user-detail tabs: the page count and titles come from the given titles
 * array, and each position maps to a fragment built for the given user id.
 */
package app.user.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import net.galsavo.gaming.main.mine.detail.UserListDelegate;
import net.galsavo.gaming.main.mine.publish.list.PublishListDelegate;

public final class  UserDetailPagerAdapter extends FragmentStatePagerAdapter {

    public final String[] titles;
    public final String userId;
    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public Fragment getItem(int i) {
        // Positions 0 and 1 build a publish list with that same index as its first argument,
        // position 2 builds a user list with 1, and every other position, for example 3, falls to
        // the default user list with 2.
        switch(i) {
            case 2:
                return UserListDelegate.Factory.newInstance(UserListDelegate.Companion, 1, this.userId, false, false, 12);
            case 1:
                return PublishListDelegate.Companion.newInstance(1, this.userId);
            case 0:
                return PublishListDelegate.Companion.newInstance(0, this.userId);
            default:
                return UserListDelegate.Factory.newInstance(UserListDelegate.Companion, 2, this.userId, false, false, 12);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
    public UserDetailPagerAdapter(FragmentManager fm, String userId, String[] titles) {
        super(fm);
        this.userId = userId;
        this.titles = titles;
    }
}
