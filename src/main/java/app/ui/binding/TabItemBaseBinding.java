/*
 * Abstract holder for a tab item. It keeps the bindable Tab and a non-null title TextView, and
 * leaves setTab for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.Tab;

public abstract class TabItemBaseBinding extends ViewDataBinding {
    @Bindable
    public Tab mTab;

    @NonNull
    public final TextView title;

    public TabItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setTab(@Nullable Tab tab);
}
