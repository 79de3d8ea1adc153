/*
 * Binds a News item to an order-style row: the author's avatar, name, labels and win rate, the
 * match start time and teams, the game icon, the pick's titles and a trend icon. The nested user,
 * game, match and option objects may each be null and are checked before use. onViewRecycled
 * clears the three image views, and because the trend icon is set only for some values, a recycled
 * row starts without one.
 */
package app.expert.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.bus.GlideRequests;
import app.ui.binding.OrderDetailBaseBinding;
import app.util.CommonUtils;

import java.util.List;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Label;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Option;
import net.galsavo.gaming.data.entities.Pcompetition;
import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

public final class NewsBinder extends BindingItemAdapter<ViewDataBinding, News> {
    @Override
    public long getItemId(News item) {
        News news = (News) item;
        // The numeric aid is the stable ID; a non-numeric aid throws NumberFormatException.
        return (long)Long.parseLong(news.getAid());
    }

    @Override
    public void onViewRecycled(BindingViewHolder viewHolder) {
        OrderDetailBaseBinding b = (OrderDetailBaseBinding)((BindingViewHolder)viewHolder).binding;
        b.trend.setImageDrawable(null);
        b.avatar.setImageDrawable(null);
        b.orderItem.gameIcon.setImageDrawable(null);
    }

    @Override
    public void bindItem(ViewDataBinding binding, News item, int position) {
        OrderDetailBaseBinding b = (OrderDetailBaseBinding) binding;
        News news = (News) item;
        GlideRequests gr_avatar = GlideApp.with(b.avatar);
        User user = news.getUser();
        // The avatar URL is the user's avatar value with "64.jpg" appended, loaded round-cropped
        // with a placeholder.
        gr_avatar.load((user != null ? user.getAvatar() : null) + "64.jpg").circleCrop().placeholder(2131099931).into(b.avatar);

        GlideRequests gr_pic = GlideApp.with(b.orderItem.gameIcon);
        Game game = news.getGame();
        gr_pic.load(game != null ? game.getPicname() : null).circleCrop().placeholder(2131099931).into(b.orderItem.gameIcon);

        b.pubDate.setText((CharSequence)CommonUtils.getTimeAgo(news.getPubDate()));
        Match match = news.getMatch();
        if (match != null) {
            // The formatted start time is followed by a fixed label.
            b.orderItem.startTime.setText((CharSequence)(CommonUtils.formatDate(match.getTimeStart()) + "开赛"));
            List<Pcompetition> pcompetition = match.getPcompetition();
            // The first entry fills the home team and the second the away team; with a single
            // entry the away team is set to null.
            if (pcompetition != null && !pcompetition.isEmpty()) {
                b.orderItem.homeTeam.setText((CharSequence)pcompetition.get(0).getShorttitle());
                b.orderItem.awayTeam.setText((CharSequence)(pcompetition.size() > 1 ? pcompetition.get(1).getShorttitle() : null));
            }
        }

        b.userName.setText((CharSequence)(user != null ? user.getUname() : null));
        List<Label> labelList = user != null ? user.getLabel() : null;
        if (labelList != null && !labelList.isEmpty()) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE: one label shows only the first, two
            // or more show the first two, and none hides the whole group.
            b.labels.setVisibility(0);
            b.firstLabel.setText((CharSequence)labelList.get(0).getContent());
            if (labelList.size() > 1) {
                b.secondLabel.setVisibility(0);
                b.secondLabel.setText((CharSequence)labelList.get(1).getContent());
            } else {
                b.secondLabel.setVisibility(8);
            }
        } else {
            b.labels.setVisibility(8);
        }

        String pwinning = user != null ? user.getPwinning() : null;
        int winRate;
        // Example: "66.7" rounds to 67 and shows "67%"; a null or empty value shows "0%", and a
        // non-numeric value throws NumberFormatException.
        if (pwinning != null && pwinning.length() > 0) {
            winRate = Math.round(Float.parseFloat(pwinning));
            b.winRate.setText((CharSequence)(winRate + "%"));
        } else {
            b.winRate.setText((CharSequence)"0%");
        }

        b.title.setText((CharSequence)news.getTitle());
        b.orderItem.matchTitle.setText((CharSequence)news.getMtitle());
        Option option = news.getOption();
        b.orderItem.optionTitle.setText((CharSequence)(option != null ? option.getTitle2() : null));
        if (news.is_ysum() != null && news.is_ysum().length() > 0) {
            String ysum = news.is_ysum();
            if (ysum != null) {
                // Hash check then equals: 48 and 49 are the hash codes of "0" and "1", so only
                // those two values pick an icon, and any other value leaves the trend image
                // unchanged.
                int hashCode = ysum.hashCode();
                if (hashCode != 48) {
                    if (hashCode == 49 && ysum.equals("1")) {
                        b.trend.setImageResource(2131230822);
                    }
                } else if (ysum.equals("0")) {
                    b.trend.setImageResource(2131230821);
                }
            }
        }

    }

    @Override
    public int layoutId() {
        return 2131493065;
    }
}
