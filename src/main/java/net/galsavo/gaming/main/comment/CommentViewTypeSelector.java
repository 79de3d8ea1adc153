/*
 * Picks the row binder for each Comment in the adapter's one-to-many registration: comments with a
 * non-empty image list use CommentItemBinder, and those with a null or empty list use
 * CommentBinder.
 */
package net.galsavo.gaming.main.comment;

import app.comment.CommentBinder;
import app.comment.CommentItemBinder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.galsavo.gaming.data.entities.Comment;

// 带图片的评论使用 CommentItemBinder，其余使用 CommentBinder
public final class CommentViewTypeSelector extends Lambda implements Function2 {
    public static final CommentViewTypeSelector INSTANCE = new CommentViewTypeSelector();

    @Override
    public Object invoke(Object position, Object item) {
        // The cast holds because this selector is registered only for Comment rows.
        Comment comment = (Comment) item;
        return comment.getImgs() != null && !comment.getImgs().isEmpty()
                ? Reflection.getOrCreateKotlinClass(CommentItemBinder.class)
                : Reflection.getOrCreateKotlinClass(CommentBinder.class);
    }

    public CommentViewTypeSelector() {
        super(2);
    }
}
