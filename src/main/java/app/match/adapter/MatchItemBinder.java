/*
 * Binds one Match to a four-text list row. The title shows the formatted start date with the match
 * title on the next line. The value and count texts show the short titles of the first two
 * competitors. The status text gets a red or green background from the main side's score and a VS
 * or score label chosen by the match's code from getIiii.
 */
package app.match.adapter;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.BaseFourTextBinding;
import app.ui.integral.MatchItemBinder.CompetitionSelectListener;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;

public final class MatchItemBinder extends BindingItemAdapter {

    public MatchItemBinder(CompetitionSelectListener competitionListener, int defaultsMask) {
        int unusedDefaults = defaultsMask & 1;
    }

    @Override
    public void bind(ViewDataBinding dataBinding, Object item, int positionInParent) {
        BaseFourTextBinding binding = (BaseFourTextBinding) dataBinding;
        Match match = (Match) item;
        binding.titleText.setText((CharSequence) (CommonUtils.formatDate(match.getTimeStart()) + "\n" + match.getMtitle()));
        // A null list or one with fewer than two competitors sets only the title and leaves the
        // value, count and status views untouched.
        if (match.getPcompetition() != null && match.getPcompetition().size() > 1) {
            binding.valueText.setText(match.getPcompetition().get(0).getShorttitle());
            binding.countText.setText(match.getPcompetition().get(1).getShorttitle());
            // Background follows the competitor whose main flag is "1": red when that side scored
            // higher, green when it scored lower. Equal scores, or no side marked main, leave the
            // background as it was. Example: first is main with scores 3 and 1 gives red; second
            // is main with the same scores gives green.
            boolean firstIsMain = Intrinsics.areEqual(match.getPcompetition().get(0).getMain(), "1");
            if (firstIsMain) {
                // Integer.parseInt throws NumberFormatException on a null or non-numeric score, so
                // both scores must be whole numbers whenever a side is main.
                if (Integer.parseInt(match.getPcompetition().get(0).getScore()) > Integer.parseInt(match.getPcompetition().get(1).getScore())) {
                    binding.statusText.setBackgroundResource(R.drawable.ic_rectangle_margin_red);
                } else if (Integer.parseInt(match.getPcompetition().get(0).getScore()) < Integer.parseInt(match.getPcompetition().get(1).getScore())) {
                    binding.statusText.setBackgroundResource(R.drawable.ic_rectangle_margin_green);
                }
            } else if (Intrinsics.areEqual(match.getPcompetition().get(1).getMain(), "1")) {
                if (Integer.parseInt(match.getPcompetition().get(0).getScore()) > Integer.parseInt(match.getPcompetition().get(1).getScore())) {
                    binding.statusText.setBackgroundResource(R.drawable.ic_rectangle_margin_green);
                } else if (Integer.parseInt(match.getPcompetition().get(0).getScore()) < Integer.parseInt(match.getPcompetition().get(1).getScore())) {
                    binding.statusText.setBackgroundResource(R.drawable.ic_rectangle_margin_red);
                }
            }
            // Cleared here so a null code, which skips the switch, also leaves the label empty
            // instead of keeping earlier text.
            binding.statusText.setText("");
            if (match.getIiii() != null) {
                String extraInfo = match.getIiii();
                // Codes "14" and "33" show "VS" and "16" shows the score; any other code leaves
                // the status text empty.
                switch (extraInfo != null ? extraInfo : "") {
                    case "14":
                        binding.statusText.setText("VS");
                        break;
                    case "16":
                        TextView statusText = binding.statusText;
                        StringBuilder builder = new StringBuilder();
                        List<Pcompetition> competitions = match.getPcompetition();
                        if (competitions == null) {
                            Intrinsics.throwNpe();
                        }

                        // Label is first score, a hyphen, then second score; for example scores 2
                        // and 1 give "2-1". The earlier size check already guarantees two entries.
                        builder = builder.append(competitions.get(0).getScore()).append('-');
                        List<Pcompetition> competitionsAgain = match.getPcompetition();
                        if (competitionsAgain == null) {
                            Intrinsics.throwNpe();
                        }

                        statusText.setText((CharSequence) builder.append(competitionsAgain.get(1).getScore()).toString());
                        break;
                    case "33":
                        binding.statusText.setText("VS");
                }
            }

        }
    }

    @Override
    public int layoutId() {
        // Each row inflates this layout, and its binding must be a BaseFourTextBinding for the
        // cast in bind to succeed.
        return R.layout.list_victory_and_defeat_item;
    }
}
