/*
 * Presenter for the group chat list. It holds one screen, subscribes to NameHolder events on the
 * event bus and fetches pages of groups from the remote API. Every subscription goes into one
 * CompositeDisposable, which detachView empties. Handlers read view only when they fire, so
 * results that arrive after detach are dropped. GroupMessageSender and the send consumers use its
 * repository, disposables and view the same way.
 */
package app.circle.chatlist;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.NameHolder;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.ChatGroupList;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class ChatListPresenter implements ChatListContract {

  public final String tag = "ChatListPresenter";
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final UserRepository repository;

  /**
   * Null while no screen is attached. The handlers here and in the consumer classes check it
   * before every call.
   */
  public ChatListView view;

  @Inject public ChatListPresenter(UserRepository repository) {
    this.repository = repository;
  }

  public void attachView(BaseView view) {
    // The cast requires a ChatListView; any other BaseView throws ClassCastException. Each call
    // adds a new bus subscription, so two calls with no detachView between them deliver every
    // event twice.
    this.view = (ChatListView) view;
    Disposable eventSubscriber = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(NameHolder.class))
        .subscribe(new GroupEventObserver<Object>(this),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    disposables.add(eventSubscriber);
  }

  /**
   * The view is cleared before clear(), so any handler that still runs sees null and does nothing.
   */
  public void detachView() {
    this.view = null;
    disposables.clear();
  }

  /**
   * The page number goes to the API unchanged. A Result that is not OK passes its own code and
   * description to the view and logs the description. A thrown error shows code "0" with text
   * "error" and logs the throwable.
   */
  public void loadGroupList(int page) {
    Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getGroupList(page))
        .subscribe((Consumer) o -> {
            Result result = (Result) o;
            if (result.OK()) {
              ChatListView view = ChatListPresenter.this.view;
              if (view != null) {
                view.showGroupList((ChatGroupList) result.getData());
              }
            } else {
              ChatListView view = ChatListPresenter.this.view;
              if (view != null) {
                view.showGroupListError(result.getCode(), result.getDescription());
              }

              Logger.tag(tag).warn(result.getDescription());
            }
        }, new Consumer() {
            @Override public void accept(Object o) {
              Throwable error = (Throwable) o;
              ChatListView view = ChatListPresenter.this.view;
              if (view != null) {
                view.showGroupListError("0","error");
              }

              Logger.tag(tag).logThrowable(error);
            }
          }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    disposables.add(subscribe);
  }
}
