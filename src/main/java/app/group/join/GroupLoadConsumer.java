/*
 * Success callback for the group presenter's RxJava streams. A result reporting OK hands its data
 * to the attached view as a Group. Any other result sends its code and description to the view and
 * logs the description as a warning.
 */
package app.group.join;

import net.galsavo.gaming.data.entities.Group;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class GroupLoadConsumer<T> implements Consumer {
    public final GroupPresenterImpl presenter;

    @Override
    public void accept(Object o) {
        Result it = (Result) o;
        if (it.OK()) {
            GroupView view = this.presenter.view;
            if (view != null) {
                // The data must be a Group, or the cast throws.
                view.showGroup((Group)it.getData());
            }
        } else {
            GroupView view = this.presenter.view;
            if (view != null) {
                view.showError(it.getCode(), it.getDescription());
            }

            Logger.tag(this.presenter.tag).warn(it.getDescription());
        }

    }

    public GroupLoadConsumer(GroupPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
