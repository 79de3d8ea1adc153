/*
 * Abstract data-binding base for a layout of two paired text views, keeping final handles to the
 * primary and secondary ones.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PairTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;

    public PairTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView primaryText
        , android.widget.TextView bindAway
        , android.view.View divider
        , android.widget.TextView secondaryText
        , android.widget.TextView bindHome
    ) {
        // The base binding is set up first, and then the primary and secondary views are kept in
        // their final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
