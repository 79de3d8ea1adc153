/*
 * Holds three views of an expandable text layout, an ExpandTextView and two AppCompatTextViews,
 * for a subclass that finds them. The views are stored as given, and the binding component, root
 * view and local field count go on to ViewDataBinding. There is no variable and no binding logic
 * here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.widgets.ExpandTextView;

public abstract class ExpandableTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ExpandTextView expandableText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView hintText;

    public ExpandableTextBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,ExpandTextView expandableText
        ,AppCompatTextView actionText
        ,AppCompatTextView hintText
) {    super(_bindingComponent, _root, _localFieldCount);
        this.expandableText = expandableText;
        this.actionText = actionText;
        this.hintText = hintText;
    }

}
