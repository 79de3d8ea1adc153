/*
 * Reacts to successful results for the /member/shutup/ task by sending a Messenger message with
 * what 14. Its Bundle carries the ShutUp type and end time, and all other results are ignored.
 */
package app.chat.service;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.ShutUp;

public final class ShutUpNotifier<T> implements Consumer {
    public final Messenger messenger;

    public ShutUpNotifier(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void accept(Object o) throws RemoteException {
        Result result = (Result) o;
        if (result.OK() && Intrinsics.areEqual(result.getTask(), "/member/shutup/")) {//禁言
            Logger.tag("ChatRoomService").debug(result.toString());
            Message message = Message.obtain();
            message.what = 14;
            Bundle bundle = new Bundle();
            ShutUp data = (ShutUp) result.getData();
            String type = data != null ? data.getType() : null;
            // A missing ShutUp payload or type falls back to "3", and a missing end time falls
            // back to an empty string. Both bundle keys are therefore set whenever a message is
            // built.
            bundle.putString("ARGS_SHUTDOWN_TYPE", type != null ? type : "3");
            ShutUp endData = (ShutUp) result.getData();
            String endtime = endData != null ? endData.getEndtime() : null;
            bundle.putString("ARGS_SHUTDOWN_TIME", endtime != null ? endtime : "");
            message.setData(bundle);
            if (messenger != null) {
                messenger.send(message);
            }
        }
    }
}
