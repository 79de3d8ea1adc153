/*
 * Abstract binding that holds a single content view for a layout with no bindable variables.
 * Subclasses pass the view in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentViewBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    public ContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
}
