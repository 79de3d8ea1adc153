/*
 * Binds a ScheduleHeader item to a one-text row by copying its title into the text view.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TextBaseBinding;

import net.galsavo.gaming.data.entities.ScheduleHeader;

public final class ScheduleHeaderBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493324);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        TextBaseBinding binding = (TextBaseBinding) viewBinding;
        ScheduleHeader data = (ScheduleHeader) item;
        binding.textView.setText(data.getTitle());

    }

}
