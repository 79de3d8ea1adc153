/*
 * Adapts a one-argument Kotlin function to a text click. The String argument goes to the host's
 * TextClickListener, which is looked up on each call, and Unit is returned even when no listener
 * is set.
 */
package app.circle.entity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextClickFunction extends Lambda implements Function1 {
    public final MentionTextDelegate host;

    public TextClickFunction(MentionTextDelegate host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        String data = (String) o;
        TextClickListener mListener = host.getTextClickListener();
        if (mListener != null) {
            mListener.onTextClick(data);
        }
        return Unit.INSTANCE;
    }
}
