package group.notice;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.GroupApply;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Loads pages of group applications. The view is cleared by detach(), so callbacks check it for
 * null.
 */
public final class GroupNoticePresenter implements GroupNoticeContract {

    public GroupNoticeView view;

    public final UserRepository repository;

    public void loadApplys(int page) {
        o0.a.c0.c subscription = (o0.a.c0.c) d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.getGroupApplys(page)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result<Rows<GroupApply, ?>> it = (Result<Rows<GroupApply, ?>>) o;
                if (it.OK()) {
                    GroupNoticeView view = GroupNoticePresenter.this.view;
                    if (view != null) {
                        Rows<GroupApply, ?> rows = it.getData();
                        // Missing data gives the view null rather than an empty list.
                        view.showApplys(rows != null ? rows.getRows() : null);
                    }
                } else {
                    GroupNoticeView view = GroupNoticePresenter.this.view;
                    if (view != null) {
                        view.showLoadError(it.getCode(), it.getDescription());
                    }
                    v0.a.a.a(tag).b(it.getDescription());
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                Throwable err = (Throwable) o;
                GroupNoticeView view = GroupNoticePresenter.this.view;
                if (view != null) {
                    // A thrown error carries no server code, so the view gets "0" and "error".
                    view.showLoadError("0", "error");
                }

                v0.a.a.a(tag).c(err);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscription);
    }

    public final String tag;

    public final o0.a.c0.b disposables;

    /**
     * The view is cleared first, so a callback that runs after this reaches no view.
     */
    public void detach() {
        view = null;
        disposables.d();
    }

    @Inject
    public GroupNoticePresenter(UserRepository repository) {
        this.repository = repository;
        tag = "GroupNoticePresenter";
        disposables = new o0.a.c0.b();
    }
}
