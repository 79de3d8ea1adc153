/*
 * Supplies the fragments and tab titles for the notice pager. The page count and each title come
 * from the titles array given at construction, and getItem builds a new fragment with its own
 * arguments bundle for each position it is asked for.
 */
package app.mine.notice;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import net.galsavo.gaming.main.mine.notice.list.NoticeListDelegate;
import net.galsavo.gaming.main.mine.notice.privates.PrivateDelegate;

public final class NoticePagerAdapter extends FragmentStatePagerAdapter {
    public final String[] titles;

    public NoticePagerAdapter(FragmentManager fragmentManager, String[] stringArray) {
        super(fragmentManager);
        this.titles = stringArray;
    }

    @Override
    public Fragment getItem(int position) {
        // The first page holds private messages, the others list notices of type position + 1
        int noticeType = position + 1;
        Bundle args;
        Fragment fragment;
        switch (noticeType) {
            case 1:
                args = new Bundle();
                // The private message page gets an empty bundle, so no notice type is passed to
                // it.
                fragment = new PrivateDelegate();
                fragment.setArguments(args);
                return fragment;
            default:
                args = new Bundle();
                // The list fragment reads its notice type under this key; for example, position 2
                // gives type 3.
                args.putInt("ARGS_NOTICE_LIST_TYPE", noticeType);
                fragment = new NoticeListDelegate();
                fragment.setArguments(args);
                return fragment;
        }
    }

    @Override
    public int getCount() {
        // The length of the titles array sets the number of pages, so it also bounds the positions
        // that getItem and getPageTitle receive.
        return this.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
