/*
 * Holds the single AppCompatTextView of a layout as the final titleView, passing the binding
 * component, root and local field count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    public TitleTextBinding2(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
