/*
 * Callbacks the quiz presenter and its consumers make on the screen: load and request errors with
 * code and description, the loaded quiz list, one row's option result with its layout and adapter,
 * and the user.
 */
package app.match.detail.quiz;

import app.base.BaseView;
import app.betting.dialog.SelectableAdapter;
import app.bus.UserHolder;

import java.util.List;

import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;

public interface QuizView extends BaseView {

    void showLoadError(String code, String description);

    void showRequestError(String code, String description);

    void showQuizList(List<MatchQuiz> result);

    void showOptionSuccess(MatchQuiz result, int position, ExpansionLayout layout, SelectableAdapter adapter);

    void showUser(UserHolder user);
}
