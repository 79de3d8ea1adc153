/*
 * Turns each incoming chat Result into an android.os.Message sent to a Messenger, choosing the
 * what code from the result's task and status. Successful results with content forward that
 * content, a successful withdraw notice with a gid forwards message ids in a Bundle, a failed
 * result with code 401 sends a bare code 16, and a failed line-count result forwards the count.
 * Every other result produces no message.
 */
package app.privatechat.ui;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import io.reactivex.functions.Consumer;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/**
 * 按消息任务类型，通过回调转发给私聊相关界面
 */
public final class MessageForwarder<T> implements Consumer<Result<ChatContent>> {

    public final Messenger messenger;

    public MessageForwarder(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void accept(Result<ChatContent> result) throws RemoteException {
        Logger.tag("PrivateChatService").debug("<observeMessage>: " + result);
        final Message callback = Message.obtain();

        if (result.OK()) {
            if (result.getData() != null && result.getData().getContent() != null) {
                final String task = result.getTask();
                if (task != null) {
                    // For a null task or any task not listed, what stays 0 and obj stays null, yet
                    // the message is still sent below.
                    switch (task) {
                        case "/member/america/":
                            callback.what = 12;
                            callback.obj = result.getData().getContent();
                            break;
                        case "/link/limits/":
                            callback.what = 15;
                            callback.obj = result.getData().getContent();
                            break;
                        case "/member/sysamerica/":
                            callback.what = 17;
                            callback.obj = result.getData().getContent();
                            break;
                    }
                }

                // A RemoteException from send propagates out of accept to the Rx pipeline.
                messenger.send(callback);

            } else if (Intrinsics.areEqual(result.getTask(), "/member/withdraw/")) {
                if (result.getData() != null && result.getData().getGid() != null) {
                    callback.what = 20;
                    final Bundle data = new Bundle();
                    final String msgUid = result.getData().getGid();
                    final String id = result.getData().getId();
                    // Receivers read the withdrawn message from these two keys; msg_id may be null
                    // if the data has no id.
                    data.putString("msg_uid", msgUid);
                    data.putString("msg_id", id);
                    callback.setData(data);

                    messenger.send(callback);
                }
            }
        } else if (Intrinsics.areEqual(result.getCode(), "401")) {
            callback.what = 16;
            messenger.send(callback);
        } else if (Intrinsics.areEqual(result.getTask(), "/link/line_num")) {
            callback.what = 18;
            // A missing data object or link count falls back to "0", so obj is always a non-null
            // string here.
            callback.obj = (result.getData() == null || result.getData().getLink_num() == null)
                    ? "0" : result.getData().getLink_num();
            messenger.send(callback);
        }
    }
}
