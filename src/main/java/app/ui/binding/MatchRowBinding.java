/*
 * Abstract data-binding base for a row layout that keeps final handles to two icons, a title, a
 * subtitle and a value text view. A concrete subclass finds these views in the inflated row and
 * passes them, along with two further layout views, to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MatchRowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView valueText;

    public MatchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , android.widget.TextView titleText
        , android.view.View contentPlaceholder2
        , androidx.constraintlayout.widget.ConstraintLayout rowLayout
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
    ) {
        // The base binding must be set up first, and the five kept views are then assigned in
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
