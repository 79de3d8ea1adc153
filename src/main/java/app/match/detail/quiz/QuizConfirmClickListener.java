/*
 * Handles the confirm tap on a quiz answer form. When the expansion layout is open, it checks the
 * typed amount against the stored minimum and collapses the layout only if the amount passes;
 * otherwise it shows the toast naming the minimum. When the layout is closed, it clears the input
 * and opens the layout.
 */
package app.match.detail.quiz;

import android.text.Editable;
import android.view.View;

import app.generated.binding.UserPreferences;
import app.ui.binding.MatchQuizFormBinding;
import kotlin.text.StringsKt;

public final class QuizConfirmClickListener implements View.OnClickListener {

    public final MatchQuizFormBinding binding;

    public final MatchQuizItem item;

    @Override
    public final void onClick(View view) {
        if (binding.expansionLayout.expanded) {
            Editable text = binding.answerInput.getText();
            // A null Editable counts as blank, so an empty or whitespace-only input gets the toast
            // instead of a parse attempt.
            if (StringsKt.isBlank(text != null ? text : "")) {
                if (item.clickHandler != null) {
                    item.clickHandler.showToast("钻石数不能少于" + UserPreferences.INSTANCE.getMinDiamond2());
                }
            } else {
                // An amount equal to the minimum passes. Text that is not a number throws.
                if (Double.parseDouble(String.valueOf(binding.answerInput.getText())) >= Double.parseDouble(UserPreferences.INSTANCE.getMinDiamond2())) {
                    binding.expansionLayout.toggle(true);
                }else{
                    if (item.clickHandler != null) {
                        item.clickHandler.showToast("钻石数不能少于" + UserPreferences.INSTANCE.getMinDiamond2());
                    }
                }

            }
        } else {
            // Clearing before the toggle means the form always opens on an empty input.
            binding.answerInput.setText("");
            binding.expansionLayout.toggle(true);
        }


    }

    public QuizConfirmClickListener(MatchQuizItem item, MatchQuizFormBinding binding) {
        this.item = item;
        this.binding = binding;
    }
}
