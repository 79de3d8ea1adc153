/*
 * Binds a title row of an exponent table, showing the row's first three values in three text
 * fields.
 */
package app.match.exponent.row;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ThreeTextBinding2;

import java.util.List;

import net.galsavo.gaming.R;

public final class ExponentTitleBinder extends BindingItemAdapter {

  @Override
  public int layoutId() {
    return R.layout.list_match_exponent_header;
  }

  @Override
  public void bind(ViewDataBinding binding, Object item, int position) {
    ThreeTextBinding2 b = (ThreeTextBinding2) binding;

    // The row needs at least three CharSequence entries; fewer throws IndexOutOfBoundsException.
    List<?> nodes = (List<?>) item;
    b.firstText.setText((CharSequence) nodes.get(0));
    b.secondText.setText((CharSequence) nodes.get(1));
    b.thirdText.setText((CharSequence) nodes.get(2));
  }
}
