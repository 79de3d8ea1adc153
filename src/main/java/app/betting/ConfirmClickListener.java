/*
 * Handles the confirm button of the order input panel. A collapsed panel is cleared and opened; an
 * open panel closes only when the entered amount reaches the minimum from UserPreferences, and
 * otherwise a toast names that minimum.
 */
package app.betting;

import android.text.Editable;
import android.view.View;

import app.bus.ToastHelper;
import app.generated.binding.UserPreferences;
import app.ui.binding.PushOrderBinding;
import kotlin.text.StringsKt;

public final class ConfirmClickListener implements View.OnClickListener {
    public final OrderBinding presenter;
    public final PushOrderBinding binding;

    public ConfirmClickListener(OrderBinding presenter, PushOrderBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        if (!binding.expansionLayout.expanded) {
            // Opening starts from an empty field, so an earlier value is not reused.
            binding.inputEdit.setText("");
            binding.expansionLayout.toggle(true);
        } else {
            Editable text = binding.inputEdit.getText();
            // A null Editable counts as blank and gets the same minimum-amount toast.
            if (StringsKt.isBlank(text != null ? text : "")) {
                ToastHelper itemCallback = presenter.itemCallback;
                if (itemCallback != null) {
                    itemCallback.showToast("钻石数不能少于" + UserPreferences.INSTANCE.getMinDiamond2());
                }
            } else {
                // Both sides are parsed as doubles. With a minimum of "10", "9.5" shows the toast
                // and "10" closes the panel; text that does not parse throws
                // NumberFormatException.
                if (Double.parseDouble(String.valueOf(binding.inputEdit.getText()))
                        >= Double.parseDouble(UserPreferences.INSTANCE.getMinDiamond2())) {
                    binding.expansionLayout.toggle(true);
                } else {
                    // The toast is skipped when no callback is set on the presenter.
                    ToastHelper itemCallback = presenter.itemCallback;
                    if (itemCallback != null) {
                        itemCallback.showToast("钻石数不能少于" + UserPreferences.INSTANCE.getMinDiamond2());
                    }
                }
            }
        }
    }
}
