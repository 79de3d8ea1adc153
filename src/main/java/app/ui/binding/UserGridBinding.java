/*
 * Abstract binding for a user grid layout. It exposes six of its views, three round images and
 * three texts, as public fields, and has no bindable variables. The subclass maps the views and
 * passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserGridBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView badgeImage;

    @NonNull
    public final CircleImageView coverImage;

    @NonNull
    public final TextView coverText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CircleImageView thumbImage;

    @NonNull
    public final TextView thumbText;

    /**
     * Fields are filled from particular parameters whose names differ, for example nameText from
     * title and badgeImage from search. Argument order therefore decides which view each field
     * holds.
     */
    public UserGridBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView coverImage,
                           TextView coverBadge, TextView coverStatus, CircleImageView thumbImage, TextView certText,
                           TextView initText, TextView thumbBadge, TextView title, TextView followersText,
                           CircleImageView search, TextView bio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.coverText = coverStatus;
        this.thumbImage = thumbImage;
        this.thumbText = thumbBadge;
        this.nameText = title;
        this.badgeImage = search;
    }
}
