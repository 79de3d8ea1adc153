/*
 * Clickable span tied to one user; a click passes that user's uid to the callback, if one is set.
 */
package app.bus;

import android.text.SpannableString;
import android.view.View;

import app.betting.dialog.StateClickableSpan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import net.galsavo.gaming.data.entities.User;

public final class UserItem extends StateClickableSpan {

    public final User user;

    public final Function1 uidCallback;

    public UserItem(User user, int argb, int pressedArgb, int underline, int pressedUnderline, String tagCallback, Ref.ObjectRef loader, Ref.ObjectRef glide, Ref.ObjectRef target, SpannableString spannableString, Function1 uidCallback, int color, int pressedColor, int backgroundColor, int pressedBackgroundColor) {
        // Only argb, pressedArgb, underline and pressedUnderline reach the superclass; the string,
        // refs, spannable and last four ints are not kept.
        super(argb, pressedArgb, underline, pressedUnderline);
        this.user = user;
        this.uidCallback = uidCallback;
    }

    @Override
    public void onSpanClick(View view) {
        if (uidCallback != null) {
            // user must be non-null whenever a callback is set, because getUid is called on it.
            uidCallback.invoke(user.getUid());
        }
    }
}
