/*
 * Exposes a score row's value, label and time text views as fields, filled once through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView timeView;

    /**
     * Views are assigned by position, and all three share the type TextView, so swapped arguments
     * compile and run but put text in the wrong view.
     */
    public ScoreItemBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, TextView valueView, TextView labelView,
                            TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
        this.labelView = labelView;
        this.timeView = timeView;
    }
}
