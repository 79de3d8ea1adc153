/*
 * Abstract data-binding base that holds one final handle to an ExpandTextView, which a concrete
 * subclass supplies when the layout is bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandTextBinding extends ViewDataBinding {

    @NonNull
    public final net.galsavo.gaming.widgets.ExpandTextView expandText;

    public ExpandTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.galsavo.gaming.widgets.ExpandTextView expandText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandText = expandText;
    }
}
