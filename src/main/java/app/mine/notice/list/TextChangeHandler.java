package app.mine.notice.list;

import app.circle.entity.TextClickListener;

import d0.a0.b.l;
import d0.a0.c.j;
import d0.s;

/**
 * Hands each clicked text to the host's mentionListener, if one is set. It always returns s.a.
 */
public final class TextChangeHandler extends j implements l {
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
        return s.a;
    }
}
