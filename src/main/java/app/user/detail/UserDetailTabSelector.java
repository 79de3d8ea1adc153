/*
 * Tab title adapter for the user-detail screen that supplies titles from the given array and, when
 * a title is clicked, moves the delegate's pager to that page.
 */
package app.user.detail;

import androidx.viewpager.widget.ViewPager;

import app.betting.dialog.TabTitleAdapter;

import net.galsavo.gaming.R;
import net.galsavo.gaming.main.mine.detail.UserDetailDelegate;

public final class UserDetailTabSelector extends TabTitleAdapter {

    public final String[] titles;
    public final UserDetailDelegate delegate;

    public UserDetailTabSelector(final UserDetailDelegate delegate, String[] titles,
        boolean isAutoScale) {
        super(isAutoScale);
        this.delegate = delegate;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public String getTitle(int position) {
        return this.titles[position];
    }

    /**
     * Looks the pager up through the delegate on each click, and passes true so the move is
     * animated rather than a jump.
     */
    @Override
    public void onTitleClicked(int position) {
        ((ViewPager)this.delegate.getViewById(R.id.pager)).setCurrentItem(position, true);
    }
}
