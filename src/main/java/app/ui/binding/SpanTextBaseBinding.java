/*
 * Holds an AppCompatImageView and a SpanTouchTextView for a subclass that looks them up. The
 * binding component, root view and local field count go to ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.widgets.SpanTouchTextView;

public abstract class SpanTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final SpanTouchTextView spanTextView;

    public SpanTextBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,AppCompatImageView imageView
        ,SpanTouchTextView spanTextView
) {    super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.spanTextView = spanTextView;
    }

}
