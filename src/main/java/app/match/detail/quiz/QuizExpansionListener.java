/*
 * Fills the answer input on an expansion change called with false, unless the shared flag says a
 * valid entry was just confirmed. The keyboard listener sets that flag, and a call with true
 * clears it. Without the flag, the input shows the quiz's saved number formatted with the "0.00"
 * pattern, or "0.00" when no number is stored.
 */
package app.match.detail.quiz;

import kotlin.jvm.internal.Ref;

import app.ui.binding.MatchQuizFormBinding;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;

public final class QuizExpansionListener implements ExpansionLayout.OnExpansionChangeListener {

    public final MatchQuizFormBinding binding;

    public final MatchQuiz quiz;

    public final Ref.BooleanRef flag;

    @Override
    public final void onExpansionChanged(ExpansionLayout layout, boolean bindForm) {
        if (bindForm) {
            flag.element = false;
        } else if (!flag.element) {
            if (quiz.getNumber() != null && quiz.getNumber().length() > 0) {
                binding.answerInput.setText(CommonUtils.formatNumber(Double.parseDouble(quiz.getNumber()), "0.00"));
            } else {
                binding.answerInput.setText("0.00");
            }
        }
    }

    public QuizExpansionListener(Ref.BooleanRef flag, MatchQuiz quiz, MatchQuizFormBinding binding) {
        this.flag = flag;
        this.quiz = quiz;
        this.binding = binding;
    }
}
