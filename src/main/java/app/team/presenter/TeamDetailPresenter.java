package app.team.presenter;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamDetail;
import o0.a.f0.e.b.m;

/**
 * Loads one team's detail and passes the outcome to the view, which stays null until assigned and
 * again after detachView.
 */
public final class TeamDetailPresenter implements TeamContract{


    public final UserRepository repository;
    public final String tag;
    public final o0.a.c0.b disposables;


    @Inject
    public TeamDetailPresenter(UserRepository repository) {
        this.repository = repository;
        this.tag=d0.a0.c.y.a(TeamDetailPresenter.class).e();
        this.disposables = new o0.a.c0.b();


    }

    /**
     * Assigned from outside. Every callback re-reads it, so a detached screen receives no calls.
     */
    public TeamDetailView view;
    /**
     * Drops the view first so callbacks still in flight skip it.
     */
    public void detachView() {
        this.view = null;
        this.disposables.d();
    }

    /**
     * Each call adds one subscription. A non-OK result logs its description and reaches showError
     * with the server code. A thrown error reaches showError with two empty strings.
     */
    public void loadTeamDetail(String id) {
        o0.a.c0.c disposable=d0.a.a.a.v0.l.c1.b.y0(repository.remote.service.getTeamDetail(id)).p(new o0.a.e0.f() {
            @Override
            public void accept(Object o) {
                Result<TeamDetail> result = (Result) o;
                if(result.OK()){
                    TeamDetailView detailView=view;
                    if(detailView!=null){
                        detailView.showTeamDetail(result.getData());
                    }
                }else{
                    v0.a.a.a(tag).b(result.getDescription());
                    TeamDetailView detailView=view;
                    if(detailView!=null){
                        detailView.showError(result.getCode(),result.getDescription());
                    }
                }

            }

        }, new o0.a.e0.f() {
            @Override
            public void accept(Object o) {
                Throwable throwable = (Throwable) o;
                v0.a.a.a(tag).c(throwable);
                TeamDetailView detailView=view;
                if(detailView!=null){
                    detailView.showError("","");
                }

            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        // Held alongside earlier requests until detachView.
        disposables.b(disposable);

    }
}
