package app.bus;

import android.text.SpannableString;
import android.view.View;

import app.betting.dialog.StateClickableSpan;

import net.galsavo.gaming.data.entities.User;

public final class UserItem extends StateClickableSpan {

    public final User user;

    public final d0.a0.b.l uidCallback;

    public UserItem(User user, int argb, int pressedArgb, int underline, int pressedUnderline, String tagCallback, d0.a0.c.v loader, d0.a0.c.v glide, d0.a0.c.v target, SpannableString spannableString, d0.a0.b.l uidCallback, int color, int pressedColor, int backgroundColor, int pressedBackgroundColor) {
        // The span receives argb, pressedArgb, underline and pressedUnderline as its four values.
        super(argb, pressedArgb, underline, pressedUnderline);
        this.user = user;
        this.uidCallback = uidCallback;
    }

    @Override
    public void onSpanClick(View view) {
        // Passes the user's uid; with a null callback, clicks do nothing.
        if (uidCallback != null) {
            uidCallback.invoke(user.getUid());
        }
    }
}
