/*
 * Supplies the chat screen's pages: the page count and titles come from the given title array, and
 * each position builds a new fragment whose arguments come from the room fields or the match.
 * Position 0 is the chat room, 1 the prediction page, 2 the match analysis, and every other
 * position a news page. A null match, or a match whose ids are null, yields empty-string ids
 * instead of failing.
 */
package chat.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pgame;
import net.galsavo.gaming.main.circle.chat.room.ChatRoomDelegate;
import net.galsavo.gaming.main.match.detail.analysis.MatchAnalysisDelegate;
import net.galsavo.gaming.main.match.detail.prediction.PredictionDelegate;
import net.galsavo.gaming.main.news.NewsDelegate;

public final class ChatPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * roomType and roomEndtime are read only by the chat-room page at position 0.
     */
    public final String roomType;

    public final String roomEndtime;

    public final String[] pageTitles;

    /**
     * May be null; every page that reads it falls back to "" for a missing id.
     */
    public final Match match;

    public ChatPagerAdapter(FragmentManager fm, String roomType, String roomEndtime, Match match, String[] pageTitles) {
        super(fm);
        this.roomType = roomType;
        this.roomEndtime = roomEndtime;
        this.match = match;
        this.pageTitles = pageTitles;
    }

    @Override
    public int getCount() {
        // The title array alone sets how many pages exist, so four titles give positions 0 to 3,
        // and a fifth title adds a second news page at position 4.
        return pageTitles.length;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment result;
        switch (i) {
            case 0: {
                ChatRoomDelegate chatRoomDelegate = new ChatRoomDelegate();
                Bundle bundle = new Bundle();
                bundle.putString("ARGS_ROOM_TYPE", roomType);
                bundle.putString("ARGS_ROOM_ENDTIME", roomEndtime);
                chatRoomDelegate.setArguments(bundle);
                result = chatRoomDelegate;
                break;
            }
            case 1: {
                PredictionDelegate.Companion companion = PredictionDelegate.Companion;
                Pgame pgame;
                String gameAid;
                // The chained assignment stops at the first null: a match with no Pgame, or a
                // Pgame with a null aid, leaves gameAid as "".
                if (match == null || (pgame = match.getPgame()) == null || (gameAid = pgame.getAid()) == null) {
                    gameAid = "";
                }
                String matchAid = "";
                if (match != null) {
                    String aid = match.getAid();
                    if (aid != null) {
                        matchAid = aid;
                    }
                }
                result = companion.newInstance(gameAid, matchAid, false, true);
                break;
            }
            case 2: {
                String cid = "";
                if (match != null) {
                    String aid = match.getAid();
                    if (aid != null) {
                        cid = aid;
                    }
                }

                // The analysis page receives the match aid under ARGS_CID, plus a flag marking
                // that it was opened from chat.
                Bundle bundle2 = new Bundle();
                bundle2.putString("ARGS_CID", cid);
                bundle2.putBoolean("ARGS_FROM_CHAT", true);
                MatchAnalysisDelegate analysis = new MatchAnalysisDelegate();
                analysis.setArguments(bundle2);
                result = analysis;
                break;
            }
            default: {
                NewsDelegate.Companion companion = NewsDelegate.Companion;
                Pgame pgame;
                String gameAid;
                // Same fallbacks as the prediction page; for example, a null match gives gameAid
                // "" and matchAid "".
                if (match == null || (pgame = match.getPgame()) == null || (gameAid = pgame.getAid()) == null) {
                    gameAid = "";
                }
                String matchAid;
                if (match == null || (matchAid = match.getAid()) == null) {
                    matchAid = "";
                }
                // tid, attention, fromRecommend and fromTeam keep their default values
                result = companion.newInstance(gameAid, matchAid, "", "1", false, false, false, true, true);
                break;
            }
        }

        return result;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return pageTitles[i];
    }
}
