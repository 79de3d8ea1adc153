/*
 * Abstract binding for a private message row, with avatar, name, time and content views, a plain
 * View divider and one bindable PrivateMsg variable. Subclasses receive the five views resolved
 * and implement setPrivateMsg to feed the message into their bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.PrivateMsg;

public abstract class PrivateMsgBinding extends ViewDataBinding {
    @Bindable
    public PrivateMsg mPrivateMsg;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    /**
     * Typed as a plain View, so only generic View calls such as visibility changes apply to it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    public PrivateMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage, TextView nameText, View divider, TextView timeText
        , TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.divider = divider;
        this.timeText = timeText;
        this.contentText = contentText;
    }
    public abstract void setPrivateMsg(@Nullable PrivateMsg privateMsg);
}
