/*
 * Holds typed references to the three views of an amount row, a LinearLayout container and two
 * TextViews, fixed once at construction so callers reach them without view lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AmountRowBinding extends ViewDataBinding  {

    @NonNull public final LinearLayout container;

    @NonNull public final TextView valueText;

    @NonNull public final TextView labelText;

    /**
     * Arguments are stored exactly as given; the caller decides which scanned view fills each
     * field.
     */
    public AmountRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView valueText, TextView labelText) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;

        this.valueText = valueText;

        this.labelText = labelText;
    }

}
