/*
 * Forwards mute results to the group room service's Messenger as code 14, with a bundle holding
 * the mute type and end time under the GroupRoomService.args_ keys. Failed results and other tasks
 * return before any Message is obtained.
 */
package app.chat.message;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.ShutUp;

/**
 * Forwards a successful mute result to the messenger with its type and end time.
 */
public final class ShutUpConsumer<T> implements Consumer<Result<? extends ShutUp>> {
  public final Messenger messenger;

  public ShutUpConsumer(Messenger messenger) {
    super();
    this.messenger = messenger;
  }

  @Override
  public void accept(Result<? extends ShutUp> result) throws RemoteException {
    Result<? extends ShutUp> it = result;

      if (!it.OK() || !Intrinsics.areEqual(it.getTask(), "/member/shutup/")) {
        return;
      }

      Message message = Message.obtain();
      message.what = 14;

      Bundle bundle = new Bundle();
      // Missing data or a null type falls back to "3", so a successful mute with no data is sent
      // as type "3" with an empty end time.
      bundle.putString("GroupRoomService.args_shutdown_type", it.getData() != null && it.getData().getType() !=null ? it.getData().getType() : "3");
      bundle.putString("GroupRoomService.args_shutdown_time", it.getData() != null && it.getData().getEndtime() !=null ? it.getData().getEndtime() : "");
      message.setData(bundle);
      messenger.send(message);

  }
}
