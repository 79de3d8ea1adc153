package app.comment;

import app.base.BaseView;

/**
 * CommentMenuAction casts it to CommentPresenter to report.
 */
public interface CommentContract {
    void attachView(BaseView view);

    void loadComments(String aid, int page, int type);
}
