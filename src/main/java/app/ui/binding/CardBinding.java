/*
 * Base binding that holds a ConstraintLayout container and a TextView label passed in by a
 * subclass, and forwards the root and the local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public CardBinding(Object bindingComponent, View root, int localFieldCount,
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
