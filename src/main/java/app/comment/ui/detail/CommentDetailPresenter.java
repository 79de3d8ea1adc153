/*
 * Drives the comment detail screen: it loads a comment with its replies, likes a comment and posts
 * a reply, each as a remote request whose Result goes to the attached CommentDetailView. The view
 * field is assigned from outside and may be null, so every callback checks it; detach clears the
 * view and disposes all pending subscriptions. Each request follows one shape. An OK Result calls
 * a success method. A non-OK Result calls the matching error method with its code and description
 * and logs a warning. A thrown error calls the error method with code "0" and text "error" and
 * logs the throwable.
 */
package app.comment.ui.detail;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.data.entities.CommentDetail;
import net.galsavo.gaming.data.entities.Divider;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.data.entities.Result;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

import kotlin.collections.CollectionsKt;

public final class CommentDetailPresenter implements MvpPresenter {
    public final UserRepository repository;
    public final String tag;
    public CommentDetailView view;
    /**
     * Holds every request subscription so that detach can cancel them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public CommentDetailPresenter(UserRepository userRepository) {
        this.repository = userRepository;
        this.tag = "CommentDetailPresenter";
    }

    /**
     * clear, unlike dispose, disposes the current subscriptions but leaves the container usable,
     * so requests made after the presenter is attached again are still tracked.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

    /**
     * Passes all five arguments unchanged to remoteSource.editComment; the outcome reaches
     * showPostSuccess or showPostError.
     */
    public void postReply(String id, String content, int type, String replyId, File[] files) {
        // Subscribed with onNext, onError, an empty completion action and an unbounded request, so
        // each emitted Result goes through the first consumer.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.editComment(id, content, type, replyId, files)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    CommentDetailView view = CommentDetailPresenter.this.view;
                    if (view != null) {
                        view.showPostSuccess(result.getDescription());
                    }
                } else {
                    CommentDetailView view = CommentDetailPresenter.this.view;
                    if (view != null) {
                        view.showPostError(result.getCode(), result.getDescription());
                    }
                    Logger.tag(CommentDetailPresenter.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                CommentDetailView view = CommentDetailPresenter.this.view;
                if (view != null) {
                    view.showPostError("0", "error");
                }
                Logger.tag(CommentDetailPresenter.this.tag).logThrowable(error);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }

    public void loadDetail(String id, int type) {
        // Fetches through remoteSource.emperorApi.getCommentDetail; the result is flattened into a
        // display list before the view sees it.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getCommentDetail(id, type)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    // The list starts empty. With null data, null rows or no replies it stays
                    // empty, and showDetail still runs, with rows possibly null.
                    ArrayList list = new ArrayList<>();
                    CommentDetail data = (CommentDetail) result.getData();
                    Comment rows;
                    if (data != null) {
                        rows = data.getRows();
                    } else {
                        rows = null;
                    }
                    if (rows != null) {
                        List<Comment> reply = rows.getReply();
                        if (reply != null && !reply.isEmpty()) {
                            // Shape of the list: a Header with the reply count, then each reply
                            // followed by a Divider. For example, two replies give Header,
                            // Comment, Divider, Comment, Divider.
                            list.add(new Header("", "全部回复", reply.size()));
                            Iterator<Comment> iterator = reply.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // Guards against index overflow
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                list.add((Comment) next);
                                if (index < reply.size()) {
                                    list.add(new Divider(0));
                                }
                                index = nextIndex;
                            }
                        }
                    }
                    CommentDetailView view = CommentDetailPresenter.this.view;
                    if (view != null) {
                        // rows is the parent comment itself; the view receives it separately from
                        // the flattened reply list.
                        view.showDetail(rows, list);
                    }
                } else {
                    CommentDetailView view = CommentDetailPresenter.this.view;
                    if (view != null) {
                        view.showDetailError(result.getCode(), result.getDescription());
                    }
                    Logger.tag(CommentDetailPresenter.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                CommentDetailView view = CommentDetailPresenter.this.view;
                if (view != null) {
                    view.showDetailError("0", "error");
                }
                Logger.tag(CommentDetailPresenter.this.tag).logThrowable(error);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }

    public void likeComment(String id, int type) {
        // Only the view is told the outcome through showLikeSuccess or showLikeError; the
        // presenter keeps no like state.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.like(id, type)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    CommentDetailView view = CommentDetailPresenter.this.view;
                    if (view != null) {
                        view.showLikeSuccess(result.getDescription());
                    }
                } else {
                    CommentDetailView view = CommentDetailPresenter.this.view;
                    if (view != null) {
                        view.showLikeError(result.getCode(), result.getDescription());
                    }
                    Logger.tag(CommentDetailPresenter.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                CommentDetailView view = CommentDetailPresenter.this.view;
                if (view != null) {
                    view.showLikeError("0", "error");
                }
                Logger.tag(CommentDetailPresenter.this.tag).logThrowable(error);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }
}
