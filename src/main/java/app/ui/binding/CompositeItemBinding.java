/*
 * Abstract binding for an item row with name, price and count text views and one bindable
 * CompositeItem variable; subclasses get the three views resolved and implement setCompositeItem
 * to feed the item into their bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.CompositeItem;

public abstract class CompositeItemBinding extends ViewDataBinding {
    @Bindable
    public CompositeItem mCompositeItem;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    public CompositeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView priceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
    }
    /**
     * Null is accepted; what a null item shows is decided by the implementing subclass.
     */
    public abstract void setCompositeItem(@Nullable CompositeItem compositeItem);
}
