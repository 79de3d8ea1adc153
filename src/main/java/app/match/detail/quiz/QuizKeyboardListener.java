/*
 * Drives the custom single keyboard for the quiz amount. On commit, the editable is replaced by
 * the user's number, or "0" when there is no user. On done, a blank entry or one below the stored
 * minimum shows the toast naming the minimum. An entry at or above the minimum sets the shared
 * flag, saves the raw text on the quiz, reformats the input to two decimals and toggles the
 * layout.
 */
package app.match.detail.quiz;

import android.text.Editable;

import kotlin.jvm.internal.Ref;

import app.generated.binding.UserPreferences;
import app.ui.binding.MatchQuizFormBinding;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.widgets.keyboard.SingleKeyboard;
import kotlin.text.StringsKt;

public final class QuizKeyboardListener implements SingleKeyboard.SingleKeyboardListener {

    public final Ref.BooleanRef flag;

    public final MatchQuiz quiz;

    public final MatchQuizItem item;

    public final MatchQuizFormBinding binding;

    @Override
    public void onTextCommit(Editable editable) {
        editable.clear();
        if (item.user != null) {
            editable.insert(0, item.user.getNumber());
        } else {
            editable.insert(0, "0");
        }
    }

    @Override
    public void onDone() {
        CharSequence text = binding.answerInput.getText();
        if (StringsKt.isBlank(text == null ? "" : text)) {
            if (item.clickHandler != null) {
                item.clickHandler.showToast("钻石数不能少于" + UserPreferences.INSTANCE.getMinDiamond2());
            }
        } else {
            // Both sides are parsed as double, so non-numeric text throws
            // NumberFormatException. Example: entry 50 with minimum 100 shows the toast; 100
            // passes.
            if (Double.parseDouble(String.valueOf(binding.answerInput.getText())) >= Double.parseDouble(UserPreferences.INSTANCE.getMinDiamond2())) {
                // The shared flag stops the expansion listener from overwriting the input with the
                // quiz's stored number on its next change called with false.
                flag.element = true;
                if (quiz != null) {
                    quiz.setNumber(String.valueOf(binding.answerInput.getText()));
                }
                // This reparses the text saved just above, so the quiz keeps the unformatted entry
                // while the input shows it with two decimals.
                binding.answerInput.setText(CommonUtils.formatNumber(Double.parseDouble(String.valueOf(binding.answerInput.getText())), "0.00"));
                binding.expansionLayout.toggle(true);
            }else {
                if (item.clickHandler != null) {
                    item.clickHandler.showToast("钻石数不能少于" + UserPreferences.INSTANCE.getMinDiamond2());
                }
            }
        }
    }

    public QuizKeyboardListener(
            MatchQuizItem item, MatchQuizFormBinding binding, Ref.BooleanRef flag, MatchQuiz quiz) {
        this.item = item;
        this.binding = binding;
        this.flag = flag;
        this.quiz = quiz;
    }
}
