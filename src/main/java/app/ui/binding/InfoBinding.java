package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three text views. InfoBindingImpl fills infoView from index 3, timeView from R.id.info and
 * valueView from R.id.time.
 */
public abstract class InfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView infoView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView valueView;

    public InfoBinding(Object bindingComponent, View root, int localFieldCount, TextView infoView, TextView timeView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.infoView = infoView;
        this.timeView = timeView;
        this.valueView = valueView;
    }
}
