package app.circle.chatlist;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.NameHolder;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.ChatGroupList;
import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Holds the view only between attachView and detachView. All handlers null-check it before use.
 */
public final class ChatListPresenter implements ChatListContract {

  public final String tag = "ChatListPresenter";
  public final o0.a.c0.b disposables = new o0.a.c0.b();
  public final UserRepository repository;

  public ChatListView view;

  @Inject public ChatListPresenter(UserRepository repository) {
    this.repository = repository;
  }

  /**
   * The view must be a ChatListView, or the cast throws. Each call adds another event-bus
   * subscription.
   */
  public void attachView(BaseView view) {
    this.view = (ChatListView) view;
    o0.a.c0.c eventSubscriber = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(NameHolder.class))
        .p(new GroupEventObserver<Object>(this),
            o0.a.f0.b.a.e,
            o0.a.f0.b.a.c, m.INSTANCE);
    disposables.b(eventSubscriber);
  }

  /**
   * The view is cleared before d(), so any handler that still runs sees null and does nothing.
   */
  public void detachView() {
    this.view = null;
    disposables.d();
  }

  /**
   * A non-OK Result passes the server code and description to the view. A Throwable passes code
   * "0" instead.
   */
  public void loadGroupList(int page) {
    o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.getGroupList(page))
        .p((f_2) o -> {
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

              // The log gets only the description, not the code.
              v0.a.a.a(tag).b(result.getDescription());
            }
        }, new f_2() {
            @Override public void accept(Object o) {
              Throwable error = (Throwable) o;
              ChatListView view = ChatListPresenter.this.view;
              if (view != null) {
                view.showGroupListError("0","error");
              }

              v0.a.a.a(tag).c(error);
            }
          }, o0.a.f0.b.a.c, m.INSTANCE);
    disposables.b(subscribe);
  }
}
