package app.mine.notice.list;

import app.circle.entity.TextClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each clicked text to the host's mentionListener, if one is set. It always returns Unit.
 */
public final class TextChangeHandler extends Lambda implements Function1 {
    public final NoticeItemDelegate host;

    public TextChangeHandler(NoticeItemDelegate host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        String text = (String) o;
        TextClickListener listener = this.host.mentionListener;
        if (listener != null) {
            listener.onTextClick(text);
        }
        return Unit.INSTANCE;
    }
}
