/*
 * Supplies the layout for Divider rows. bind only casts the binding and the item, so the row shows
 * whatever the layout itself draws.
 */
package app.match.prediction;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.PlaceholderBaseBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Divider;

public final class DividerBinder extends BindingItemAdapter {

  @Override
  public int layoutId() {
    return R.layout.view_divider_item7;
  }

  @Override
  public void bind(ViewDataBinding binding, Object item, int position) {
    PlaceholderBaseBinding b = (PlaceholderBaseBinding) binding;

    Divider divider = (Divider) item;
  }
}
