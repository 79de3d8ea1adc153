/*
 * Zero-argument callback that ChatBodyBinder hands to the span-text builder. When invoked it
 * passes its message to the binder's listener and returns Unit.
 */
package app.galrozo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.galsavo.gaming.data.entities.ChatMsg;

public final class ChatReportAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChatBodyBinder binder;
    public final ChatMsg chatMsg;

    public ChatReportAction(ChatBodyBinder binder, ChatMsg chatMsg) {
        super(0);
        this.binder = binder;
        this.chatMsg = chatMsg;
    }

    @Override
    public Unit invoke() {
        // The listener is read from the binder at call time and may be null, in which case nothing
        // happens.
        ChatReportListener listener = this.binder.listener;
        if (listener != null) {
            listener.onReportChat(this.chatMsg);
        }
        return Unit.INSTANCE;
    }
}
