/*
 * Loads a talk's member list and changes a member's status through the remote API, reporting each
 * outcome to an attached TalkManageView. Both calls follow one pattern: build the API stream,
 * subscribe with a result consumer and an error consumer, and add the subscription to a shared
 * CompositeDisposable that detach clears. The member list is reordered so that the lord entry
 * comes first and any row with the lord's uid is dropped. The view is assigned from outside and
 * checked for null in every callback.
 */
package talk.manage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class TalkManagePresenter implements TalkManageContract {

    public TalkManageView view;

    public final UserRepository repository;

    public final String tag;

    public final CompositeDisposable disposables;

    public void detach() {
        // Disposing stops pending loadMembers and shutdownMember calls, and the container stays
        // usable for later calls.
        this.view = (TalkManageView) null;
        this.disposables.clear();
    }

    /**
     * talkId and page go to getGroupMember as given; no paging state is kept here.
     */
    public void loadMembers(String talkId, int page) {
        Disposable subscription = (Disposable) d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getGroupMember(talkId, page))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Result<Rows<User>> result = (Result<Rows<User>>) o;
                        if (result.OK()) {
                            // The lord comes first, followed by the other members.
                            ArrayList<User> first = new ArrayList<>();
                            // With no data, the view still gets an empty list rather than an
                            // error.
                            if (result.getData() != null) {
                                if (result.getData().getLord() != null) {
                                    first.add(result.getData().getLord());
                                }
                                // Rows are only copied when a lord is present; when there is data
                                // but no lord, the list shown is empty.
                                if (result.getData().getRows() != null && result.getData().getLord() != null) {
                                    Iterable<User> rows = result.getData().getRows();
                                    ArrayList<User> second = new ArrayList<>();

                                    for (User member : rows) {
                                        // Uids are compared with the null-safe
                                        // Intrinsics.areEqual. Example: lord uid "7" and rows with
                                        // uids "7", "9" and "12" give [lord, 9, 12]. The lord's
                                        // own row is skipped, so the lord appears once, as the
                                        // object from getLord().
                                        if (!Intrinsics.areEqual(member.getUid(), result.getData().getLord().getUid())) {
                                            second.add(member);
                                        }
                                    }

                                    if (!second.isEmpty()) {
                                        first.addAll(second);
                                    }
                                }
                            }

                            // The list is built even when no view is attached; only its delivery
                            // is skipped.
                            if (view != null) {
                                view.showMembers(first);
                            }

                        } else {
                            if (view != null) {
                                view.showMembersError(result.getCode(), result.getDescription());
                            }

                            Logger.tag(tag).warn(result.getDescription());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Throwable err = (Throwable) o;
                        if (view != null) {
                            // Thrown errors use the fixed pair "0" and "error" rather than values
                            // from a server result.
                            view.showMembersError("0", "error");
                        }

                        Logger.tag(tag).logThrowable(err);
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }

    /**
     * All four arguments go to the API unchanged, and only the result's description reaches
     * showShutdownSuccess.
     */
    public void shutdownMember(String talkId, String uid, String action, String venueId) {
        Disposable subscription = (Disposable) d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.shutdownMember(talkId, uid, action, venueId))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Result<String> result = (Result<String>) o;
                        if (result.OK()) {
                            if (view != null)
                                view.showShutdownSuccess(result.getDescription());
                        } else {
                            if (view != null) {
                                view.showShutdownError(result.getCode(), result.getDescription());
                            }

                            Logger.tag(tag).warn(result.getDescription());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object error) {
                        Throwable err = (Throwable) error;
                        if (view != null) {
                            view.showShutdownError("0", "error");
                        }

                        Logger.tag(tag).logThrowable(err);
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }

    @Inject
    public TalkManagePresenter(UserRepository repository) {
        this.repository = repository;
        tag = "TalkManagePresenter";
        disposables = new CompositeDisposable();
    }
}
