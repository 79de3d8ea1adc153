/*
 * Abstract holder giving typed, non-null access to a single placeholder view. A concrete subclass
 * finds the view and passes it to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBaseBinding extends ViewDataBinding {
    @NonNull
    public final View placeholder;

    public PlaceholderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View placeholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholder = placeholder;
    }
}
