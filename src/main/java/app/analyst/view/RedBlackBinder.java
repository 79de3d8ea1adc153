/*
 * Binds one entry of a ball record's nested list: its ysum string, parsed as an integer, picks one
 * of two image resources.
 */
package app.analyst.view;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ImageBinding2;

import net.galsavo.gaming.data.entities.RedBlack;

public final class RedBlackBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return 2131493036;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object it, int position) {
        ImageBinding2 imageBinding = (ImageBinding2) binding;
        RedBlack redBlack = (RedBlack) it;
        // A null or empty ysum sets no image, so a reused view keeps its earlier one. "2" picks
        // the first resource and "0" or "-1" picks the second. A non-numeric value throws
        // NumberFormatException from parseInt.
        if (redBlack.getYsum() != null && redBlack.getYsum().length() > 0) {
            if (Integer.parseInt(redBlack.getYsum()) >= 1) {
                imageBinding.image.setImageResource(2131230822);
            } else if (Integer.parseInt(redBlack.getYsum()) <= 0) {
                imageBinding.image.setImageResource(2131230821);
            }
        }
    }
}
