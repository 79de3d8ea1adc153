/*
 * Holds references to three child views of a bubble list item: an AppCompatImageView, a
 * BubbleTextView and an AppCompatTextView. A subclass looks the views up and passes them in. The
 * binding component, root view and local field count go to ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.widgets.bubble.BubbleTextView;

public abstract class BubbleItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final BubbleTextView bubbleTextView;

    @NonNull
    public final AppCompatTextView textView;

    public BubbleItemBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,AppCompatImageView imageView
        ,BubbleTextView bubbleTextView
        ,AppCompatTextView textView
) {    super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.bubbleTextView = bubbleTextView;
        this.textView = textView;
    }

}
