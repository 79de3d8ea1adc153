/*
 * Callbacks that CommentDetailPresenter and its reply consumers use to report results. Detail,
 * like, post and reply each have a success or data method, plus an error method that takes a code
 * and a description.
 */
package app.comment.ui.detail;

import java.util.List;

import net.galsavo.gaming.data.entities.Comment;

import app.base.BaseView;

public interface CommentDetailView extends BaseView {
    void showDetail(Comment comment, List<? extends Object> list);

    void showDetailError(String code, String description);

    void showLikeError(String code, String description);

    void showLikeSuccess(String description);

    void showPostError(String code, String description);

    void showPostSuccess(String description);

    void showReplyError(String code, String description);

    void showReplySuccess(String description);
}
