/*
 * Single-method callback that receives a Comment; both comment row binders keep one as a field,
 * which may be null.
 */
package app.comment;

import net.galsavo.gaming.data.entities.Comment;

public interface CommentAvatarListener {
    void onAvatarClick(Comment comment);
}
