/*
 * Abstract binding for a news item layout. It exposes ten of its views as public fields, along
 * with a bindable News. setNews is left to the subclass, which stores the news and schedules the
 * rebind that fills the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.News;

public abstract class NewsBinding4 extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings. Set it through setNews so that the dirty flag and
     * the rebind follow.
     */
    @Bindable
    public News mNews;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unameText;

    /**
     * Views are assigned by parameter name, so the subclass must pass them in exactly this order.
     * The argument list differs from the order of the fields.
     */
    public NewsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        TextView extraText, TextView commentText, TextView statusText, LinearLayout info,
        TextView infoText, TextView timeText, TextView titleText, TextView subtitleText,
        AppCompatImageView badgeImage, CircleImageView avatarImage, TextView unameText,
        TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraText = extraText;
        this.commentText = commentText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.unameText = unameText;
        this.labelText = labelText;
    }

    public abstract void setNews(@Nullable net.galsavo.gaming.data.entities.News news);
}
