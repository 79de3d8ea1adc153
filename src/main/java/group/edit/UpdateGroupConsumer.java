package group.edit;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;

/**
 * Same handling as updateGroup's inline success callback. OK results go to showUpdateSuccess and
 * others to showUpdateError, each only while presenter.view is non-null.
 */
public final class UpdateGroupConsumer<T> implements f_2 {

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
            v0.a.a.a(presenter.tag).b(result.getDescription());
        }
    }

    public UpdateGroupConsumer(GroupEditPresenter presenter) {
        this.presenter = presenter;
    }
}
