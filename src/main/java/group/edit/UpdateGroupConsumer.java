/*
 * Handles a Result<String> from a group update on behalf of a presenter. An OK result shows its
 * description through the presenter's view. Any other result shows its code and description, and
 * its description is logged under the presenter's tag.
 */
package group.edit;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class UpdateGroupConsumer<T> implements Consumer {

    public final GroupEditPresenter presenter;


    @Override
    public void accept(Object o) {
        Result<String> result = (Result<String>) o;
        if (result.OK()) {
            if (presenter.view != null)
                presenter.view.showUpdateSuccess(result.getDescription());
        } else {
            if (presenter.view != null) {
                presenter.view.showUpdateError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.tag).warn(result.getDescription());
        }
    }

    public UpdateGroupConsumer(GroupEditPresenter presenter) {
        this.presenter = presenter;
    }
}
