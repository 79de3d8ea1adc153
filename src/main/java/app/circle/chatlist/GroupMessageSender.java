/*
 * Runs when the user confirms the dialog. It reads the news type and news id from the delegate,
 * then sends the group id and that news id to the server as an order or as news. The list
 * presenter's consumers turn the Result into view calls, and the subscription is tied to that
 * presenter.
 */
package app.circle.chatlist;

import app.betting.dialog.ConfirmDialog.ConfirmListener;

import net.galsavo.gaming.data.entities.Group;
import net.galsavo.gaming.main.circle.chatlist.ChatListDelegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMessageSender implements ConfirmListener {
  public final ChatListDelegate delegate;
  public final Group group;

  public GroupMessageSender(ChatListDelegate delegate, Group group) {
    this.delegate = delegate;
    this.group = group;
  }

  // Type "2" sends an order to the group, type "6" sends news.
  @Override public void onConfirmed() {
    // An empty type does nothing, and so does any non-empty type other than "2" or "6".
    String NewsType = ChatListDelegate.newsTypeOf(delegate);
    if (NewsType.length() > 0) {
      if (Intrinsics.areEqual(ChatListDelegate.newsTypeOf(delegate),"2")) {
        // requirePresenter must return a ChatListPresenter, because the cast below needs that
        // class to reach repository and disposables.
        ChatListContract contract = delegate.requirePresenter();
        String gid = group.getGid();
        // The delegate's value is cast to String, not converted, so it must already hold a String.
        String newsId = (String) delegate.newsId.getValue();
        ChatListPresenter presenter = (ChatListPresenter) contract;
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(presenter.repository.remoteSource.emperorApi.sendGroupOrder(gid, newsId))
            .subscribe(new OrderSendConsumer<>(presenter), new OrderSendErrorConsumer<>(presenter),
                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // The subscription joins the presenter's disposables, the same set detachView calls clear()
        // on.
        presenter.disposables.add(subscribe);
      } else if (Intrinsics.areEqual(ChatListDelegate.newsTypeOf(delegate),"6")){
        ChatListContract contract = delegate.requirePresenter();
        String gid = group.getGid();
        String newsId = (String) delegate.newsId.getValue();
        ChatListPresenter presenter = (ChatListPresenter) contract;
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(presenter.repository.remoteSource.emperorApi.sendGroupNews(gid, newsId))
            .subscribe(new NewsSendConsumer<>(presenter), new NewsSendErrorConsumer<>(presenter),
                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        presenter.disposables.add(subscribe);
      }
    }
  }
}
