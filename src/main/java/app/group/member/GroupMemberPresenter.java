/*
 * Fetches one page of a group's members from the remote API and hands the view a list with the
 * group lord first, followed by the other rows minus any entry that shares the lord's uid. Each
 * load subscription goes into a CompositeDisposable; detach drops the view and disposes pending
 * loads, and callbacks check the view before use. An unsuccessful Result or a thrown error goes to
 * onLoadMembersFailed and to the log.
 */
package app.group.member;

import kotlin.jvm.internal.Intrinsics;

import app.data.repo.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class GroupMemberPresenter implements Presenter {

    public final String logTag = "GroupMemberPresenter";
    public final UserRepository repository;

    /**
     * Holds every load subscription so that detach can dispose them together.
     */
    public final CompositeDisposable disposables;
    /**
     * Public and set from outside; detach nulls it, so every callback checks it first.
     */
    public GroupMemberView view;

    @Inject
    public GroupMemberPresenter(UserRepository userRepository) {
        this.repository = userRepository;
        disposables = new CompositeDisposable();
    }

    @Override
    public void detach() {
        this.view = null;
        // clear disposes the current subscriptions but leaves the container usable, so loadMembers
        // still works after a later attach.
        disposables.clear();
    }

    /**
     * The page is passed straight to the API; nothing here merges pages, so the view receives each
     * page on its own.
     */
    public void loadMembers(String groupId, int page) {
        disposables.add(d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getGroupMember(groupId, page)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    final List<User> users = new ArrayList<>();
                    if (null != result.getData()) {
                        if (null != ((Rows) result.getData()).getLord()) {
                            users.add(((Rows) result.getData()).getLord());
                        }

                        // Rows are kept only when a lord exists; with no lord, the rows are
                        // dropped and the view gets an empty list.
                        if (null != ((Rows) result.getData()).getRows() && null != ((Rows) result.getData()).getLord()) {

                            // the lord is already first in the list, so leave it out of the regular rows
                            Iterable allRows = ((Rows) result.getData()).getRows();
                            List<User> rows = new ArrayList<>();
                            for (Object row : allRows) {
                                User member = (User) row;
                                // For example, lord uid 7 and rows with uids 7, 8 and 9 give the
                                // list lord, 8, 9; areEqual also accepts null uids.
                                if (!Intrinsics.areEqual(member.getUid(), ((Rows) result.getData()).getLord().getUid())) {
                                    rows.add(member);
                                }
                            }

                            if (!rows.isEmpty()) {
                                users.addAll(rows);
                            }
                        }
                    }
                    // A successful result with null data still reports an empty list.
                    if (null != view) {
                        view.onMembersLoaded(users);
                    }
                } else {
                    if (null != view) {
                        view.onLoadMembersFailed(result.getCode(), result.getDescription());
                    }
                    Logger.tag(logTag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                if (null != view) {
                    // A throwable is reported as code "0" with the text "error"; the exception
                    // detail goes only to the log.
                    view.onLoadMembersFailed("0", "error");
                }
                Logger.tag(logTag).logThrowable(e);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

}
