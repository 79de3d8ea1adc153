package app.comment;

import net.galsavo.gaming.data.entities.Comment;

public final class ReplyItemClickFunction extends d0.a0.c.j implements d0.a0.b.q {
    public final CommentItemBinder binder;
    public final Comment comment;

    public ReplyItemClickFunction(CommentItemBinder binder, Comment comment) {
        super(3);
        this.binder = binder;
        this.comment = comment;
    }

    /**
     * View, holder and position are ignored. Every tap passes the parent comment to the binder's
     * moreListener, if set.
     */
    @Override
    public Object l(Object view, Object viewHolder, Object position) {
        CommentReplyListener replyListener = binder.moreListener;
        if (replyListener != null) {
            replyListener.onReply(comment);
        }
        return d0.s.a;
    }
}
