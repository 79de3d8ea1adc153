/*
 * Holds the single RecyclerView of a list layout, passed in by a subclass, and forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,RecyclerView recyclerView
) {    super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
