/*
 * Abstract data-binding base for a layout of six stat text views. Its constructor passes only the
 * component, root and observed field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatTextBinding extends ViewDataBinding {

    public StatTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dechite
        , android.widget.TextView dechitetaken
        , android.widget.TextView kill
        , android.widget.TextView Kpercent
        , android.widget.TextView Ppercent
        , android.widget.TextView points
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
