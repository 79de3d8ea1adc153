package app.circle.entity;

import d0.a0.b.l;
import d0.a0.c.j;
import d0.s;

/**
 * Forwards the clicked string to the host's current listener; with no listener set the click is
 * dropped.
 */
public final class TextClickFunction extends j implements l {
    public final MentionTextDelegate host;

    public TextClickFunction(MentionTextDelegate host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        String data = (String) o;
        TextClickListener mListener = host.textClickListener;
        if (mListener != null) {
            mListener.onTextClick(data);
        }
        return s.a;
    }
}
