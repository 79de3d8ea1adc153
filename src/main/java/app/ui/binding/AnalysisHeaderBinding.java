/*
 * Abstract binding for a header layout with a title text view and a value text view, plus one
 * bindable AnalysisHeader variable. Subclasses receive both views already resolved and implement
 * the setter described below.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.AnalysisHeader;

public abstract class AnalysisHeaderBinding extends ViewDataBinding {
    /**
     * Holds the header last given to the setter; being bindable, a change can be announced to
     * observers under its own property id.
     */
    @Bindable
    public AnalysisHeader mAnalysisHeader;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public AnalysisHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
    /**
     * Implementations store the value in mAnalysisHeader and schedule a rebind. Null is accepted.
     */
    public abstract void setAnalysisHeader(@Nullable AnalysisHeader analysisHeader);
}
