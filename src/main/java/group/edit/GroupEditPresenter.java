/*
 * Loads and updates one group's details through the repository's remote API and reports the
 * outcome to an attached GroupEditView. Each public call builds a stream from the API, subscribes
 * with a success consumer and an error consumer, and adds the subscription to a shared
 * CompositeDisposable. The view field is null until a caller sets it and again after detach, so
 * every callback checks it before use. Detach also disposes any pending calls.
 */
package group.edit;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.GroupInfo;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class GroupEditPresenter implements BasePresenter {

    /**
     * Assigned from outside after construction; detach sets it back to null.
     */
    public GroupEditView view;

    public final UserRepository repository;

    public final String tag;

    public final CompositeDisposable disposables;

    /**
     * CompositeDisposable.clear disposes every current subscription but keeps the container open,
     * so calls made after detach are still tracked.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }

    @Inject
    public GroupEditPresenter(UserRepository repository) {
        this.repository = repository;
        tag = "GroupEditPresenter";
        disposables = new CompositeDisposable();
    }

    public void updateGroup(String gid, String gName, String notice, String avatar) {
        // The four-argument subscribe takes a result handler, an error handler, a completion
        // action that does nothing and an unbounded request. The disposable is kept so detach can
        // cancel the call.
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.updateGroup(gid, gName, notice, avatar))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Result<String> result = (Result<String>) o;
                        // A successful update passes only the result's description to the view;
                        // its data is never read.
                        if (result.OK()) {
                            if (view != null)
                                view.showUpdateSuccess(result.getDescription());
                        } else {
                            if (view != null) {
                                view.showUpdateError(result.getCode(), result.getDescription());
                            }
                            // A non-OK result goes to the view and is also passed to
                            // the log under the tag with its description.
                            Logger.tag(tag).warn(result.getDescription());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Throwable err = (Throwable) o;
                        if (view != null) {
                            // Any thrown error reaches the view as the fixed pair code "0" and
                            // description "error", because there is no server result to report.
                            view.showUpdateError("0", "error");
                        }
                        Logger.tag(tag).logThrowable(err);
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }

    public void loadGroupDetail(String gid) {
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getGroupDetailInfo(gid))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Result<GroupInfo> result = (Result<GroupInfo>) o;
                        // Unlike updateGroup, a failed detail load is only logged: the view hears
                        // of neither a non-OK result nor a thrown error.
                        if (result.OK()) {
                            if (view != null)
                                view.showGroupInfo(result.getData());
                        } else {
                            Logger.tag(tag).warn(result.getDescription());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Throwable err = (Throwable) o;
                        Logger.tag(tag).logThrowable(err);
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }
}
