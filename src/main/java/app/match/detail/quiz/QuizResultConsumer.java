/*
 * Handles the response to a quiz option request for one row. On success, showOptionSuccess
 * receives the returned quiz, the row position, its expansion layout and its option adapter so the
 * view can update that row. Otherwise, the description is logged as a warning under the
 * presenter's tag and showRequestError receives the response's code and description. The
 * presenter's view is read at delivery time, so nothing is shown after detach.
 */
package app.match.detail.quiz;

import app.betting.dialog.SelectableAdapter;

import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class QuizResultConsumer<T> implements Consumer<Result<MatchQuiz>> {

    public final QuizPresenter presenter;

    public final int position;

    public final ExpansionLayout layout;

    public final SelectableAdapter adapter;

    @Override
    public void accept(Result<MatchQuiz> result) {
        if (result.OK()) {
            if (presenter.view != null) {
                presenter.view.showOptionSuccess(result.getData(), position, layout, adapter);
            }
        } else {
            Logger.tag(presenter.logTag).warn(result.getDescription());
            if (presenter.view != null) {
                presenter.view.showRequestError(result.getCode(), result.getDescription());
            }
        }
    }

    public QuizResultConsumer(QuizPresenter presenter, int position, ExpansionLayout layout,
            SelectableAdapter adapter) {
        this.presenter = presenter;
        this.position = position;
        this.layout = layout;
        this.adapter = adapter;
    }
}
