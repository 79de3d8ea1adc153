/*
 * Holds the single AppCompatTextView of a data-binding layout as a final field, passing the
 * binding component, root view and local field count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    public CaptionBinding2(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
