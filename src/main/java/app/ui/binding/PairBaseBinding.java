/*
 * Abstract holder giving typed, non-null access to a title TextView. A concrete subclass finds the
 * views and passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PairBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    public PairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView extraView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
