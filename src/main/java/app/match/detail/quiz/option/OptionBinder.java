/*
 * Binds one quiz answer option row. The checkbox is shown or hidden by a flag fixed at
 * construction, and a tap goes to an OptionClickListener that flips the option and reports it to
 * this binder's shared listener.
 */
package app.match.detail.quiz.option;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.OptionBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.NewsDetail;

public final class OptionBinder extends BindingItemAdapter {
    public final boolean hideCheckbox;
    /**
     * Read by each row's click listener at tap time; when null, taps still toggle the option but
     * nothing is reported.
     */
    public final OptionCheckListener listener;

    public OptionBinder(OptionCheckListener optionCheckListener, boolean hideCheckbox2) {
        this.listener = optionCheckListener;
        this.hideCheckbox = hideCheckbox2;
    }

    @Override // app.bus.BindingItemAdapter
    public void bind(ViewDataBinding binding, Object item, int position) {
        OptionBinding itemBinding = (OptionBinding) binding;
        NewsDetail.Option option = (NewsDetail.Option) item;
        itemBinding.setOption(option);
        if (this.hideCheckbox) {
            // 8 is View.GONE, so the hidden checkbox takes no space; 0 below is View.VISIBLE.
            itemBinding.checkBox.setVisibility(8);
        } else {
            itemBinding.checkBox.setVisibility(0);
        }
        // Removing any change listener first keeps one left on a recycled view from firing when
        // setChecked applies this option's state.
        itemBinding.checkBox.setOnCheckedChangeListener(null);
        itemBinding.checkBox.setChecked(option.isChecked());
        itemBinding.checkBox.setOnClickListener(new OptionClickListener(this, option));
    }

    @Override // app.bus.BindingItemAdapter
    public int layoutId() {
        return R.layout.list_match_quiz_item;
    }
}
