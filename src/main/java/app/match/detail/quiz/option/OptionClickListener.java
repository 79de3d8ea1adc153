/*
 * Handles a tap on an option's checkbox by flipping the option's checked flag and passing the
 * option and its new state to the binder's listener.
 */
package app.match.detail.quiz.option;

import android.view.View;

import net.galsavo.gaming.data.entities.NewsDetail;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionBinder binder;
    public final NewsDetail.Option option;

    public OptionClickListener(OptionBinder optionBinder, NewsDetail.Option option2) {
        this.binder = optionBinder;
        this.option = option2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsDetail.Option option2 = this.option;
        if (option2 != null) {
            // The model flips before the callback, so the listener gets the new value; for
            // example, a false flag becomes true and true is reported.
            option2.setChecked(!option2.isChecked());
            OptionCheckListener listener = this.binder.listener;
            if (listener != null) {
                listener.onOptionChecked(this.option, this.option.isChecked());
            }
        }
    }
}
