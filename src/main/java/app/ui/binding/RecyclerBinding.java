/*
 * Keeps a layout's RecyclerView as a final field, set once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The field count is passed straight to ViewDataBinding; the list is stored after the super
     * call.
     */
    public RecyclerBinding(Object _bindingComponent, View _root,
                           int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
