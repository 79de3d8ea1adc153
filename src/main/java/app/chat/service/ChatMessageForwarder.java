/*
 * Turns chat results into Android messages for a Messenger. A successful result with content is
 * sent with that content as obj and a what code picked by the result's task. A failed result with
 * code 401 is sent as an empty what 16 message.
 */
package app.chat.service;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;

public final class ChatMessageForwarder<T> implements Consumer {
    public final Messenger messenger;

    public ChatMessageForwarder(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void accept(Object o) throws RemoteException {
        Result result = (Result) o;
        Logger.tag("ChatRoomService").debug("observeMessage: " + result);
        if (result.OK()) {
            ChatContent data = (ChatContent) result.getData();
            if (data != null && data.getContent() != null) {
                Logger.tag("ChatRoomService").debug("observe Message content success: " + data.getContent());
                Message message = Message.obtain();
                message.obj = data.getContent();
                // Task matching is null-safe equality. A task other than the three listed keeps
                // the what value of the obtained message, and the message is still sent.
                if (Intrinsics.areEqual(result.getTask(), "/member/america/")) {
                    message.what = 12;
                } else if (Intrinsics.areEqual(result.getTask(), "/link/limits/")) {
                    message.what = 15;
                } else if (Intrinsics.areEqual(result.getTask(), "/member/sysamerica/")) {
                    message.what = 17;
                }
                if (messenger != null) {
                    messenger.send(message);
                }
            }
        } else if (Intrinsics.areEqual(result.getCode(), "401")) {
            // Only a 401 failure is reported; other failures, and successes without content, send
            // nothing.
            Message message = Message.obtain();
            message.what = 16;
            if (messenger != null) {
                messenger.send(message);
            }
        }
    }
}
