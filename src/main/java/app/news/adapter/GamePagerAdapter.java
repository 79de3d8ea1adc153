/*
 * Pager adapter whose page count, page fragments and titles are all read from the public games
 * list by position.
 */
package app.news.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.main.news.NewsDelegate;

import kotlin.collections.CollectionsKt;

/**
 * One NewsDelegate page per game. It starts with the empty list from CollectionsKt.emptyList().
 */
public final class GamePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount reads this list on every call. After replacing it, the pager only picks up the new
     * count once notifyDataSetChanged is called, as with any PagerAdapter.
     */
    public List<Game> games;

    public GamePagerAdapter(
            FragmentManager fm
    ) {
        super(fm);
        games = CollectionsKt.emptyList();
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Fragment getItem(int i) {

        // Builds a new fragment for the position. Only the game's aid changes between pages; every
        // other argument is the same fixed value.
        return NewsDelegate.Companion.newInstance(
                games.get(i).getAid(), "", "", "1"
                , false, true, false, false, false
        );
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return games.get(position).getTitle();
    }
}
