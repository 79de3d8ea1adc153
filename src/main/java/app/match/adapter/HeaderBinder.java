/*
 * Binds a Header item to a single text row by showing its title in the caption's text view.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.CaptionBinding2;

import net.galsavo.gaming.data.entities.Header;

public final class HeaderBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493170);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
      CaptionBinding2 binding = (CaptionBinding2) viewBinding;
      Header data = (Header) item;

      binding.textView.setText(data.getTitle());

    }

}
