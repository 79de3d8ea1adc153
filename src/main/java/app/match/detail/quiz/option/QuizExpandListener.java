/*
 * Callback that handles a quiz header opening; it receives the expansion layout, the option
 * adapter, the quiz and the item's list position.
 */
package app.match.detail.quiz.option;

import app.betting.dialog.SelectableAdapter;

import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;

public interface QuizExpandListener {
    void onQuizExpanded(ExpansionLayout expansionLayout, SelectableAdapter selectableAdapter, MatchQuiz matchQuiz, int itemPosition);
}
