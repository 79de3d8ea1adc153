/*
 * Abstract binding that exposes one AppCompatTextView as a final field, set once from the view a
 * subclass passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    public LabelBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
