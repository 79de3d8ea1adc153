/*
 * Three-argument click function for the nested reply list built by CommentBinder. It ignores which
 * view and item were clicked and forwards the parent comment it was built with to the binder's
 * replyListener, if one is set. It always returns Unit.INSTANCE.
 */
package app.comment;

import android.view.View;

import net.galsavo.gaming.data.entities.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ReplyClickHandler extends Lambda implements Function3 {
    public final CommentBinder binder;
    public final Comment comment;

    public ReplyClickHandler(CommentBinder commentBinder, Comment comment) {
        super(3);
        this.binder = commentBinder;
        this.comment = comment;
    }

    @Override
    public Object invoke(Object clicked, Object item, Object position) {
        // The clicked argument must be a View and the position a Number; anything else throws
        // ClassCastException before the listener is reached.
        View view = (View) clicked;
        ((Number) position).intValue();
        CommentReplyListener commentReplyListener = this.binder.replyListener;
        if (commentReplyListener != null) {
            commentReplyListener.onReply(this.comment);
        }
        return Unit.INSTANCE;
    }
}
