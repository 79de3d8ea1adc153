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
     * After replacing this list, notifyDataSetChanged must be called before the pager uses the new
     * count.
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

    /**
     * Each page is built from its game's aid, with "1" and true passed for the fixed arguments.
     */
    @Override
    public Fragment getItem(int i) {

        // 464 为默认参数掩码
        return NewsDelegate.Companion.newInstance(
                NewsDelegate.COMPANION, games.get(i).getAid(), null, null, "1"
                , null, true, false, false, false, 464
        );
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return games.get(position).getTitle();
    }
}
