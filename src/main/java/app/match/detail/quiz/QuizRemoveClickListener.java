/*
 * Removes the bound quiz from the adapter's item list on tap, then notifies the select listener
 * and refreshes the affected adapter rows.
 */
package app.match.detail.quiz;

import android.view.View;

import java.util.List;

import net.galsavo.gaming.data.entities.MatchQuiz;

/**
 * list.remove relies on MatchQuiz.equals. The select callback and notifications run only when the
 * quiz is in the adapter's items.
 */
public final class QuizRemoveClickListener implements View.OnClickListener {

    public final MatchQuizItem item;

    public final MatchQuiz quiz;

    public final int position;

    @Override
    public final void onClick(View view) {
        List<Object> list = (List<Object>) item.getAdapter().getItems();

        boolean removed = list.remove(quiz);
        if (removed) {
            if (item.selectListener != null) {
                item.selectListener.onQuizSelected(quiz);
            }
            item.getAdapter().notifyItemRemoved(position);
            // Rows after the removed one shift up, so their range is rebound; position is the
            // value fixed at construction. Example: if getItemCount returns 5 and position is 2,
            // the three rows starting at 2 are rebound.
            item.getAdapter().notifyItemRangeChanged(position, item.getAdapter().getItemCount() - position);
        }

    }

    public QuizRemoveClickListener(MatchQuizItem item, MatchQuiz quiz, int position) {
        this.item = item;
        this.quiz = quiz;
        this.position = position;
    }
}
