/*
 * Declares the abstract binding for a layout with four name text views and one bindable header
 * record. The concrete subclass passes in the views and implements the setter, which stores the
 * record and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.AnalysisRecordHeader;

public abstract class AnalysisRecordHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView name1Text;
    @NonNull
    public final TextView name2Text;
    @NonNull
    public final TextView name3Text;
    @NonNull
    public final TextView name4Text;

    @Bindable
    public AnalysisRecordHeader mAnalysisRecordHeader;

    /**
     * The views arrive in the order name1, name3, name2, name4, but each one is assigned to its
     * matching field, so callers must pass them in exactly this order.
     */
    public AnalysisRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView name1Text, TextView name3Text, TextView name2Text,
                                       TextView name4Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name1Text = name1Text;
        this.name2Text = name2Text;
        this.name3Text = name3Text;
        this.name4Text = name4Text;
    }

    public abstract void setAnalysisRecordHeader(@Nullable AnalysisRecordHeader analysisRecordHeader);
}
