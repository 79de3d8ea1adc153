/*
 * Binds the first row of an exponent table: a fixed label in the first column and the row's first
 * two values in the other two.
 */
package app.match.exponent.row;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TripleTextBinding;

import java.util.List;

import net.galsavo.gaming.R;

public final class ExponentPlatformBinder extends BindingItemAdapter {

  @Override
  public int layoutId() {
    return R.layout.list_match_exponent_data;
  }

  @Override
  public void bind(ViewDataBinding binding, Object item, int position) {
    TripleTextBinding b = (TripleTextBinding) binding;

    // The row must hold at least two CharSequence entries; a shorter list throws
    // IndexOutOfBoundsException.
    List<?> nodes = (List<?>) item;
    b.firstText.setText("\u5e73\u53f0");
    b.secondText.setText((CharSequence) nodes.get(0));
    b.thirdText.setText((CharSequence) nodes.get(1));
  }
}
