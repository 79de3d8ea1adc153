/*
 * Recomputes the payout whenever the amount field changes. The amount times the odds of the
 * order's selected option is shown in secondText and passed, with the formatted amount, to the
 * presenter's submit listener. An empty field reports 0.00 for all three values.
 */
package app.betting;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.PushOrderBinding;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.NewsDetail;

public final class OddsTextWatcher implements TextWatcher {
    public final OrderBinding presenter;
    public final PushOrderBinding binding;
    public final NewsDetail.PushOrder order;

    public OddsTextWatcher(OrderBinding presenter, PushOrderBinding binding, NewsDetail.PushOrder order) {
        this.presenter = presenter;
        this.binding = binding;
        this.order = order;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selected option is found by parsing order.getSelect() as an index into getOption().
        // For example, amount "10", select "1" and odds "1.5" on option 1 give 15, formatted with
        // the 0.00 pattern. Non-numeric text throws NumberFormatException.
        if (s.toString().length() > 0) {
            binding.secondText.setText(CommonUtils.formatNumber(
                    Double.valueOf(Double.parseDouble(s.toString())
                            * Double.parseDouble(order.getOption().get(Integer.parseInt(order.getSelect())).getOdds())),
                    "0.00"));
            OrderBinding.OrderSubmitListener listener = presenter.listener;
            if (listener != null) {
                // The same product is passed twice, in the third and fourth argument slots; the
                // listener is skipped when none is set.
                listener.onSubmit(
                        order,
                        CommonUtils.formatNumber(Double.parseDouble(s.toString()), "0.00"),
                        CommonUtils.formatNumber(Double.parseDouble(s.toString())
                                * Double.parseDouble(order.getOption().get(Integer.parseInt(order.getSelect())).getOdds()),
                                "0.00"),
                        CommonUtils.formatNumber(Double.parseDouble(s.toString())
                                * Double.parseDouble(order.getOption().get(Integer.parseInt(order.getSelect())).getOdds()),
                                "0.00"));
            }
        } else {
            binding.secondText.setText("0.00");
            OrderBinding.OrderSubmitListener listener = presenter.listener;
            if (listener != null) {
                listener.onSubmit(order, "0.00", "0.00", "0.00");
            }
        }
    }

    /**
     * Only the final text matters, so the other two callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
