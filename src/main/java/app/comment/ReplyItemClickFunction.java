/*
 * Three-argument Kotlin function used as the click callback of a comment's nested reply list. It
 * ignores the view, holder and position, gives the parent comment it was built with to the
 * binder's moreListener if one is set, and returns Unit.
 */
package app.comment;

import net.galsavo.gaming.data.entities.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ReplyItemClickFunction extends Lambda implements Function3 {
    public final CommentItemBinder binder;
    public final Comment comment;

    public ReplyItemClickFunction(CommentItemBinder binder, Comment comment) {
        super(3);
        this.binder = binder;
        this.comment = comment;
    }

    @Override
    public Object invoke(Object view, Object viewHolder, Object position) {
        CommentReplyListener replyListener = binder.moreListener;
        if (replyListener != null) {
            replyListener.onReply(comment);
        }
        return Unit.INSTANCE;
    }
}
