/*
 * Binds one income row: the first text gets the content with a percent sign, and the type string
 * picks one of three fixed captions for the second text.
 */
package app.analyst.view;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TwoTextBinding;

import net.galsavo.gaming.data.entities.Income;

public final class IncomeBinder
extends BindingItemAdapter<ViewDataBinding, Income> {
    @Override
    public int layoutId() {
        return 2131493093;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Income it, int position) {
        TwoTextBinding textBinding = (TwoTextBinding)binding;
        Income income = (Income)it;
        // Content "12.5" shows as "12.5%".
        textBinding.firstText.setText(income.getContent() + "%");
        // String switch: an unmatched type leaves the second text as it was, and a null type
        // throws NullPointerException.
        switch (income.getType())
        {
            case "ANALYST_LOW_INCOME":
                textBinding.secondText.setText((CharSequence)"低赔收益率");
                break;
            case "ANALYST_HIGH_INCOME":
                textBinding.secondText.setText((CharSequence)"高赔收益率");
                break;
            case "ANALYST_CUMULATIVE_INCOME":
                textBinding.secondText.setText((CharSequence)"累计收益率");
                break;
        }


    }
}
