/*
 * Routes a click on a comment row to a listener held by the CommentItemBinder in owner, passing
 * the comment cast to Comment. The kind fixed at construction picks the listener: 0 and 1 both go
 * to the like listener, 2 to the comment listener, 3 to the avatar listener and 4 to the reply
 * listener kept in moreListener. Each listener field is read when the click happens, so a listener
 * set on the binder after this object is built is still used. A null listener makes the click do
 * nothing.
 */
package unnamed;

import android.view.View;

import app.comment.CommentAvatarListener;
import app.comment.CommentItemBinder;
import app.comment.CommentLikeListener;
import app.comment.CommentReplyListener;

import net.galsavo.gaming.data.entities.Comment;

/**
 * Click handler of a comment item; {@code kind} selects which binder listener receives the comment.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Typed Object and cast to Comment only inside onClick, so a wrong value fails with
     * ClassCastException on click, not at construction.
     */
    public final Object comment;

    @Override
    public final void onClick(View view) {
        int switchingVar = this.kind;

        switch (switchingVar) {
            // Kinds 0 and 1 run the same code, so both report a like for the same comment.
            case 0 :
                CommentLikeListener likeListener = ((CommentItemBinder) this.owner).likeListener;
                if (likeListener != null) {
                    likeListener.onLike((Comment) this.comment);
                    return;
                }

                return;
            case 1 :
                likeListener = ((CommentItemBinder) this.owner).likeListener;
                if (likeListener != null) {
                    likeListener.onLike((Comment) this.comment);
                    return;
                }

                return;
            case 2 :
                CommentItemBinder.CommentClickListener commentListener = ((CommentItemBinder) this.owner).commentListener;
                if (commentListener != null) {
                    commentListener.onCommentClick((Comment) this.comment);
                    return;
                }

                return;
            case 3 :
                CommentAvatarListener userListener = ((CommentItemBinder) this.owner).userListener;
                if (userListener != null) {
                    userListener.onAvatarClick((Comment) this.comment);
                    return;
                }

                return;
            case 4 :
                // The binder field is named moreListener, but its type is the reply listener and
                // onReply is called.
                CommentReplyListener moreListener = ((CommentItemBinder) this.owner).moreListener;
                if (moreListener != null) {
                    moreListener.onReply((Comment) this.comment);
                    return;
                }

                return;
            default:
                // Kinds outside 0 to 4 throw NullPointerException, since throw null throws one.
                throw null;
        }
    }

    public CommentClickListener(int kind, Object owner, Object comment) {
        this.kind = kind;
        this.owner = owner;
        this.comment = comment;
    }
}
