/*
 * Abstract holder for three TextViews, firstText, secondText and thirdText. Subclasses pass them
 * in along with the root and the local field count, which go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public TripleTextBinding(Object bindingComponent, View root,  int localFieldCount,
                                TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText  = secondText;
        this.thirdText = thirdText;

    }

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

}
