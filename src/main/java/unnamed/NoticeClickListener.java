/*
 * Handles clicks on a notice row for the NoticeBinder held in owner. Kind 0 gives the binder's
 * callback the id of the notice's user, or null when the notice has no user. Kind 1 gives the
 * whole notice to the binder's item listener. Either listener may be null, and then the click is
 * ignored.
 */
package unnamed;

import android.view.View;

import app.mine.notice.list.NoticeBinder;
import app.mine.notice.list.UserClickListener;

import net.galsavo.gaming.data.entities.Notice;
import net.galsavo.gaming.data.entities.User;

/**
 * Click handler of a notice item: {@code kind} 0 opens the notice's user, 1 selects the notice.
 */
public final class NoticeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object notice;

    @Override
    public final void onClick(View view) {
        int switchingVar = this.kind;

        switch (switchingVar) {
            case 0 :
                UserClickListener callback = ((NoticeBinder) this.owner).callback;
                if (callback != null) {
                    User user = ((Notice) this.notice).getUser();
                    // A notice without a user still reaches the callback, with a null id instead
                    // of a NullPointerException.
                    callback.onUserClick(user != null ? user.getId() : null);
                    return;
                }

                return;
            case 1 :
                NoticeBinder.NoticeItemListener listener = ((NoticeBinder) this.owner).listener;
                if (listener != null) {
                    listener.onNoticeSelected((Notice) this.notice);
                    return;
                }

                return;
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public NoticeClickListener(int kind, Object owner, Object notice) {
        this.kind = kind;
        this.owner = owner;
        this.notice = notice;
    }
}
