/*
 * Holds one non-null RecyclerView reference, list, set once by the constructor, so code using the
 * binding reaches the list directly without a view lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding  {

    @NonNull public final RecyclerView list;

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);

        this.list = list;
    }

}
