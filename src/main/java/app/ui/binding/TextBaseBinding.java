/*
 * Holds the single AppCompatTextView of a text layout, passed in by a subclass, and forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    public TextBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,AppCompatTextView textView
) {    super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
