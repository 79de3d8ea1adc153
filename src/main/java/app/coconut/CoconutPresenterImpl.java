package app.coconut;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import o0.a.c0.b;
import o0.a.c0.c;
import o0.a.e0.f_2;
import o0.a.f0.b.a;

/**
 * Loads the current user for the coconut screen. Callbacks check view, so results that arrive
 * after detachView are dropped.
 */
public final class CoconutPresenterImpl implements CoconutPresenter {
    public final UserRepository repository;
    public CoconutView view;

    public final b disposables = new b();

    public final String tag = "CoconutPresenter";

    /**
     * Nulls the view before disposing, so late callbacks change nothing on screen.
     */
    public void detachView() {
        this.view = null;
        this.disposables.d();
    }

    public void loadUser() {
        c disposable = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.getUserInfoWithDefaults(this.repository.remoteSource, null, null, 3)).p(new f_2<Result<User>>() {
            @Override
            public void accept(Result<User> userResult) {
                if (userResult.OK()){
                    CoconutView view = CoconutPresenterImpl.this.view;
                    if (view != null){
                        view.showUser(userResult.getData());
                    }
                }else{
                    CoconutView view = CoconutPresenterImpl.this.view;
                    if (view != null){
                        view.showUserError(userResult.getCode(),userResult.getDescription());
                    }

                    v0.a.a.a(CoconutPresenterImpl.this.tag).b(userResult.getDescription());
                }
            }
        }, new f_2<Throwable>() {
            // A thrown failure is only logged. Unlike a failed result, it triggers no view
            // callback.
            @Override
            public void accept(Throwable e) {

                v0.a.a.a(CoconutPresenterImpl.this.tag).c(e);
            }
        }, a.c, o0.a.f0.e.b.m.INSTANCE);
        this.disposables.b(disposable);
    }


    @Inject
    public CoconutPresenterImpl(UserRepository repository) {
        this.repository = repository;
    }
}
