/*
 * Binds one news row. It loads the game icon through Glide and shows the relative publish time,
 * the match start time and the home and away team short titles. It writes the news title, the
 * match title and the option title. Finally it shows one of two result icons for an is_ysum of "1"
 * or "0" and hides the image for any other value. A null match leaves the start time and both team
 * texts unchanged.
 */
package app.analyst.view;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.OrderBinding;
import app.util.CommonUtils;

import java.util.List;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Option;
import net.galsavo.gaming.data.entities.Pcompetition;

import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class NewsBinder
extends BindingItemAdapter<ViewDataBinding, News> {
    @Override
    public int layoutId() {
        return 2131493066;
    }

    @Override
    public void bindItem(ViewDataBinding binding, News it, int position) {
        OrderBinding orderBinding = (OrderBinding)binding;
        News news = (News)it;

        Game game = news.getGame();
        // A null game passes a null model to Glide; the placeholder resource shows while a request
        // runs and the image is center-cropped.
        GlideApp.with(orderBinding.orderItem.gameIcon)
        .load(game != null ? game.getPicname() : null).centerCrop()
        .placeholder(2131099931)
        .into(orderBinding.orderItem.gameIcon);

        // titleText receives the relative publish time, while timeText further down receives the
        // news title.
        orderBinding.titleText.setText((CharSequence)CommonUtils.getTimeAgo(news.getPubDate()));
        Match match = news.getMatch();
        if (match != null) {
            TextView textView = orderBinding.orderItem.startTime;
            (textView).setText(CommonUtils.formatDate(match.getTimeStart()) + "开赛");
            List<Pcompetition> list = match.getPcompetition();
            // Expects the first entry to be the home team and, when present, the second to be the away team.
            if (list != null && !(list.isEmpty())) {
                orderBinding.orderItem.homeTeam.setText((CharSequence)(list.get(0)).getShorttitle());
                if (list.size() > 1) {
                    orderBinding.orderItem.awayTeam.setText((CharSequence)(list.get(1)).getShorttitle());
                }
            }
        }
        orderBinding.timeText.setText((CharSequence)news.getTitle());
        orderBinding.orderItem.matchTitle.setText((CharSequence)news.getMtitle());
        Option option = news.getOption();
        // A null option passes null to setText, which TextView shows as empty text.
        orderBinding.orderItem.optionTitle.setText(option != null ? option.getTitle2() : null);
        // Only the exact strings "1" and "0" show the image, each with its own resource; null,
        // empty or any other value hides it.
        if (news.is_ysum() != null) {
            CharSequence is_ysum2 = news.is_ysum();
            boolean haveValue = false;
            if (is_ysum2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } if (is_ysum2.length() > 0) {
                haveValue = true;
            }
            if(haveValue) {
                String is_ysum = news.is_ysum();
                if (is_ysum != null)
                    if (is_ysum.equals((Object)"1")) {
                        orderBinding.image.setImageResource(2131230822);
                        orderBinding.image.setVisibility(View.VISIBLE);
                    } else if (is_ysum.equals((Object)"0")) {
                        orderBinding.image.setImageResource(2131230821);
                        orderBinding.image.setVisibility(View.VISIBLE);
                    } else {
                        orderBinding.image.setVisibility(View.GONE);
                    }
                else
                    orderBinding.image.setVisibility(View.GONE);
            } else {
                orderBinding.image.setVisibility(View.GONE);
            }
        }
        else {
            orderBinding.image.setVisibility(View.GONE);
        }

    }
}
