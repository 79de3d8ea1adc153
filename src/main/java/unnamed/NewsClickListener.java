/*
 * Forwards a click on a news row to a listener stored on the MatchAdapter in owner. Kinds 0 and 1
 * both send the news item's user to the user listener and differ only in the boolean passed along.
 * Kind 2 passes the news item itself to the news listener. Listener fields are read on each click,
 * and a null one makes the click do nothing.
 */
package unnamed;

import android.view.View;

import app.news.adapter.MatchAdapter;

import net.galsavo.gaming.data.entities.News;

/**
 * Click handler of a news item: kinds 0 and 1 open the author, 2 opens the news.
 */
public final class NewsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object news;

    @Override
    public final void onClick(View view) {
        int switchingVar = this.kind;

        switch (switchingVar) {
            case 0 :
                MatchAdapter.OnUserClickListener userListener = ((MatchAdapter) this.owner).userListener;
                if (userListener != null) {
                    // Kind 0 passes true and kind 1 passes false; the user argument is the same.
                    userListener.onUserClick(((News) this.news).getUser(), true);
                    return;
                }

                return;
            case 1 :
                userListener = ((MatchAdapter) this.owner).userListener;
                if (userListener != null) {
                    userListener.onUserClick(((News) this.news).getUser(), false);
                    return;
                }

                return;
            case 2 :
                // Kind 2 uses a different adapter field from kinds 0 and 1, so setting only one
                // listener leaves the other clicks inert.
                MatchAdapter.OnNewsClickListener newsListener = ((MatchAdapter) this.owner).newsListener;
                if (newsListener != null) {
                    newsListener.onNewsClick((News) this.news);
                    return;
                }

                return;
            default:
                // Kinds other than 0 to 2 throw NullPointerException.
                throw null;
        }
    }

    public NewsClickListener(int kind, Object owner, Object news) {
        this.kind = kind;
        this.owner = owner;
        this.news = news;
    }
}
