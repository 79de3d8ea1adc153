/*
 * Builds one ExpertItemDelegate fragment per entry in games, passing the game's aid, and uses each
 * game's title as the page title. Position 0 and position 1 each get their own pair of boolean
 * flags, and every later position passes false, false.
 */
package app.expert.mvp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.main.expert.item.ExpertItemDelegate;

public final class ExpertPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * getCount and getItem both read this field on every call, so it must not be null.
     * FragmentStatePagerAdapter also needs notifyDataSetChanged after the list changes.
     */
    public List<Game> games = new ArrayList<>();

    public ExpertPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ExpertItemDelegate.Companion.newInstance(games.get(position).getAid(), true, false);
            case 1:
                return ExpertItemDelegate.Companion.newInstance(games.get(position).getAid(), false, true);
            default:
                return ExpertItemDelegate.Companion.newInstance(games.get(position).getAid(), false, false);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return games.get(position).getTitle();
    }
}
