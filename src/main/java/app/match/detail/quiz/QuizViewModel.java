/*
 * A SelectableAdapter that owns its own SelectionState and turns selection on when constructed.
 */
package app.match.detail.quiz;

import app.betting.dialog.SelectableAdapter;
import app.betting.dialog.selection.SelectionState;

public final class QuizViewModel extends SelectableAdapter {

    public final SelectionState state = new SelectionState();

    public QuizViewModel() {
        state.enabled = true;
    }
}
