/*
 * Holds the view, repository and subscription container that the detail consumers use, and they
 * read view and tag from it; attachView only stores the view and subscribes to nothing.
 */
package expert.detail;

import app.base.BaseView;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class DetailPresenter implements DetailContract {
    public final String tag = "ExpertDetailPresenter";
    public DetailView view;
    public final UserRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public DetailPresenter(UserRepository repository) {
        // 传入的对象 转入 构造函数的成员变量里面
        this.repository = repository;
    }

    public void attachView(BaseView view) {
        this.view = (DetailView) view;
    }
}
