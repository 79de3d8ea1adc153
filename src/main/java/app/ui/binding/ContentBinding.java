/*
 * Abstract data-binding base that gives callers typed, final handles to a label, an icon, a value,
 * a detail and a footer view of one layout, so code reaches them as fields instead of looking them
 * up. A concrete subclass finds those views in the inflated layout and passes them to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView footerText;

    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.TextView valueText
        , android.widget.TextView detailText
        , android.widget.TextView footerText
        , android.view.View contentDivider
        , android.view.View footerDivider
    ) {
        // The base ViewDataBinding is built first from the component, root and observed field
        // count, and only then are the view handles assigned to the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
