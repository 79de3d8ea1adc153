/*
 * Click handler for a comment shown with its top reply. Kind 0 passes the comment to the owning
 * binder's like listener and kind 1 to its avatar listener. A null listener makes the click a
 * no-op, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.comment.ui.detail.CommentWithTopReplyBinder;
import net.galsavo.gaming.data.entities.Comment;

public final class CommentActionClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (((CommentWithTopReplyBinder) this.owner).avatarListener != null) {
                ((CommentWithTopReplyBinder) this.owner).avatarListener.onAvatarClick((Comment) this.payload);
            }
        } else if (((CommentWithTopReplyBinder) this.owner).likeListener != null) {
            ((CommentWithTopReplyBinder) this.owner).likeListener.onLike((Comment) this.payload);
        }
    }

    public CommentActionClick(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
