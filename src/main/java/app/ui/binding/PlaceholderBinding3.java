/*
 * Holds one view of a layout as placeholderView, typed only as View, giving subclasses a field to
 * pass their mapped view into.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding3 extends ViewDataBinding {

    @NonNull
    public final View placeholderView;

    public PlaceholderBinding3(Object _bindingComponent, View _root,
                               int _localFieldCount, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
    }
}
