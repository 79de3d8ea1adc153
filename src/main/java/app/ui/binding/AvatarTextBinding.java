/*
 * Abstract binding that pairs a circular avatar image with a name text; it declares no variables,
 * so it only exposes the two views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarTextBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Both views arrive already resolved from the layout and are kept as final references for
     * calling code to populate directly.
     */
    public AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
