/*
 * Holds the single RecyclerView of a list layout, so subclasses and callers reach it as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {

    /**
     * Set once by the subclass from its mapped views and never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding2(Object _bindingComponent, View _root,
                        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
