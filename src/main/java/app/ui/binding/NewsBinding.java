/*
 * Abstract data-binding base for a news row. It holds final handles to a frame container, a
 * checkbox, two icons and two text views, and it declares a bindable news field. Subclasses supply
 * the views to the constructor and must implement the news setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NewsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    // variables
    @Bindable
    public net.galsavo.gaming.data.entities.News news;

    public NewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        // The base binding is set up first, and the six view handles are then stored in parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.checkBox = checkBox;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses decide how the given item is stored and bound. The parameter is nullable, so a
     * null item must be accepted.
     */
    public abstract void setNews(@Nullable net.galsavo.gaming.data.entities.News news);
}
