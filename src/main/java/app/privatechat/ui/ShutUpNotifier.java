/*
 * Forwards a successful mute notice to a Messenger as message code 14, with the mute type and end
 * time in a Bundle. Failed results and results with any other task are ignored and send nothing.
 */
package app.privatechat.ui;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.ShutUp;

/**
 * 提取被限言的相关信息，通过回调转发给私聊相关界面
 */
public final class ShutUpNotifier<T> implements Consumer<Result<ShutUp>> {

    public final Messenger messenger;

    public ShutUpNotifier(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void accept(Result<ShutUp> result) throws RemoteException {
        if (result.OK() && Intrinsics.areEqual(result.getTask(), "/member/shutup/")) {
            final Message callback = Message.obtain();
            callback.what = 14;

            final Bundle data = new Bundle();
            final ShutUp shutUp = result.getData();
            // A null ShutUp or null type falls back to "3", and a missing end time to "", so both
            // Bundle keys are always present.
            data.putString(
                    "PrivateChatService.args_shutdown_type",
                    shutUp == null ? "3" : shutUp.getType() != null ? shutUp.getType() : "3");
            data.putString(
                    "PrivateChatService.args_shutdown_time",
                    shutUp == null ? "" : shutUp.getEndtime() != null ? shutUp.getEndtime() : "");

            callback.setData(data);
            // A RemoteException from send propagates out of accept to the Rx pipeline.
            messenger.send(callback);
        }
    }
}
