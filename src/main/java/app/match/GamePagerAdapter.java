/*
 * Pager adapter with one GameMatchDelegate page per game in the public games list, each titled by
 * its game's title. The pager reads the list through getCount, getItem and getPageTitle, so
 * callers that replace or change it must call notifyDataSetChanged.
 */
package app.match;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.main.match.game.GameMatchDelegate;

public final class GamePagerAdapter extends FragmentStatePagerAdapter {
    public List<Game> games = new ArrayList<>();

    public GamePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return this.games.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each new fragment receives the aid of the game at this position under the key ARGS_GID
        // in its arguments.
        Bundle args = y.d.a.a.a.x("ARGS_GID", this.games.get(position).getAid());
        Fragment fragment = new GameMatchDelegate();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.games.get(position).getTitle();
    }
}
