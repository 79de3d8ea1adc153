/*
 * Declares typed view handles for a layout with up to five circular avatar images, the first three
 * paired with name texts. A subclass finds the views in the inflated root and passes them to the
 * constructor. After that the fields stay fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseAvatarBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage1;
    @NonNull
    public final TextView nameText1;
    @NonNull
    public final CircleImageView avatarImage2;
    @NonNull
    public final TextView nameText2;
    @NonNull
    public final CircleImageView avatarImage3;
    @NonNull
    public final TextView nameText3;
    /**
     * avatarImage4 and avatarImage5 have no matching name text field, unlike the first three
     * avatars.
     */
    @NonNull
    public final CircleImageView avatarImage4;
    @NonNull
    public final CircleImageView avatarImage5;

    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of observed fields. Each view
     * argument is then stored in the field of the same name.
     */
    public BaseAvatarBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage1,
            TextView labelText1, TextView nameText1, CircleImageView avatarImage2,
            TextView nameText2, TextView labelText2,
            CircleImageView avatarImage3, TextView labelText3, TextView labelText4,
            TextView nameText3, CircleImageView avatarImage4, CircleImageView avatarImage5,
            TextView labelText5) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage1 = avatarImage1;
        this.nameText1 = nameText1;
        this.avatarImage2 = avatarImage2;
        this.nameText2 = nameText2;
        this.avatarImage3 = avatarImage3;
        this.nameText3 = nameText3;
        this.avatarImage4 = avatarImage4;
        this.avatarImage5 = avatarImage5;
    }
}
