/*
 * Click handler for a comment row that routes by kind to one of the owning CommentBinder's
 * listeners, passing the comment along. A null target listener makes the click a no-op.
 */
package unnamed;

import android.view.View;

import app.comment.CommentBinder;
import net.galsavo.gaming.data.entities.Comment;

public final class CommentMultiActionClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 both go to the like listener, so either kind triggers a like. Kind 2 goes
        // to the avatar listener, kind 3 to the reply listener, and any other kind throws a
        // NullPointerException.
        switch (this.kind) {
            case 0:
                if (((CommentBinder) this.owner).likeListener != null) {
                    ((CommentBinder) this.owner).likeListener.onLike((Comment) this.payload);
                    return;
                }
                return;
            case 1:
                if (((CommentBinder) this.owner).likeListener != null) {
                    ((CommentBinder) this.owner).likeListener.onLike((Comment) this.payload);
                    return;
                }
                return;
            case 2:
                if (((CommentBinder) this.owner).avatarListener != null) {
                    ((CommentBinder) this.owner).avatarListener.onAvatarClick((Comment) this.payload);
                    return;
                }
                return;
            case 3:
                if (((CommentBinder) this.owner).replyListener != null) {
                    ((CommentBinder) this.owner).replyListener.onReply((Comment) this.payload);
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public CommentMultiActionClick(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
