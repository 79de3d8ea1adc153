package app.comment;

/**
 * Marker interface; CommentMenuAction casts it to CommentPresenter to report.
 */
public interface CommentContract {
}
