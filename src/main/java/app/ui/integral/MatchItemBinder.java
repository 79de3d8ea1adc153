/*
 * Renders a Match as a row with its formatted start time, the first two Pcompetition entries'
 * short titles and logos, and a score line chosen from the match's status code; IntegralDataBinder
 * uses it for the nested match lists. Stable ids come from the match's aid, and logos are cleared
 * when a row is recycled. Five views get MatchCompetitionClick handlers that receive this binder,
 * which holds both selection listeners.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.bus.GlideRequestBuilder;
import app.ui.binding.ReplyBinding;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;

import unnamed.MatchCompetitionClick;
import app.bus.GlideApp;

public final class MatchItemBinder extends BindingItemAdapter {
    public final CompetitionSelectListener competitionListener;
    public final MatchSelectListener matchListener;

    public MatchItemBinder(CompetitionSelectListener competitionListener, MatchSelectListener matchListener) {
        this.competitionListener = competitionListener;
        this.matchListener = matchListener;
    }

    @Override
    public long getItemId(Object item) {
        // Parses aid as a decimal long, so a null or non-numeric aid throws NumberFormatException,
        // and two matches with an equal aid share one id.
        return Long.parseLong(((Match) item).getAid());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clearing both logos keeps a reused row from showing the previous match's images until
        // the new loads finish.
        ReplyBinding reviewBinding = (ReplyBinding) ((BindingViewHolder) holder).binding;
        reviewBinding.firstLogo.setImageDrawable(null);
        reviewBinding.secondLogo.setImageDrawable(null);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ReplyBinding reviewBinding = (ReplyBinding) binding;
        Match match = (Match) item;
        reviewBinding.timeText.setText(CommonUtils.formatDate(match.getTimeStart()));
        // Needs at least two entries because indices 0 and 1 are read below; otherwise only the
        // time is bound.
        if (match.getPcompetition() != null && !match.getPcompetition().isEmpty() && match.getPcompetition().size() > 1) {
            reviewBinding.firstTitle.setText(((Pcompetition) match.getPcompetition().get(0)).getShorttitle());
            reviewBinding.secondTitle.setText(((Pcompetition) match.getPcompetition().get(1)).getShorttitle());
            // Blanked before the switch, so codes other than "14", "16" and "33" show no score;
            // for example, "16" with scores 2 and 1 shows "2-1".
            reviewBinding.scoreText.setText("");
            if (match.getIiii() != null) {
                String iiii = match.getIiii();
                if (iiii != null) {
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
            loadImage(reviewBinding.firstLogo, ((Pcompetition) match.getPcompetition().get(0)).getPicname());
            loadImage(reviewBinding.secondLogo, ((Pcompetition) match.getPcompetition().get(1)).getPicname());
            // Index order here is 0 and 1 for the titles, 2 and 3 for the logos, and 4 for the
            // score.
            reviewBinding.firstTitle.setOnClickListener(new MatchCompetitionClick(0, this, match));
            reviewBinding.secondTitle.setOnClickListener(new MatchCompetitionClick(1, this, match));
            reviewBinding.firstLogo.setOnClickListener(new MatchCompetitionClick(2, this, match));
            reviewBinding.secondLogo.setOnClickListener(new MatchCompetitionClick(3, this, match));
            reviewBinding.scoreText.setOnClickListener(new MatchCompetitionClick(4, this, match));
        }
    }

    /**
     * The builder is mutated by load and then cast to GlideRequestBuilder to add centre cropping
     * and the shared placeholder before targeting the view.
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

    public interface CompetitionSelectListener {
        void onCompetitionSelected(Pcompetition item);
    }

    public interface MatchSelectListener {
        void onMatchSelected(Match item);
    }
}
