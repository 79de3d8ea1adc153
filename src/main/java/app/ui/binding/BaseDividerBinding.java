/*
 * Exposes the single divider view of a layout as a final field, set once by the subclass
 * constructor after the view has been found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class BaseDividerBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    public BaseDividerBinding(Object bindingComponent, View root, int localFieldCount, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }
}
