/*
 * Turns each socket Result into an android Message and sends it through the given Messenger after
 * logging it. A message goes out for every result; when the task is null or unmatched it keeps
 * what 0 and obj null.
 */
package app.main;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class MessageForwarder<T> implements Consumer<Result<? extends Object>> {
    public final Messenger messenger;

    public MessageForwarder(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void accept(Result<? extends Object> result) throws RemoteException {
        Logger.tag("MainService").debug("<observeMessage>: " + result);

        Message message = Message.obtain();
        String task = result.getTask();
        if (task != null) {
            // Switch on the task string by its hash code
            int lastHashCode = task.hashCode();
            // The hash only preselects a branch; equals confirms the task, since different strings
            // can share a hash.
            if (lastHashCode != -1658240089) {
                if (lastHashCode == -1119174) {
                    if (task.equals("/member/shutup/")) {
                        message.what = 2;
                        message.obj = result.getData();
                    }
                }
            } else if (task.equals("/member/america/")) {
                message.what = 2;
                Object data = result.getData();
                if (data != null) {
                    // This branch assumes the data is a ChatContent and sends only its content;
                    // any other type throws ClassCastException.
                    message.obj = ((ChatContent) data).getContent();
                }
            }
        }
        // A RemoteException from send leaves accept, so the stream receives it as an error.
        messenger.send(message);
    }
}
