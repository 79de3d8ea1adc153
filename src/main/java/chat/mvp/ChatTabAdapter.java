/*
 * Feeds the chat screen's tab strip from a title array and, when a title is clicked, moves the
 * delegate's pager to the same position with a smooth scroll.
 */
package chat.mvp;

import androidx.viewpager.widget.ViewPager;

import app.betting.dialog.TabTitleAdapter;

import net.galsavo.gaming.R;
import net.galsavo.gaming.main.circle.chat.ChatDelegate;

public final class ChatTabAdapter extends TabTitleAdapter {

    public final ChatDelegate chatDelegate;

    public final String[] titles;

    public ChatTabAdapter(ChatDelegate chatDelegate, String[] titles) {
        super(false, 1);
        this.chatDelegate = chatDelegate;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public String getTitle(int position) {
        return titles[position];
    }

    /**
     * Tab positions map one-to-one onto pager positions, so the titles are expected in the pager's
     * page order.
     */
    @Override
    public void onTitleClicked(int position) {
        ((ViewPager) chatDelegate.findCachedViewById(R.id.pager)).setCurrentItem(position, true);
    }
}
