package app.comment;

import android.view.View;

import net.galsavo.gaming.data.entities.Comment;

/**
 * Item-click callback for the reply list, taking (view, item, position). Every row, including the
 * trailing "show all" text, replies to the parent comment.
 */
public final class ReplyClickHandler extends d0.a0.c.j implements d0.a0.b.q {
    public final CommentBinder binder;
    public final Comment comment;

    public ReplyClickHandler(CommentBinder commentBinder, Comment comment) {
        super(3);
        this.binder = commentBinder;
        this.comment = comment;
    }

    @Override
    public Object l(Object clicked, Object item, Object position) {
        View view = (View) clicked;
        ((Number) position).intValue();
        CommentReplyListener commentReplyListener = this.binder.replyListener;
        if (commentReplyListener != null) {
            commentReplyListener.onReply(this.comment);
        }
        return d0.s.a;
    }
}
