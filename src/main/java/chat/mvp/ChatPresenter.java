/*
 * Loads the matches available for chat and forwards them to the attached ChatView.
 * fetchChatMatches subscribes to the repository's chat-match call and handles each emission in two
 * inline consumers. Those consumers read the view field at delivery time, so when the view has
 * been detached (null) they skip the UI update but still log failures. detachView nulls the view
 * and clears the subscriptions that fetchChatMatches added.
 */
package chat.mvp;

import java.util.List;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class ChatPresenter implements ChatContract {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final UserRepository repository;

    /**
     * Public and nullable; read at delivery time by the inline consumers below and by
     * ChatErrorConsumer and SupportResultConsumer.
     */
    public ChatView view;

    public final String TAG = "ChatPresenter";

    @Inject
    public ChatPresenter(UserRepository repository) {
        super();
        this.repository = repository;
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }

    public final void fetchChatMatches() {
        // The four subscribe arguments are the result handler, the error handler, an empty
        // completion action, and a subscription handler that requests items without a bound.
        final Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getChatMatch()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    final ChatView chatView = ChatPresenter.this.view;
                    if (chatView != null) {
                        Rows2 data = (Rows2) result.getData();
                        List<Match> list = data != null ? data.getRows() : null;
                        Rows2 typeData = (Rows2) result.getData();
                        // type defaults to "3" and endTime to "": data with type "1" and a null
                        // endtime reaches the view as "1" and "". The list itself stays null when
                        // the data is null.
                        String type = "3";
                        String rowsType = typeData != null ? typeData.getType() : null;
                        if (rowsType != null) {
                            type = rowsType;
                        }
                        Rows2 endtimeData = (Rows2) result.getData();
                        String endTime = endtimeData != null ? endtimeData.getEndtime() : null;
                        if (endTime == null) {
                            endTime = "";
                        }
                        chatView.showChatMatches(list, type, endTime);
                    }
                } else {
                    // A non-OK result is logged as a warning even when no view is attached.
                    final ChatView view2 = ChatPresenter.this.view;
                    if (view2 != null) {
                        view2.showChatError(result.getCode(), result.getDescription());
                    }
                    Logger.tag(ChatPresenter.this.TAG).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable throwable = (Throwable) o;
                final ChatView view = ChatPresenter.this.view;
                if (view != null) {
                    view.showChatError("0", "error");
                }
                Logger.tag(ChatPresenter.this.TAG).logThrowable(throwable);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // The handle goes into the same container that detachView clears.
        disposables.add(subscribe);
    }
}
