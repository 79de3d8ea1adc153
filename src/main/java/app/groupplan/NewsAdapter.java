/*
 * Lists News items. Each row shows a picture, a game title, a match title and the news title. The
 * row's action button reports the bound item to NewsClickCallback through NewsClickListener. Ids
 * are positions, declared stable. onViewRecycled drops the picture and the button's listener.
 */
package app.groupplan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.BaseListAdapter;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.News;
import app.bus.GlideApp;

public final class NewsAdapter extends BaseListAdapter {


    public interface NewsClickCallback {
        void onNewsClick(News news);
    }

    /**
     * Optional. NewsClickListener checks it for null.
     */
    public NewsClickCallback listener;

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final ImageView moreButton;
        public final TextView commentCount;
        public final TextView time;
        public final TextView newsTitle;
        public final TextView matchTitle;
        public final TextView gameTitle;

        public NewsViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            // Views are looked up by id, and the field names differ from the ids: gameTitle comes
            // from R.id.title, matchTitle from R.id.author and newsTitle from R.id.content.
            gameTitle = itemView.findViewById(R.id.title);
            matchTitle = itemView.findViewById(net.galsavo.gaming.R.id.author);
            newsTitle = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            commentCount = itemView.findViewById(net.galsavo.gaming.R.id.comment);
            moreButton = itemView.findViewById(net.galsavo.gaming.R.id.action);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = d0.a.a.a.v0.l.c1.b.g0(2131493139, parent);
        return new NewsViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed earlier
        // in the list.
        return position;
    }

    @Override
    public boolean isStableIdsEnabled() {
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NewsViewHolder newsHolder = (NewsViewHolder) holder;
        // Null items are skipped, and the holder's views are left as they were.
        final News news = (News) items.get(position);
        if (news != null) {
            GlideApp.with(newsHolder.icon).load(news.getPicname()).centerCrop()
                    .placeholderResource(2131099931).into(newsHolder.icon);
            // A missing game or match gives setText(null), which TextView shows as empty text.
            newsHolder.gameTitle.setText(news.getGame() != null ? news.getGame().getTitle() : null);
            newsHolder.matchTitle.setText(news.getMatch() != null ? news.getMatch().getMtitle() : null);
            newsHolder.newsTitle.setText(news.getTitle());
            newsHolder.time.setText("发布时间 2小时前");
            newsHolder.commentCount.setText("10");
            // Only the action button gets the listener, not the whole row. The listener captures
            // the item rather than its position.
            newsHolder.moreButton.setOnClickListener(new NewsClickListener(this, news));
        }
    }



    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        NewsViewHolder newsHolder = (NewsViewHolder) holder;
        // Clearing the button listener stops a recycled holder from reporting the news item it was
        // bound to before.
        newsHolder.icon.setImageDrawable(null);
        newsHolder.moreButton.setOnClickListener(null);
    }

}
