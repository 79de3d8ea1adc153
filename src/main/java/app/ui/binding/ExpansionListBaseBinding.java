/*
 * Holds the views of a collapsible list layout, a LinearLayout container, an ExpansionLayout, an
 * ExpansionHeader and a RecyclerView, for a subclass that looks them up and passes them in. The
 * constructor stores these four views and forwards the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.widgets.expansion.ExpansionHeader;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;

public abstract class ExpansionListBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ExpansionLayout expansionLayout;

    @NonNull
    public final ExpansionHeader expansionHeader;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order.
     */
    public ExpansionListBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,LinearLayout container
        ,ExpansionLayout expansionLayout
        ,ExpansionHeader expansionHeader
        ,AppCompatImageView imageView
        ,RecyclerView recyclerView
        ,TextView textView
) {    super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.expansionLayout = expansionLayout;
        this.expansionHeader = expansionHeader;
        this.recyclerView = recyclerView;
    }

}
