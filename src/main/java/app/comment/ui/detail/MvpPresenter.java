/*
 * Empty marker interface with no methods; CommentDetailPresenter implements it.
 */
package app.comment.ui.detail;

public interface MvpPresenter {
}
