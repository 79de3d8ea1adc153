/*
 * Tab-title adapter that takes its titles from the given array; clicking a title moves the
 * delegate's ViewPager to the same index with smooth scrolling.
 */
package app.client.common.ui.mine.account;

import androidx.viewpager.widget.ViewPager;

import app.betting.dialog.TabTitleAdapter;

import net.galsavo.gaming.R;
import net.galsavo.gaming.main.mine.account.MyAccountDelegate;

public final class AccountTabAdapter extends TabTitleAdapter {

    public final MyAccountDelegate delegate;
    public final String[] titles;

    public AccountTabAdapter(MyAccountDelegate myAccountDelegate, String[] strArr) {
        super(false, 1);
        this.delegate = myAccountDelegate;
        this.titles = strArr;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public String getTitle(int i) {
        return this.titles[i];
    }

    /**
     * The pager is found by R.id.pager through the delegate's cached view lookup. Tab index i is
     * passed straight to the pager, so tab order and page order must match.
     */
    @Override
    public void onTitleClicked(int i) {
        ((ViewPager) this.delegate._$_findCachedViewById(R.id.pager)).setCurrentItem(i, true);
    }
}
