/*
 * Holds the views of a user profile layout, a CircleImageView and five AppCompatTextViews, which a
 * subclass finds and passes in. The constructor stores them in parameter order and forwards the
 * binding component, root view and local field count to ViewDataBinding. There is no variable and
 * no binding logic here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView usernameText;

    @NonNull
    public final AppCompatTextView levelText;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView footerText;

    public UserProfileBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,AppCompatTextView usernameText
        ,AppCompatTextView levelText
        ,CircleImageView avatarImage
        ,AppCompatTextView statusText
        ,AppCompatTextView countText
        ,AppCompatTextView footerText
) {    super(_bindingComponent, _root, _localFieldCount);
        this.usernameText = usernameText;
        this.levelText = levelText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.countText = countText;
        this.footerText = footerText;
    }

}
