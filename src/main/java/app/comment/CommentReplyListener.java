/*
 * Single-method callback that receives a Comment; ReplyClickHandler calls it with the parent
 * comment when one is set.
 */
package app.comment;

import net.galsavo.gaming.data.entities.Comment;

public interface CommentReplyListener {
    void onReply(Comment comment);
}
