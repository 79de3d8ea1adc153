/*
 * Holds one non-null CircleImageView, avatar, assigned once in the constructor, so code using the
 * binding reads the field rather than looking the view up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarBinding extends ViewDataBinding  {

    @NonNull public final CircleImageView avatar;

    public CircleAvatarBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatar) {
        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
    }

}
