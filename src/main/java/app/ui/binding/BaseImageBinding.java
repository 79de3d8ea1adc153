/*
 * Wraps a layout whose bound view is one AppCompatImageView, exposed as iconImage so callers can
 * set its image directly without a view lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

abstract public class BaseImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    public BaseImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }
}
