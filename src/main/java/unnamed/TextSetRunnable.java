/*
 * Runnable that sets a TextView's text, which Android requires on the thread that owns the view.
 * Kind 0 expects a SpannableString, kind 1 a String, and other kinds throw a NullPointerException.
 */
package unnamed;

import android.text.SpannableString;
import android.widget.TextView;

public final class TextSetRunnable implements Runnable {
    public final int kind;
    public final Object text;
    public final Object view;

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((TextView) this.view).setText((SpannableString) this.text);
        } else if (i != 1) {
            throw null;
        } else {
            ((TextView) this.view).setText((String) this.text);
        }
    }

    /**
     * Arguments arrive as view, then text; the casts in run fail if the text's type does not match
     * the kind.
     */
    public TextSetRunnable(int kind, Object view, Object text) {
        this.kind = kind;
        this.view = view;
        this.text = text;
    }
}
