/*
 * Binds News rows that show odds, a countdown to the match start, up to two user labels and icons.
 * bindItem derives the countdown from the match start time given in seconds. It uses showDate to
 * choose between a time-ago label and a clickable icon, and routes clicks by pid. A null listener
 * makes its clicks do nothing.
 */
package app.news.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.NewsDetailBinding;
import app.bus.BindingItemAdapter;
import app.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.galsavo.gaming.data.entities.Label;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Option;
import net.galsavo.gaming.data.entities.User;

import kotlin.jvm.internal.Intrinsics;

public final class MatchAdapter extends BindingItemAdapter<ViewDataBinding, News> {
    public final boolean showDate;
    public final OnNewsClickListener newsListener;
    public final OnUserClickListener userListener;

    public MatchAdapter(boolean showDate, OnNewsClickListener newsListener, OnUserClickListener userListener, int defaults) {
        this.showDate = showDate;
        this.newsListener = newsListener;
        this.userListener = userListener;
    }

    @Override
    public int layoutId() {
        return 2131493130;
    }

    @Override
    public void bindItem(ViewDataBinding binding, News item, int position) {
        NewsDetailBinding itemBinding = (NewsDetailBinding) binding;
        final News news = (News) item;
        itemBinding.setNews(news);
        Option option = news.getOption();
        // The view named dateView receives the option's odds formatted by
        // CommonUtils.toPercentString; a missing option passes null.
        itemBinding.dateView.setText(CommonUtils.toPercentString(option != null ? option.getOdds() : null));
        Match match = news.getMatch();
        String timeStart = match != null ? match.getTimeStart() : null;
        String countText;
        if (timeStart != null && timeStart.length() != 0) {
            // Appending three zeros turns the seconds count into milliseconds, e.g. "90" becomes
            // 90000. A non-numeric value makes parseLong throw NumberFormatException.
            String mm = timeStart + "000";
            long longResult = Long.parseLong(mm);
            Date dd = new Date(longResult);
            Calendar calendar = Calendar.getInstance();
            if (Intrinsics.areEqual(CommonUtils.isoFormat.format(calendar.getTime()), CommonUtils.isoFormat.format(dd))) {
                // This branch is taken when CommonUtils.isoFormat renders now and the start
                // identically. Integer division truncates toward zero, so a start 30 seconds in
                // the past gives minute 0 and the about-to-start text.
                int minute = (int) ((dd.getTime() - calendar.getTimeInMillis()) / 60000);
                int hour = (int) ((dd.getTime() - calendar.getTimeInMillis()) / (1000 * 60 * 60));
                if (minute < 0) {
                    countText = "比赛已经开始";
                } else if (minute == 0) {
                    countText = "比赛即将开始";
                } else if (hour < 0) {
                    countText = "比赛已经开始";
                } else if (hour == 0) {
                    // A start 45 minutes ahead gives minute 45 and hour 0, so the text counts 45
                    // minutes. A start 90 minutes ahead gives hour 1, so the text counts hours
                    // instead.
                    countText = "距离开赛" + Math.max((dd.getTime() - calendar.getTimeInMillis()) / (1000 * 60), 1L) + "分钟";
                } else {
                    countText = "距离开赛" + hour + "小时";
                }
            } else {
                long dayMillis = 3600 * 1000 * 24;
                // Each time is cut to whole epoch days of 86400000 ms before subtracting, so the
                // difference follows epoch-day boundaries, not the formatted dates.
                int day = (int) (dd.getTime() / dayMillis - calendar.getTimeInMillis() / dayMillis);
                if (day == 0) {
                    int ho = (int) ((dd.getTime() - calendar.getTimeInMillis()) / (1000 * 60 * 60));
                    if (ho == 0) countText = "距离开赛" + Math.max((dd.getTime() - calendar.getTimeInMillis()) / (1000 * 60), 1L) + "分钟";
                    else countText = "距离开赛" + ho + "小时";
                } else if (1 <= day && day <= 30) {
                    countText = "距离开赛" + day + "天";
                } else if (31 <= day && day <= 365) {
                    countText = "距离开赛" + day / 30 + "个月";
                } else if (day < 0) {
                    countText = "比赛已经结束";
                } else {
                    countText = "距离开赛还很久";
                }
            }
        } else countText = "距离开赛0天";
        itemBinding.countView.setText(countText);
        // With showDate the row shows a time-ago publish label in place of the icon; without it,
        // the icon shows and the label is hidden.
        if (showDate) {
            itemBinding.authorView.setText(CommonUtils.getTimeAgo(news.getPubDate()));
            itemBinding.imageView.setVisibility(View.GONE);
            itemBinding.authorView.setVisibility(View.VISIBLE);
        } else {
            // A pid of "1" shows one icon that opens the news. Any other pid shows another icon
            // that opens the user with isUser false.
            if (Intrinsics.areEqual(news.getPid(), "1")) {
                itemBinding.imageView.setImageResource(2131231095);
                itemBinding.imageView.setOnClickListener(v -> {
                    if (newsListener != null) newsListener.onNewsClick(news);
                });
            } else {
                itemBinding.imageView.setImageResource(2131231094);
                itemBinding.imageView.setOnClickListener(v -> {
                    if (userListener != null) userListener.onUserClick(news.getUser(), false);
                });
            }
            itemBinding.imageView.setVisibility(View.VISIBLE);
            itemBinding.authorView.setVisibility(View.GONE);
        }
        User user = news.getUser();
        List<Label> labels = user != null ? user.getLabel() : null;
        // The first label fills titleView and a second fills bodyView, and further labels are not
        // shown. A missing user or an empty label list hides both views.
        if (labels == null || labels.isEmpty()) {
            itemBinding.titleView.setVisibility(View.GONE);
            itemBinding.bodyView.setVisibility(View.GONE);
        } else {
            itemBinding.titleView.setText(String.valueOf(labels.get(0).getContent()));
            itemBinding.titleView.setVisibility(View.VISIBLE);
            if (labels.size() > 1) {
                itemBinding.bodyView.setText(String.valueOf(labels.get(1).getContent()));
                itemBinding.bodyView.setVisibility(View.VISIBLE);
            } else itemBinding.bodyView.setVisibility(View.GONE);
        }
        itemBinding.containerLayout.setOnClickListener(v -> {
            String pid = news.getPid();
            // The whole row opens the news when pid is null, empty or equal to aid. Otherwise it
            // opens the user with isUser true.
            if (pid == null || pid.isEmpty() || pid.equals(news.getAid())) {
                if (newsListener != null) newsListener.onNewsClick(news);
            } else if (userListener != null) {
                userListener.onUserClick(news.getUser(), true);
            }
        });
        if (Intrinsics.areEqual(news.getTopping(), "1")) {
            itemBinding.thumbView.setImageResource(2131231100);
        } else itemBinding.thumbView.setImageResource(2131231098);
    }

    public interface OnNewsClickListener {
        void onNewsClick(News news);
    }

    public interface OnUserClickListener {
        void onUserClick(User user, boolean isUser);
    }
}
