/*
 * Delivers the result of a support request to the chat view. An OK result's data is cast to
 * SupportCount and passed on with the two team values fixed at construction. Any other result
 * shows a support error and logs its description as a warning.
 */
package chat.mvp;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.SupportCount;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class SupportResultConsumer<T> implements Consumer {
    public final ChatPresenter presenter;

    /**
     * These are not read from the Result; they are passed unchanged to showSupport.
     */
    public final int firstTeam;

    public final int secondTeam;

    public SupportResultConsumer(ChatPresenter presenter, int firstTeam, int secondTeam) {
        super();
        this.presenter = presenter;
        this.firstTeam = firstTeam;
        this.secondTeam = secondTeam;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            final ChatView view = presenter.view;
            if (view != null) {
                view.showSupport((SupportCount) result.getData(), firstTeam, secondTeam);
            }
        } else {
            final ChatView view2 = presenter.view;
            if (view2 != null) {
                view2.showSupportError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.TAG).warn(result.getDescription());
        }
    }
}
