/*
 * Supplies a team screen's pages to a FragmentStatePagerAdapter. The titles list sets both the
 * page count and each tab label. getItem builds a new fragment for each requested position from
 * the team's id.
 */
package app.team;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import net.galsavo.gaming.data.entities.Team;
import net.galsavo.gaming.main.news.NewsDelegate;
import net.galsavo.gaming.main.team.data.TeamDataDelegate;
import net.galsavo.gaming.main.team.detail.TeamDetailDelegate;
import net.galsavo.gaming.main.team.schedule.TeamScheduleDelegate;

public final class TeamPagerAdapter extends FragmentStatePagerAdapter {

    public final Team team;
    /**
     * The reference is stored as given, so changing the list elsewhere changes the count and
     * labels the pager reports.
     */
    public final List<String> titles;

    public TeamPagerAdapter(FragmentManager manager, Team team, List<String> titles) {
        super(manager);
        this.team = team;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be below titles.size(), which is the value getCount reports.
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Positions 0 to 3 map to news, schedule, data and detail pages. Any other position gets
        // an empty plain Fragment, so a titles list with more than four entries shows blank pages.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return new Fragment();
                    }
                    fragment = new TeamDetailDelegate();
                    // The schedule, data and detail pages each get the team id, paired with the
                    // ARGS_TEAM_TID key, as their arguments.
                    fragment.setArguments(y.d.a.a.a.x("ARGS_TEAM_TID", this.team.getId()));
                    return fragment;
                }
                fragment = new TeamDataDelegate();
                fragment.setArguments(y.d.a.a.a.x("ARGS_TEAM_TID", this.team.getId()));
                return fragment;
            }
            fragment = new TeamScheduleDelegate();
            fragment.setArguments(y.d.a.a.a.x("ARGS_TEAM_TID", this.team.getId()));
            return fragment;
        }
        // The news page is built from this team's id as the third argument; all other arguments
        // are fixed values.
        return NewsDelegate.Companion.newInstance("", "", this.team.getId(), "1", false, false, true, false, false);
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }
}
