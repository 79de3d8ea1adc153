/*
 * Zero-argument callback that ChatUserBodyBinder passes into the span text. Invoking it sends its
 * message to that binder's listener, read at call time, and does nothing when that listener is
 * null; it returns Unit.
 */
package app.galrozo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.galsavo.gaming.data.entities.ChatMsg;

public final class UserReportAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChatUserBodyBinder binder;
    public final ChatMsg chatMsg;

    public UserReportAction(ChatUserBodyBinder binder, ChatMsg chatMsg) {
        super(0);
        this.binder = binder;
        this.chatMsg = chatMsg;
    }

    @Override
    public Unit invoke() {
        ChatReportListener listener = this.binder.listener;
        if (listener != null) {
            listener.onReportChat(this.chatMsg);
        }
        return Unit.INSTANCE;
    }
}
