/*
 * Reacts to the custom keyboard for the order amount field. onDone checks the typed amount against
 * the minimum from UserPreferences. When the amount passes, it stores the amount on the order,
 * reformats the field and closes the panel. onTextCommit replaces the buffer with the user's
 * number. suppressFlag tells an expansion listener holding the same reference not to overwrite the
 * field during this collapse.
 */
package app.betting;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.bus.ToastHelper;
import app.generated.binding.UserPreferences;
import app.ui.binding.PushOrderBinding;
import app.util.CommonUtils;

import kotlin.jvm.internal.Ref;

import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.widgets.keyboard.SingleKeyboard;
import kotlin.text.StringsKt;

public final class KeyboardCallback implements SingleKeyboard.SingleKeyboardListener {
    public final OrderBinding presenter;
    public final PushOrderBinding binding;
    public final Ref.BooleanRef suppressFlag;
    public final NewsDetail.PushOrder order;

    public KeyboardCallback(OrderBinding presenter, PushOrderBinding binding, Ref.BooleanRef suppressFlag,
            NewsDetail.PushOrder order) {
        this.presenter = presenter;
        this.binding = binding;
        this.suppressFlag = suppressFlag;
        this.order = order;
    }

    @Override
    public void onDone() {
        CharSequence text = binding.inputEdit.getText();
        // Null text counts as blank and gets the minimum-amount toast.
        if (StringsKt.isBlank(text == null ? "" : text)) {
            ToastHelper itemCallback = presenter.itemCallback;
            if (itemCallback != null) {
                itemCallback.showToast("钻石数不能少于" + UserPreferences.INSTANCE.getMinDiamond2());
            }
        } else if (Double.parseDouble(String.valueOf(binding.inputEdit.getText()))
                >= Double.parseDouble(UserPreferences.INSTANCE.getMinDiamond2())) {
            // Set before toggling so that the collapse callback sees it and keeps the freshly
            // formatted value, instead of restoring the order's stored number.
            suppressFlag.element = true;
            if (order != null) {
                // The order keeps the raw typed text; only the field shows the form formatted with
                // the 0.00 pattern.
                order.setNumber(String.valueOf(binding.inputEdit.getText()));
            }
            AppCompatEditText input = binding.inputEdit;
            // The field is parsed again here rather than reusing the earlier parse; both parses
            // read the same text.
            input.setText(CommonUtils.formatNumber(
                    Double.valueOf(Double.parseDouble(String.valueOf(input.getText()))), "0.00"));
            binding.expansionLayout.toggle(true);
        } else {
            ToastHelper itemCallback = presenter.itemCallback;
            if (itemCallback != null) {
                itemCallback.showToast("钻石数不能少于" + UserPreferences.INSTANCE.getMinDiamond2());
            }
        }
    }

    @Override
    public void onTextCommit(Editable text) {
        // Clearing first means the inserted number replaces whatever was typed instead of
        // extending it.
        text.clear();
        User user = presenter.user;
        if (user != null) {
            text.insert(0, user.getNumber());
        } else {
            // With no user loaded, the field falls back to 0.
            text.insert(0, "0");
        }
    }
}
