package app.user.detail;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import app.data.repo.UserRepository;

import o0.a.c0.b;
import o0.a.c0.c;
import o0.a.e0.f_2;
import o0.a.f0.b.a;

/**
 * Follows a user and reports the outcome to the attached view. Results that arrive after
 * detachView are dropped.
 */
public final class UserDetailPresenterImpl implements UserDetailPresenter {
    public final UserRepository repository;
    public UserDetailView view;
    public final b disposables = new b();
    public final String tag = "UserDetailPresenter";

    @Inject
    public UserDetailPresenterImpl(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Nulls the view before disposing, so pending callbacks find no view.
     */
    public void detachView() {
        this.view = null;
        this.disposables.d();
    }

    /**
     * Only userId is sent. nickname is captured for the success callback.
     */
    public void followUser(String userId, final String nickname) {
        c disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.api.followUser(userId)).p(new f_2<Result<String>>() {
            @Override
            public void accept(Result<String> result) {
                if (result.OK()){
                    UserDetailView view = UserDetailPresenterImpl.this.view;
                    if (view != null){
                        // A null payload becomes "0", so showFollowSuccess never gets null as its
                        // first argument.
                        String r = result.getData();
                        if (r == null) r= "0";
                        view.showFollowSuccess(r,nickname);
                    }
                }else{
                    UserDetailView view = UserDetailPresenterImpl.this.view;
                    if (view != null){
                        view.showFollowError(result.getCode(),result.getDescription());
                    }

                    v0.a.a.a(UserDetailPresenterImpl.this.tag).b(result.getDescription());
                }
            }
        }, new f_2<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // A thrown failure reports the fixed code "0" and the message "error".
                UserDetailView view = UserDetailPresenterImpl.this.view;
                if (view != null){
                    view.showFollowError("0","error");
                }

                v0.a.a.a(UserDetailPresenterImpl.this.tag).c(e);
            }
        }, a.c, o0.a.f0.e.b.m.INSTANCE);
        this.disposables.b(disposable);
    }
}
