/*
 * Abstract holder giving typed, non-null access to a row's title text, circular icon and subtitle
 * text. A concrete subclass finds these views and passes them to the constructor, and the base
 * data-binding class keeps the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final CircleImageView icon;
    @NonNull
    public final TextView subtitle;

    public AvatarRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, CircleImageView icon, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
