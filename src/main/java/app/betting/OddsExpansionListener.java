/*
 * Keeps the amount field in step with the order as the input panel opens or closes. A collapse
 * resets the field to the order's stored number, or to 0.00 when there is none. It skips this
 * reset when suppressFlag was set just before, as KeyboardCallback does. Opening the panel clears
 * the flag, so the next plain collapse restores the value again.
 */
package app.betting;

import app.ui.binding.PushOrderBinding;
import app.util.CommonUtils;

import kotlin.jvm.internal.Ref;

import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;

public class OddsExpansionListener implements ExpansionLayout.OnExpansionListener {
    public final Ref.BooleanRef suppressFlag;
    public final NewsDetail.PushOrder order;
    public final PushOrderBinding binding;

    public OddsExpansionListener(Ref.BooleanRef suppressFlag, NewsDetail.PushOrder order, PushOrderBinding binding) {
        this.suppressFlag = suppressFlag;
        this.order = order;
        this.binding = binding;
    }

    @Override
    public final void onExpansionChanged(ExpansionLayout panel, boolean expanded) {
        if (!expanded) {
            if (!suppressFlag.element) {
                String number = order.getNumber();
                // A null or empty number shows 0.00 rather than being parsed.
                if (number != null && number.length() > 0) {
                    binding.inputEdit.setText(
                            CommonUtils.formatNumber(Double.valueOf(Double.parseDouble(number)), "0.00"));
                } else {
                    binding.inputEdit.setText("0.00");
                }
            }
        } else {
            // Resetting here limits the suppression to the single collapse that follows a
            // confirmed entry.
            suppressFlag.element = false;
        }
    }
}
