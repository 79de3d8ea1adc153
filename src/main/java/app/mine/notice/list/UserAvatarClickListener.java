/*
 * Click handler that passes the id of the notice's user to the host delegate's UserClickListener,
 * or null when the notice has no user. Nothing happens when the host has no listener.
 */
package app.mine.notice.list;

import android.view.View;

import net.galsavo.gaming.data.entities.Notice;
import net.galsavo.gaming.data.entities.User;

public final class UserAvatarClickListener implements View.OnClickListener {
    public final NoticeItemDelegate host;
    public final Notice notice;

    public UserAvatarClickListener(NoticeItemDelegate host, Notice notice) {
        this.host = host;
        this.notice = notice;
    }

    @Override
    public final void onClick(View view) {
        UserClickListener listener = this.host.host;
        if (listener != null) {
            User it = this.notice.getUser();
            listener.onUserClick(it != null ? it.getId() : null);
        }
    }
}
