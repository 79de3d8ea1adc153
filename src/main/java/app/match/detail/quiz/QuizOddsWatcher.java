/*
 * Recomputes the quiz payout each time the amount text changes. A non-empty amount is multiplied
 * by the odds of the option at the quiz's selected index. The result is shown in the title view
 * with two decimals and passed to the bet listener, along with the amount at one decimal. Empty
 * text shows 0.00 and reports zeros. The first two TextWatcher callbacks do nothing.
 */
package app.match.detail.quiz;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.MatchQuizFormBinding;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.MatchQuiz;

public final class QuizOddsWatcher implements TextWatcher {

    public final MatchQuizItem item;

    public final MatchQuiz quiz;

    public final MatchQuizFormBinding binding;

    public QuizOddsWatcher(MatchQuizItem item, MatchQuizFormBinding binding, MatchQuiz quiz) {
        this.item = item;
        this.binding = binding;
        this.quiz = quiz;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only emptiness is checked, so non-numeric text makes parseDouble throw; the value of
        // isSelected is used directly as the option index.
        if (editable.toString().length() > 0) {
            binding.titleView.setText(
                    CommonUtils.formatNumber(Double.parseDouble(editable.toString()) *
                            Double.parseDouble(quiz.getOption().get(quiz.isSelected()).getOdds()), "0.00"));
            if (item.betListener != null) {
                // The same payout string is passed twice, as the third and fourth arguments.
                item.betListener.onBet(quiz, String.format("%.1f",
                        Double.parseDouble(editable.toString())),
                        CommonUtils.formatNumber(Double.parseDouble(editable.toString()) *
                                Double.parseDouble(quiz.getOption().get(quiz.isSelected()).getOdds()), "0.00"), CommonUtils.formatNumber(Double.parseDouble(editable.toString()) *
                                Double.parseDouble(quiz.getOption().get(quiz.isSelected()).getOdds()), "0.00"));
            }
        } else {
            binding.titleView.setText("0.00");
            if (item.betListener != null) {
                item.betListener.onBet(quiz, "0.00", "0.00","0.00");
            }
        }
    }
}
