/*
 * Click handler for a comment item. Kind 0 sends the comment to the owning binder's original
 * listener and kind 1 to its like listener, each only when that listener is set. Any other kind
 * throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import publish.list.mvp.CommentItemBinder;
import net.galsavo.gaming.data.entities.Comment;

public final class CommentReportClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (((CommentItemBinder) this.owner).likeListener != null) {
                ((CommentItemBinder) this.owner).likeListener.onLikeClick((Comment) this.payload);
            }
        } else if (((CommentItemBinder) this.owner).originalListener != null) {
            ((CommentItemBinder) this.owner).originalListener.onOriginalClick((Comment) this.payload);
        }
    }

    public CommentReportClick(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
