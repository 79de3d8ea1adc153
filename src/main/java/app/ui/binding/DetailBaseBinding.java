/*
 * Holds six views of a detail layout, five TextViews and an AppCompatImageView, for a subclass
 * that looks them up and passes them to the constructor. The constructor stores them and forwards
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments are positional, and subtitleText is the third parameter rather than the second, so
     * callers must match this exact order.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,TextView titleText
        ,TextView subtitle
        ,TextView subtitleText
        ,TextView textView5
        ,TextView valueText
        ,AppCompatImageView iconView
        ,TextView extraText
        ,TextView textView3
        ,TextView footerText
) {    super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.extraText = extraText;
        this.footerText = footerText;
    }

}
