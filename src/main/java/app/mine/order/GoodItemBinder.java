/*
 * Binds one Good into a list row: it hands the Good to the data binding, then picks the row's
 * state icon from the Good's state string.
 */
package app.mine.order;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.GoodItemBinding;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.Good;

public final class GoodItemBinder extends BindingItemAdapter {

    public GoodItemBinder() {
    }

    @Override public int layoutId() {
        return 2131493127;
    }

    @Override public void bindItem(final ViewDataBinding binding,
        final Object data,
        final int position) {
        GoodItemBinding bind = (GoodItemBinding) binding;
        final Good good = (Good) data;

        bind.setGood(good);

        // Only states "0", "1" and "2" set an icon. Any other state leaves the recycled row's
        // earlier image, and a null state throws NullPointerException from the string switch.
        switch (good.getState()) {
            case "0":
                bind.stateIcon.setImageResource(2131231223);
                break;
            case "1":
                bind.stateIcon.setImageResource(2131231223);
                break;
            case "2":
                // The actual value must parse as an int, or NumberFormatException is thrown; for
                // example "3" picks the first icon, while "0" or "-1" pick the second.
                if (Integer.parseInt(good.getActual()) > 0) {
                    bind.stateIcon.setImageResource(2131231225);
                } else {
                    bind.stateIcon.setImageResource(2131231220);
                }
                break;
        }
    }
}
