/*
 * Opens a new QuizDialog on each tap, built from the host item's context; that context is the only
 * thing taken from the host.
 */
package app.match.detail.quiz.option;

import android.view.View;

import app.betting.dialog.QuizDialog;

public final class QuizInfoClickListener implements View.OnClickListener {
    public final QuizOptionsItem host;

    public QuizInfoClickListener(QuizOptionsItem quizOptionsItem) {
        this.host = quizOptionsItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        new QuizDialog(this.host.context).show();
    }
}
