/*
 * Turns chat Results from the group room service into android.os.Message codes and sends them
 * through the Messenger. accept logs the result, obtains one Message, and on success picks the
 * code from the task path, carrying the content, the link count or a gid/id bundle. A failed
 * result yields a message only for code 401 or the link-count task. A successful result lacking
 * data or content sends nothing unless it is a withdraw with a gid.
 */
package app.chat.message;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;

/**
 * Maps chat results by task onto message codes sent to the messenger.
 */
public final class ChatMessageConsumer<T> implements Consumer<Result<? extends ChatContent>> {
  public final Messenger messenger;

  public ChatMessageConsumer(Messenger messenger) {
    super();
    this.messenger = messenger;
  }

  @Override
  public void accept(Result<? extends ChatContent> result) throws RemoteException {
    Result<? extends ChatContent> it = result;
    Logger.tag("GroupRoomService").debug("<observeMessage>: "+it);
    Message message = Message.obtain();
    if (it.OK()) {
      // Data and content must both be present here, even for /link/line_num whose payload is
      // link_num. When either is missing, control falls to the withdraw check.
      if (it.getData() != null && it.getData().getContent() != null) {
        String task = it.getTask();
        if (task != null) {
          switch (task) {
            case "/link/line_num":
              message.what = 18;
              String text = it.getData().getLink_num();
              message.obj = text != null ? text : "0";
              break;
            case "/member/america/":
              message.what = 12;
              message.obj = it.getData().getContent();
              break;

            case "/link/limits/":
              message.what = 15;
              message.obj = it.getData().getContent();
              break;

            case "/member/sysamerica/":
              message.what = 17;
              message.obj = it.getData().getContent();
              break;

            case "/message/notice/":
              message.what = 19;
              message.obj = it.getData().getContent();
              break;

            default:
              break;
          }
        }
        // Runs even for a null or unmatched task; that message keeps the what it had from
        // Message.obtain and no obj.
        messenger.send(message);
      } else if (Intrinsics.areEqual(it.getTask(), "/member/withdraw/") && it.getData() != null && it.getData().getGid() != null) {

        // Reached only when data or content is null; the message id put beside the gid may itself
        // be null.
        message.what = 20;
        Bundle bundle = new Bundle();
        bundle.putString("msg_gid", it.getData().getGid());
        bundle.putString("msg_id", it.getData().getId());
        message.setData(bundle);
        messenger.send(message);
      }
    } else {
      // The code is tested before the task, so a 401 on any task, /link/line_num included, yields
      // 16 with no payload.
      if (Intrinsics.areEqual(it.getCode(), "401")) {
        message.what = 16;
        messenger.send(message);
      } else if (Intrinsics.areEqual(it.getTask(), "/link/line_num")) {
        message.what = 18;
        // Null data or a null link_num both give "0", e.g. a failed link-count call with no data
        // sends 18 with obj "0".
        message.obj = it.getData()!=null ?it.getData().getLink_num() !=null?it.getData().getLink_num():"0" :"0";
        messenger.send(message);
      }
    }
  }
}
