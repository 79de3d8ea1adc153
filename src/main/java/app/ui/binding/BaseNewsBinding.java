/*
 * Declares the views and the bindable News variable for a news row that embeds an included
 * order-item layout with its own binding. NewsBinding5 fills the title, avatar and name views from
 * news and forwards the item to that nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.News;

abstract public class BaseNewsBinding extends ViewDataBinding {
    @Bindable
    public News news;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NewsBinding2 orderItem;

    public BaseNewsBinding(Object bindingComponent, View root, int localFieldCount, NewsBinding2 orderItem,
            TextView leaguesText, AppCompatImageView image, TextView postText, LinearLayout subTitleLayout,
            TextView titleText, CircleImageView avatarImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.orderItem = orderItem;
        // Registers orderItem as a contained binding, so rebind requests from the nested binding
        // are routed through this one. It must run after the field is assigned.
        setContainedBinding(orderItem);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
