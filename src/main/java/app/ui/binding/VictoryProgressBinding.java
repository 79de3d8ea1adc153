/*
 * Abstract holder for a layout built around a VictoryProgressBar: it keeps leftText, progressBar
 * and rightText as final fields set once in the constructor, and subclasses supply the binding
 * logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.widgets.VictoryProgressBar;

public abstract class VictoryProgressBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final VictoryProgressBar progressBar;
    @NonNull
    public final TextView rightText;

    /**
     * The local field count goes to ViewDataBinding unchanged.
     */
    public VictoryProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerText, TextView leftText2, VictoryProgressBar progressBar2, TextView rightText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText2;
        this.progressBar = progressBar2;
        this.rightText = rightText2;
    }
}
