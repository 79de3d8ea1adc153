/*
 * Binds a Match into a match card: the game icon, a title with the best-of count, the first two
 * competitors with icons, names and start time, optional within and push counts, and a style
 * picked from the match's type map. The context serves formatted strings and the style calls. Row
 * ids come from the match aid, and onViewRecycled clears the card's images so that a reused row
 * starts without old pictures.
 */
package app.match;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.generated.binding.UserPreferences;
import app.ui.binding.MatchCardBinding;
import app.util.CommonUtils;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;
import net.galsavo.gaming.data.entities.Pgame;
import app.bus.GlideApp;

public final class MatchListAdapter2 extends BindingItemAdapter {
    /**
     * Used to format the count strings and passed as the first argument to every A call in the
     * style branches.
     */
    public final Context context;

    public interface Callback {
    }

    public MatchListAdapter2(Context context, Callback callback) {
        this.context = context;
    }

    @Override
    public long getItemId(Object o) {
        // Ids are the match aid parsed as a long, so an aid that is not a decimal number throws
        // NumberFormatException when an id is requested, and two matches with the same aid share
        // an id.
        return Long.parseLong(((Match) o).getAid());
    }

    @Override
    public void bind(ViewDataBinding binding, Object o, int position) {
        MatchCardBinding matchBinding = (MatchCardBinding) binding;
        Match item = (Match) o;
        // Without a pgame the game icon is left unchanged; on a recycled card it stays empty
        // because onViewRecycled cleared it.
        if (item.getPgame() != null) {
            GlideApp.with(matchBinding.gameIconImage.getContext()).load(((Pgame) item.getPgame()).getPicname()).centerCrop().placeholder(2131099924).into(matchBinding.gameIconImage);
        }
        // For mtitle "Final" and bo5 3 the title reads "Final BO3".
        StringBuilder title = new StringBuilder();
        title.append(item.getMtitle());
        title.append(" BO");
        title.append(item.getBo5());
        matchBinding.titleText.setText(title.toString());
        // Everything below needs at least two competitors, and only the first two are shown. With
        // fewer, the names and time are cleared and the counts and scores are hidden.
        if (item.getPcompetition() != null && ((List) item.getPcompetition()).size() > 1) {
            // Index 0 fills the left side and index 1 the right, each icon loaded with a circle
            // crop and a placeholder.
            GlideApp.with(matchBinding.leftCompetitionIconImage.getContext()).load(((Pcompetition) ((List) item.getPcompetition()).get(0)).getPicname()).circleCrop().placeholder(2131099924).into(matchBinding.leftCompetitionIconImage);
            GlideApp.with(matchBinding.rightCompetitionIconImage.getContext()).load(((Pcompetition) ((List) item.getPcompetition()).get(1)).getPicname()).circleCrop().placeholder(2131099924).into(matchBinding.rightCompetitionIconImage);
            matchBinding.leftNameText.setText(((Pcompetition) ((List) item.getPcompetition()).get(0)).getShorttitle());
            matchBinding.rightNameText.setText(((Pcompetition) ((List) item.getPcompetition()).get(1)).getShorttitle());
            matchBinding.timeText.setText(CommonUtils.formatTimestamp(item.getTimeStart()));
            // The counts appear only when the preference allows it, and a null count is formatted
            // as "0".
            if (UserPreferences.INSTANCE.isNeedShow2()) {
                String withinNum = item.getWithin_num();
                matchBinding.withinCountText.setText(this.context.getString(2131755405, withinNum == null ? "0" : withinNum));
                String pushNum = item.getPush_num();
                matchBinding.pushCountText.setText(this.context.getString(2131755456, pushNum != null ? pushNum : "0"));
                // 0 and 8 are View.VISIBLE and View.GONE.
                matchBinding.withinCountText.setVisibility(0);
                matchBinding.pushCountText.setVisibility(0);
            } else {
                matchBinding.withinCountText.setVisibility(8);
                matchBinding.pushCountText.setVisibility(8);
            }
            // With a null or empty type map nothing below runs, so score visibility, the status
            // image, the background and the A calls are left in whatever state this view already
            // had.
            if (item.getType() != null) {
                Map<String, List<String>> types = item.getType();
                if (!types.isEmpty()) {
                    // The first value under key "4" picks the card style
                    String type = (String) ((List) MapsKt.getValue(types, "4")).get(0);
                    // getValue throws NoSuchElementException when key "4" is absent, an empty list
                    // under it throws IndexOutOfBoundsException, and a null first value makes
                    // equals throw NullPointerException. Only "33", "16" and "14" have a style,
                    // and each returns early, so the fallback below runs only for other values.
                    if (type.equals("33")) {
                        y.d.a.a.a.A(this.context, 2131099712, matchBinding.titleText);
                        // Type 33 is the only style that shows centerView together with both
                        // scores.
                        matchBinding.centerView.setVisibility(0);
                        matchBinding.leftScoreText.setVisibility(0);
                        matchBinding.rightScoreText.setVisibility(0);
                        matchBinding.leftScoreText.setText(((Pcompetition) ((List) item.getPcompetition()).get(0)).getScore());
                        matchBinding.rightScoreText.setText(((Pcompetition) ((List) item.getPcompetition()).get(1)).getScore());
                        y.d.a.a.a.A(this.context, 2131099929, matchBinding.leftScoreText);
                        y.d.a.a.a.A(this.context, 2131099929, matchBinding.rightScoreText);
                        y.d.a.a.a.A(this.context, 2131099929, matchBinding.leftNameText);
                        y.d.a.a.a.A(this.context, 2131099929, matchBinding.rightNameText);
                        matchBinding.statusImage.setImageResource(2131231163);
                        matchBinding.statusLayout.setBackgroundResource(2131230908);
                        y.d.a.a.a.A(this.context, 2131099712, matchBinding.withinCountText);
                        y.d.a.a.a.A(this.context, 2131099712, matchBinding.pushCountText);
                        y.d.a.a.a.A(this.context, 2131099924, matchBinding.timeText);
                        return;
                    } else if (type.equals("16")) {
                        y.d.a.a.a.A(this.context, 2131099794, matchBinding.titleText);
                        // Type 16 hides centerView but shows both scores and fills them from the
                        // two competitors.
                        matchBinding.centerView.setVisibility(8);
                        matchBinding.leftScoreText.setVisibility(0);
                        matchBinding.rightScoreText.setVisibility(0);
                        y.d.a.a.a.A(this.context, 2131099681, matchBinding.leftScoreText);
                        y.d.a.a.a.A(this.context, 2131099681, matchBinding.rightScoreText);
                        y.d.a.a.a.A(this.context, 2131099681, matchBinding.leftNameText);
                        y.d.a.a.a.A(this.context, 2131099681, matchBinding.rightNameText);
                        matchBinding.statusImage.setImageResource(2131231161);
                        matchBinding.leftScoreText.setText(((Pcompetition) ((List) item.getPcompetition()).get(0)).getScore());
                        matchBinding.rightScoreText.setText(((Pcompetition) ((List) item.getPcompetition()).get(1)).getScore());
                        matchBinding.statusLayout.setBackgroundResource(2131230906);
                        y.d.a.a.a.A(this.context, 2131099794, matchBinding.withinCountText);
                        y.d.a.a.a.A(this.context, 2131099794, matchBinding.pushCountText);
                        y.d.a.a.a.A(this.context, 2131099681, matchBinding.timeText);
                        return;
                    } else if (type.equals("14")) {
                        y.d.a.a.a.A(this.context, 2131099794, matchBinding.titleText);
                        // Type 14 hides centerView and both scores and sets no score text.
                        matchBinding.centerView.setVisibility(8);
                        matchBinding.leftScoreText.setVisibility(8);
                        matchBinding.rightScoreText.setVisibility(8);
                        y.d.a.a.a.A(this.context, 2131099681, matchBinding.leftNameText);
                        y.d.a.a.a.A(this.context, 2131099681, matchBinding.rightNameText);
                        matchBinding.statusImage.setImageResource(2131231165);
                        matchBinding.statusLayout.setBackgroundResource(2131230906);
                        y.d.a.a.a.A(this.context, 2131099794, matchBinding.withinCountText);
                        y.d.a.a.a.A(this.context, 2131099794, matchBinding.pushCountText);
                        y.d.a.a.a.A(this.context, 2131099681, matchBinding.timeText);
                        return;
                    }
                    // Any other type only hides the scores; centerView, the status image, the
                    // background and the A calls are not changed.
                    matchBinding.leftScoreText.setVisibility(8);
                    matchBinding.rightScoreText.setVisibility(8);
                }
            }
        } else {
            // With fewer than two competitors no competitor icons are loaded, so after recycling
            // they stay cleared by onViewRecycled, while the title and game icon set above still
            // apply.
            matchBinding.leftNameText.setText("");
            matchBinding.rightNameText.setText("");
            matchBinding.timeText.setText("");
            matchBinding.withinCountText.setVisibility(8);
            matchBinding.pushCountText.setVisibility(8);
            matchBinding.leftScoreText.setVisibility(8);
            matchBinding.rightScoreText.setVisibility(8);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // The cast assumes every holder is a BindingViewHolder whose binding is an
        // MatchCardBinding.
        MatchCardBinding itemMatchBinding = (MatchCardBinding) ((BindingViewHolder) viewHolder).binding;

        // Clearing these six image views keeps a reused card from showing the previous match's
        // pictures; any of them that the next bind does not set stays empty.
        itemMatchBinding.matchImage.setImageDrawable(null);
        itemMatchBinding.centerView.setImageDrawable(null);
        itemMatchBinding.gameIconImage.setImageDrawable(null);
        itemMatchBinding.statusImage.setImageDrawable(null);
        itemMatchBinding.leftCompetitionIconImage.setImageDrawable(null);
        itemMatchBinding.rightCompetitionIconImage.setImageDrawable(null);
    }

    @Override
    public int layoutId() {
        // Card layout inflated for each row; its binding must be a MatchCardBinding for the casts
        // in bind and onViewRecycled to succeed.
        return 2131493111;
    }
}
