/*
 * Binds a Match to a row showing its formatted start time. When the match has at least two
 * Pcompetition entries, the row also shows the first two entries' short titles, logos and a score
 * line. Five views get click handlers, each a MatchActionClick built with a distinct index and
 * this binder, which holds the two tap listeners. loadImage fills both logos through Glide.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import app.bus.BindingItemAdapter;
import app.bus.GlideRequestBuilder;
import app.ui.binding.ReplyBinding;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;

import unnamed.MatchActionClick;
import app.bus.GlideApp;

public final class MatchDetailBinder extends BindingItemAdapter {
    public final CompetitionTapListener competitionListener;
    public final MatchTapListener matchListener;

    public MatchDetailBinder(CompetitionTapListener competitionListener, MatchTapListener matchListener) {
        this.competitionListener = competitionListener;
        this.matchListener = matchListener;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ReplyBinding reviewBinding = (ReplyBinding) binding;
        Match match = (Match) item;
        reviewBinding.timeText.setText(CommonUtils.formatDate(match.getTimeStart()));
        // The isEmpty test is implied by size() > 1; with fewer than two entries only the time is
        // set, and the remaining views keep what an earlier bind gave them.
        if (match.getPcompetition() != null && !match.getPcompetition().isEmpty() && match.getPcompetition().size() > 1) {
            reviewBinding.firstTitle.setText(((Pcompetition) match.getPcompetition().get(0)).getShorttitle());
            reviewBinding.secondTitle.setText(((Pcompetition) match.getPcompetition().get(1)).getShorttitle());
            // Cleared first so a recycled row shows no stale score when the status matches none of
            // the cases below.
            reviewBinding.scoreText.setText("");
            if (match.getIiii() != null) {
                String iiii = match.getIiii();
                if (iiii != null) {
                    // Only "14", "16" and "33" fill scoreText, others leave it empty; "16" joins both scores, e.g. 3 and 0
                    // give "3-0".
                    switch (iiii) {
                        case "14":
                            reviewBinding.scoreText.setText("VS");
                            break;
                        case "16":
                            reviewBinding.scoreText.setText(((Pcompetition) match.getPcompetition().get(0)).getScore() + "-"
                                    + ((Pcompetition) match.getPcompetition().get(1)).getScore());
                            break;
                        case "33":
                            reviewBinding.scoreText.setText("VS");
                            break;
                        default:
                            break;
                    }
                }
            }
            // Indices here run 0 for the score, 1 and 2 for the titles, and 3 and 4 for the logos;
            // MatchItemBinder numbers the same views differently.
            reviewBinding.scoreText.setOnClickListener(new MatchActionClick(0, this, match));
            loadImage(reviewBinding.firstLogo, ((Pcompetition) match.getPcompetition().get(0)).getPicname());
            loadImage(reviewBinding.secondLogo, ((Pcompetition) match.getPcompetition().get(1)).getPicname());
            reviewBinding.firstTitle.setOnClickListener(new MatchActionClick(1, this, match));
            reviewBinding.secondTitle.setOnClickListener(new MatchActionClick(2, this, match));
            reviewBinding.firstLogo.setOnClickListener(new MatchActionClick(3, this, match));
            reviewBinding.secondLogo.setOnClickListener(new MatchActionClick(4, this, match));
        }
    }

    /**
     * Used for both logos. The load is applied to the builder in place, and the builder is then
     * cast to GlideRequestBuilder for centre cropping and the shared placeholder shown until the
     * image arrives.
     */
    public final void loadImage(CircleImageView view, String url) {
        RequestBuilder request = GlideApp.with(view).asDrawable();
        request.load(url);
        ((GlideRequestBuilder) request).centerCrop().placeholder(2131099924).into(view);
    }

    @Override
    public int layoutId() {
        return 2131493110;
    }

    /**
     * Held for the click handlers; nothing in this class calls it directly.
     */
    public interface CompetitionTapListener {
        void onCompetitionTapped(Pcompetition item);
    }

    public interface MatchTapListener {
        void onMatchTapped(Match item);
    }
}
