/*
 * Reacts to a quiz header opening. If the quiz's option adapter already holds options, it expands
 * the layout itself; otherwise it passes the layout, adapter, quiz and position to the host's
 * QuizExpandListener. A header that closes is ignored.
 */
package app.match.detail.quiz.option;

import app.betting.dialog.SelectableAdapter;

import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.widgets.expansion.ExpansionHeader;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;

public final class QuizHeaderListener implements ExpansionHeader.ExpansionListener {
    public final QuizOptionsItem host;
    public final SelectableAdapter adapter;
    public final MatchQuiz quiz;
    public final int position;

    public QuizHeaderListener(QuizOptionsItem quizOptionsItem, SelectableAdapter selectableAdapter, MatchQuiz matchQuiz, int i) {
        this.host = quizOptionsItem;
        this.adapter = selectableAdapter;
        this.quiz = matchQuiz;
        this.position = i;
    }

    @Override // net.galsavo.gaming.widgets.expansion.ExpansionHeader.ExpansionListener
    public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean open) {
        if (open) {
            // Options already loaded: expand right away, otherwise let the listener load them.
            if (this.adapter.getItemCount() > 1) {
                if (expansionLayout != null) {
                    expansionLayout.expand(false);
                    return;
                }
                return;
            }
            // The host's listener is read when the event arrives, so it may be set after this
            // object is built; if it is null, opening an unloaded quiz does nothing.
            QuizExpandListener listener = this.host.optionListener;
            if (listener != null) {
                listener.onQuizExpanded(expansionLayout, this.adapter, this.quiz, this.position);
            }
        }
    }
}
