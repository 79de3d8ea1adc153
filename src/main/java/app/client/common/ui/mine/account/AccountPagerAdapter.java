/*
 * Pager adapter that shows one CashItemDelegate fragment per title and passes the page index to
 * that fragment as its argument.
 */
package app.client.common.ui.mine.account;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import net.galsavo.gaming.main.mine.account.item.CashItemDelegate;

public final class AccountPagerAdapter extends FragmentStatePagerAdapter {

    public final String[] titles;

    public AccountPagerAdapter(FragmentManager fragmentManager, String[] strArr) {
        super(fragmentManager);
        this.titles = strArr;
    }

    @Override
    public Fragment getItem(int i) {
        // Each call builds a new fragment, and the index stored under ARGS_ACCOUNT_CASH_ITEM is
        // the only thing that tells the pages apart; page 2, for example, gets 2.
        Bundle bundle = new Bundle();
        bundle.putInt("ARGS_ACCOUNT_CASH_ITEM", i);
        Fragment cashItemDelegate = new CashItemDelegate();
        cashItemDelegate.setArguments(bundle);
        return cashItemDelegate;
    }

    @Override
    public int getCount() {
        // The page count equals the title count, so getPageTitle indexes titles within range for
        // every valid position.
        return this.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.titles[i];
    }
}
