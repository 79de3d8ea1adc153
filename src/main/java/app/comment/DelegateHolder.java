// Holds the comment list screen for its long-press menu action.
package app.comment;

import net.galsavo.gaming.main.comment.CommentDelegate;

public final class DelegateHolder {
    public final CommentDelegate delegate;

    public DelegateHolder(CommentDelegate delegate) {
        this.delegate = delegate;
    }
}
