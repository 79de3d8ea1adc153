/*
 * Holds the four typed views of a card row: a name text, an icon, a circular avatar and a subtitle
 * text. A subclass finds them in the inflated layout and passes them through the constructor, so
 * callers can reach them without view lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

abstract public class BaseCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView subtitleText;

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText,
            AppCompatImageView iconImage, CircleImageView avatarImage,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
    }
}
