/*
 * Abstract holder for a container ConstraintLayout and a label TextView. A subclass supplies both
 * views together with the root and its count of observed local fields, which go straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
    public ContainerBinding2(Object bindingComponent, View root, int localFieldCount,
                            ConstraintLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;

}
