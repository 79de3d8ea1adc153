package advice;

import javax.inject.Inject;

import app.data.repo.UserRepository;

/**
 * The callback classes read view and tag directly, so both stay public.
 */
public final class AdvicePresenter implements AdvicePresenterBase {
    public final String tag;
    public AdviceView view;
    public final o0.a.c0.b disposables = new o0.a.c0.b();
    public final UserRepository repository;

    public void detach() {
        this.view = null;
        this.disposables.d();
    }

    @Inject
    public AdvicePresenter(UserRepository repository) {
        this.repository = repository;
        this.tag = "AdvicePresenter";
    }
}
