/*
 * Callback that reports a whole match quiz as checked or unchecked.
 */
package app.match.detail.quiz.option;

import net.galsavo.gaming.data.entities.MatchQuiz;

public interface QuizCheckListener {
    void onQuizChecked(MatchQuiz matchQuiz, boolean checked);
}
