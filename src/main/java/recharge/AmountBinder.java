/*
 * Binds an Amount into an AmountRowBinding row for the list_pay_diamond_item layout. It styles the
 * row by selection and shows the diamond count and the price. The context is used only to resolve
 * colour resources.
 */
package recharge;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.AmountRowBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Amount;

public final class AmountBinder extends BindingItemAdapter<ViewDataBinding, Amount> {
    public final Context context;

    @Override
    public int layoutId() {
        return R.layout.list_pay_diamond_item;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Amount item, int position) {
        AmountRowBinding v = ((AmountRowBinding)binding);
        Amount amount = (Amount)item;

        // Selected rows get the selected frame and white value text, and all others the default
        // frame and textGray. Both branches set both properties, so a reused row never keeps a
        // stale style.
        if (amount.isSelected()) {
            v.container.setBackgroundResource(R.drawable.frame_shape_selected);
            v.valueText.setTextColor(ContextCompat.getColor(this.context, R.color.white));
        } else {
            v.container.setBackgroundResource(R.drawable.frame_shape_default);
            v.valueText.setTextColor(ContextCompat.getColor(this.context, R.color.textGray));
        }

        // For an Amount with 60 diamonds and money 6, this shows "60钻石" and "售价6元".
        v.valueText.setText(amount.getDiamond() + "钻石");
        v.labelText.setText("售价"+ amount.getMoney() + "元");
    }

    public AmountBinder(Context context) {
        this.context = context;
    }
}
