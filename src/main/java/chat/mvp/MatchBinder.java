/*
 * Binds one Match into a list row. The card width is set from the screen width, and the title line
 * shows the match title with its BO value. When the match has at least two Pcompetition entries,
 * the first two supply the images, short titles, scores, support counts and a support bar. A click
 * on either support text goes to a MatchClickListener that carries a side index, the row position,
 * this binder, the match and the entry list.
 */
package chat.mvp;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ProfileBaseBinding;
import app.util.CommonUtils;

import java.util.List;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;

import unnamed.MatchClickListener;
import app.bus.GlideApp;

public final class MatchBinder extends BindingItemAdapter {
    public final SupportConsumer listener;

    public interface SupportConsumer {
        void onSupportVoted(String matchId, String gameId, int firstTeam, int secondTeam);
    }

    public MatchBinder(SupportConsumer listener) {
        super();
        this.listener = listener;
    }

    @Override
    public int layoutId() {
        return 2131493043;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object o, int i) {
        ProfileBaseBinding resourceProfile = (ProfileBaseBinding) viewDataBinding;
        Match item = (Match) o;
        ViewGroup.LayoutParams layoutParams = resourceProfile.cornerLayout.getLayoutParams();
        // Card width is the screen width in pixels minus a dimension resource; for example, a 1080
        // px screen and a 48 px dimension give 1032 px.
        layoutParams.width = resourceProfile.cornerLayout.getContext().getApplicationContext().getResources().getDisplayMetrics().widthPixels - resourceProfile.cornerLayout.getContext().getResources().getDimensionPixelSize(2131165391);
        resourceProfile.cornerLayout.setLayoutParams(layoutParams);
        resourceProfile.countText.setText(item.getMtitle() + " BO" + item.getBo5());
        List pgameList = item.getPcompetition();
        // Rows with fewer than two entries stop after the title line and leave the remaining views
        // untouched.
        if (pgameList == null || pgameList.isEmpty() || pgameList.size() <= 1) {
            return;
        }
        GlideApp.with(resourceProfile.avatarImage).load(((Pcompetition) pgameList.get(0)).getPicname()).centerCrop().placeholder(2131099931).into(resourceProfile.avatarImage);
        GlideApp.with(resourceProfile.badgeImage).load(((Pcompetition) pgameList.get(1)).getPicname()).centerCrop().placeholder(2131099931).into(resourceProfile.badgeImage);
        resourceProfile.dateText.setText(((Pcompetition) pgameList.get(0)).getShorttitle());
        resourceProfile.statusText.setText(((Pcompetition) pgameList.get(1)).getShorttitle());
        resourceProfile.actionText.setText(CommonUtils.formatDateMinutes(item.getTimeStart()));
        String extraInfo = item.getIiii();
        // Scores are shown for state "16"; states "14" and "33" show dashes.
        if (extraInfo != null && extraInfo.length() > 0) {
            // Any other non-empty value, and a null or empty value, leaves nameText and scoreText
            // unchanged.
            switch (extraInfo) {
                case "14":
                    resourceProfile.nameText.setText("-");
                    resourceProfile.scoreText.setText("-");
                    break;
                case "16":
                    resourceProfile.nameText.setText(((Pcompetition) pgameList.get(0)).getScore());
                    resourceProfile.scoreText.setText(((Pcompetition) pgameList.get(1)).getScore());
                    break;
                case "33":
                    resourceProfile.nameText.setText("-");
                    resourceProfile.scoreText.setText("-");
                    break;
            }
        }
        {
            final int firstSupport;
            final int secondSupport;
            resourceProfile.detailText.setText("\u652f\u6301 " + ((Pcompetition) pgameList.get(0)).getSupport());
            resourceProfile.footerText.setText("\u652f\u6301 " + ((Pcompetition) pgameList.get(1)).getSupport());
            // The support strings are parsed as ints for the bar, so each getSupport value must be
            // a decimal integer string or parseInt throws.
            firstSupport = Integer.parseInt(((Pcompetition) pgameList.get(0)).getSupport());
            secondSupport = Integer.parseInt(((Pcompetition) pgameList.get(1)).getSupport());
            // Equal counts, including both zero, give 50 and avoid a division by zero; otherwise
            // the first side's share is truncated, so 3 and 1 give 3/4 = 0.75, which becomes 75.
            if (firstSupport == secondSupport) {
                resourceProfile.progressView.setPercent(50);
            } else {
                double fGreat = (double) firstSupport / (secondSupport + firstSupport);
                double pct = fGreat * 100;
                resourceProfile.progressView.setPercent((int) pct);
            }
            // The two listeners differ only in their first argument, 0 or 1.
            resourceProfile.detailText.setOnClickListener(new MatchClickListener(0, i, this, item, pgameList));
            resourceProfile.footerText.setOnClickListener(new MatchClickListener(1, i, this, item, pgameList));
        }
    }

}
