/*
 * Supplies the tab pages of a match detail screen, one page per entry in titles. getItem picks the
 * page by the title's text, not by its position, so reordering titles reorders the pages, and a
 * title outside the seven known ones gives an empty Fragment. Every page except the
 * GalroZoDelegate one receives the match's aid under the key its delegate reads. As a
 * FragmentStatePagerAdapter, it lets pages that scroll away be destroyed and rebuilt later through
 * getItem, so each page's input travels in its arguments Bundle.
 */
package app.betting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pgame;
import net.galsavo.gaming.main.match.detail.analysis.MatchAnalysisDelegate;
import net.galsavo.gaming.main.match.detail.chat.GalroZoDelegate;
import net.galsavo.gaming.main.match.detail.exponent.ExponentDelegate;
import net.galsavo.gaming.main.match.detail.prediction.PredictionDelegate;
import net.galsavo.gaming.main.match.detail.quiz.MatchQuizDelegate;
import net.galsavo.gaming.main.match.detail.situation.MatchSituationDelegate;
import net.galsavo.gaming.main.news.NewsDelegate;

public final class MatchPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * May be null; then every page is an empty Fragment.
     */
    public final Match match;
    public final List<String> titles;

    public MatchPagerAdapter(Match match, FragmentManager fm, List<String> titles) {
        super(fm);
        this.match = match;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count follows titles, so titles must stay in step with the positions passed to
        // getItem and getPageTitle.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (match == null) {
            return new Fragment();
        }
        // A switch on a String compares with equals, so each title must match one of these
        // literals exactly.
        switch (titles.get(position)) {
            case "预测": {
                Pgame pgame = match.getPgame();
                String aid;
                // A missing Pgame or a missing aid becomes an empty string, so NewsDelegate
                // receives a non-null first argument.
                if (pgame == null || (aid = pgame.getAid()) == null) {
                    aid = "";
                }
                return NewsDelegate.Companion.newInstance(aid, match.getAid(), "",
                        "1", false, false, false, true, false);
            }
            case "竞猜": {
                Bundle arg = new Bundle();
                arg.putString("ARGS_AID", match.getAid());
                // MatchQuizDelegate receives both the aid and the full Match, which the Bundle
                // stores as a Serializable.
                arg.putSerializable("ARGS_MATCH", match);
                Fragment fragment = new MatchQuizDelegate();
                fragment.setArguments(arg);
                return fragment;
            }
            case "方案": {
                String pgameAid = "";
                Pgame pgame = match.getPgame();
                if (pgame != null) {
                    String aid = pgame.getAid();
                    if (aid != null) {
                        pgameAid = aid;
                    }
                }
                return PredictionDelegate.Companion.newInstance(pgameAid, match.getAid(), false, false);
            }
            case "赛况": {
                Bundle arg = new Bundle();
                // The situation and analysis pages read the aid under ARGS_CID, not under
                // ARGS_AID.
                arg.putString("ARGS_CID", match.getAid());
                Fragment fragment = new MatchSituationDelegate();
                fragment.setArguments(arg);
                return fragment;
            }
            case "指数": {
                Bundle arg = new Bundle();
                arg.putString("ARGS_EXPONENT_MATCH_ID", match.getAid());
                Fragment fragment = new ExponentDelegate();
                fragment.setArguments(arg);
                return fragment;
            }
            case "分析": {
                Bundle arg = new Bundle();
                arg.putString("ARGS_CID", match.getAid());
                arg.putBoolean("ARGS_FROM_CHAT", false);
                Fragment fragment = new MatchAnalysisDelegate();
                fragment.setArguments(arg);
                return fragment;
            }
            case "聊天": {
                Bundle arg = new Bundle();
                // The chat page receives only the Match, with no separate id.
                arg.putSerializable("ARGS_MATCH", match);
                Fragment fragment = new GalroZoDelegate();
                fragment.setArguments(arg);
                return fragment;
            }
            default:
                // Unknown titles yield a blank page instead of throwing.
                return new Fragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
