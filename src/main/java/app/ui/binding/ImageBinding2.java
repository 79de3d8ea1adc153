/*
 * Abstract holder for one AppCompatImageView. A subclass passes the image plus the root and the
 * local field count, and the last two go unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
    public ImageBinding2(Object bindingComponent, View root, int localFieldCount,
                            AppCompatImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    @NonNull
    public final AppCompatImageView image;

}
