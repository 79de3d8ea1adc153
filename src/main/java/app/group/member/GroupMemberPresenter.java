package app.group.member;

import d0.a0.c.i;

import app.data.repo.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;
import net.galsavo.gaming.data.entities.User;

import o0.a.f0.e.b.m;

public final class GroupMemberPresenter implements Presenter {

    public final String logTag = "GroupMemberPresenter";
    public final UserRepository repository;

    public final o0.a.c0.b disposables;
    public GroupMemberView view;

    @Inject
    public GroupMemberPresenter(UserRepository userRepository) {
        this.repository = userRepository;
        disposables = new o0.a.c0.b();
    }

    @Override
    public void detach() {
        this.view = null;
        disposables.d();
    }

    public void loadMembers(String groupId, int page) {
        disposables.b(d0.a.a.a.v0.l.c1.b.y0(repository.apiClient.service.getGroupMember(groupId, page)).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    // The lord goes first because the adapter renders position 0 as the lord.
                    final List<User> users = new ArrayList<>();
                    if (null != result.getData()) {
                        if (null != ((Rows) result.getData()).getLord()) {
                            users.add(((Rows) result.getData()).getLord());
                        }

                        // Regular rows are only added when a lord is present. A result with rows
                        // but no lord yields an empty list.
                        if (null != ((Rows) result.getData()).getRows() && null != ((Rows) result.getData()).getLord()) {

                            // the lord is already first in the list, so leave it out of the regular rows
                            Iterable allRows = ((Rows) result.getData()).getRows();
                            List<User> rows = new ArrayList<>();
                            for (Object row : allRows) {
                                User member = (User) row;
                                if (!i.a(member.getUid(), ((Rows) result.getData()).getLord().getUid())) {
                                    rows.add(member);
                                }
                            }

                            if (!rows.isEmpty()) {
                                users.addAll(rows);
                            }
                        }
                    }
                    // The view may have been detached while the request was in flight.
                    if (null != view) {
                        view.onMembersLoaded(users);
                    }
                } else {
                    if (null != view) {
                        // The server's own code and description are passed on, then the
                        // description is logged.
                        view.onLoadMembersFailed(result.getCode(), result.getDescription());
                    }
                    v0.a.a.a(logTag).b(result.getDescription());
                }
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                if (null != view) {
                    // A request error has no server code, so "0" and "error" are used and the
                    // throwable is logged.
                    view.onLoadMembersFailed("0", "error");
                }
                v0.a.a.a(logTag).c(e);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE));
    }

}
