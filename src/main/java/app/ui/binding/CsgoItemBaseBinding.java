/*
 * Keeps references to the seven views of an item row, four AppCompatImageViews and three
 * TextViews, which a subclass finds and passes to the constructor. The class has no data variable
 * and no binding logic. It stores the views and forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CsgoItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final TextView thirdText;

    /**
     * Arguments are matched by position, so swapping two arguments of the same type at the call
     * site would silently swap the fields they fill.
     */
    public CsgoItemBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,AppCompatImageView firstImage
        ,AppCompatImageView secondImage
        ,TextView firstText
        ,AppCompatImageView thirdImage
        ,TextView secondText
        ,AppCompatImageView fourthImage
        ,TextView thirdText
) {    super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.thirdImage = thirdImage;
        this.secondText = secondText;
        this.fourthImage = fourthImage;
        this.thirdText = thirdText;
    }

}
