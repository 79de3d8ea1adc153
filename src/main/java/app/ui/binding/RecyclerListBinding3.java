/*
 * Abstract binding that exposes a RecyclerView and a TextView held as emptyText; with no
 * variables, showing either one is done by calling code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * Both views are stored as given; no adapter or layout manager is set here.
     */
    public RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
