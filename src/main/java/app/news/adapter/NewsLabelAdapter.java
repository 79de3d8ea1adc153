/*
 * Binds a News item into a NewsBinding4 row. It shows the match start time, the option odds as a
 * percentage, an "A vs B" line from the first two competitors, and up to two user labels.
 * Recycling clears the avatar and badge images. Item ids come from the aid string parsed as a
 * long, so a non-numeric aid throws.
 */
package app.news.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.ui.binding.NewsBinding4;
import app.util.CommonUtils;

import java.util.List;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Option;
import net.galsavo.gaming.data.entities.Pcompetition;

import kotlin.collections.CollectionsKt;

public final class NewsLabelAdapter extends BindingItemAdapter<ViewDataBinding, News> {

    // 参数未被使用，仅计算默认参数掩码
    public NewsLabelAdapter() {
        this(null, 1);
    }

    public NewsLabelAdapter(Boolean unused, int mask) {
        int flags = mask & 1;
    }

    @Override
    public int layoutId() {
        return 2131493149;
    }

    @Override
    public long getItemId(News item) {
        return Long.parseLong(((News) item).getAid());
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        // Removes the old images so a reused row does not show another item's avatar or badge
        // while the new one loads.
        NewsBinding4 viewDataBinding = (NewsBinding4) ((BindingViewHolder) holder).binding;
        viewDataBinding.avatarImage.setImageDrawable(null);
        viewDataBinding.badgeImage.setImageDrawable(null);
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, News obj, int index) {
        NewsBinding4 binding = (NewsBinding4) viewDataBinding;

        News news = (News) obj;
        binding.setNews(news);
        TextView textView = binding.timeText;
        Match match = news.getMatch();

        // A missing match or option passes null to the CommonUtils formatter rather than skipping
        // the text.
        textView.setText(CommonUtils.formatDate(match != null ? match.getTimeStart() : null));

        TextView textView2 = binding.statusText;
        Option option = news.getOption();
        textView2.setText(CommonUtils.toPercentString(option != null ? option.getOdds() : null));

        // Cleared first so a recycled row does not keep an earlier item's pairing when this item
        // has fewer than two competitors.
        binding.extraText.setText(null);
        if (news.getMatch() != null) {
            Match match2 = news.getMatch();
            List<Pcompetition> pcompetition = match2.getPcompetition();

            // Needs at least two competitors, and any beyond the second are ignored. For example,
            // short titles "A" and "B" give "A vs B".
            if (pcompetition != null && pcompetition.size() > 1) {
                TextView textView3 = binding.extraText;
                StringBuilder sb = new StringBuilder();
                sb.append(pcompetition.get(0).getShorttitle());
                sb.append(" vs ");
                sb.append(pcompetition.get(1).getShorttitle());
                textView3.setText(sb.toString());
            }
        }

        // A null or empty label list hides both label views. Otherwise the first label goes to
        // labelText and the second, if present, to commentText, and any further labels are not
        // shown. String.valueOf turns a null content into the text "null".
        if (news.getUser() != null && news.getUser().getLabel() != null && !news.getUser().getLabel().isEmpty()) {
            binding.labelText.setText(String.valueOf(
                    CollectionsKt.first(news.getUser().getLabel()).getContent())
            );

            binding.labelText.setVisibility(View.VISIBLE);
            if (news.getUser().getLabel().size() > 1) {
                binding.commentText.setText(
                        String.valueOf(
                                news.getUser().getLabel().get(1).getContent()));
                binding.commentText.setVisibility(View.VISIBLE);
            } else {
                // Hidden explicitly so a recycled row does not keep a second label from an earlier
                // item.
                binding.commentText.setVisibility(View.GONE);
            }
        } else {
            binding.labelText.setVisibility(View.GONE);
            binding.commentText.setVisibility(View.GONE);
        }
    }
}
