/*
 * Abstract holder giving typed, non-null access to a RecyclerView. A concrete subclass finds the
 * view and passes it in, while the base class keeps the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
