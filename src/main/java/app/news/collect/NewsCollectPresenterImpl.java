package app.news.collect;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;

import app.data.repo.UserRepository;

import o0.a.c0.b;
import o0.a.c0.c;
import o0.a.e0.f_2;
import o0.a.f0.b.a;

/**
 * Loads and deletes the user's news collection, and passes each outcome to the attached view if
 * there is one.
 */
public final class NewsCollectPresenterImpl implements NewsCollectPresenter {

    public final UserRepository repository;
    /**
     * Null when no view is attached. Every callback checks it, so results that arrive after
     * detachView reach no view.
     */
    public NewsCollectView view;
    public final b disposables = new b();
    public final String tag = "NewsCollectPresenter";

    @Inject
    public NewsCollectPresenterImpl(UserRepository repository) {
        this.repository = repository;
    }
    /**
     * ids and type go to the delete call unchanged. On success the view gets the result
     * description.
     */
    public void deleteCollection(List<String> ids,final int type){
        c disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.api.deleteCollection(ids,type)).p(new f_2<Result<String>>() {
            @Override
            public void accept(Result<String> result) {
                if (result.OK()){
                    NewsCollectView view = NewsCollectPresenterImpl.this.view;
                    if (view != null){
                        view.showDeleteSuccess(result.getDescription());
                    }
                }else{
                    NewsCollectView view = NewsCollectPresenterImpl.this.view;
                    if (view != null){
                        view.showDeleteError(result.getCode(),result.getDescription());
                    }

                    v0.a.a.a(NewsCollectPresenterImpl.this.tag).b(result.getDescription());
                }
            }
        }, new f_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A thrown failure has no server code, so the view gets the fixed code "0" and the
                // message "error".
                NewsCollectView view = NewsCollectPresenterImpl.this.view;
                if (view != null){
                    view.showDeleteError("0","error");
                }

                v0.a.a.a(NewsCollectPresenterImpl.this.tag).c(throwable);
            }
        }, a.c, o0.a.f0.e.b.m.INSTANCE);
        // Kept in disposables so that the request's lifetime is tied to this presenter's
        // detachView.
        disposables.b(disposable);
    }

    /**
     * page is handed back unchanged with the data or the error, so the view can tell which page
     * answered.
     */
    public void loadCollection(String userId, final int page) {
        c disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.api.getMyCollection(userId,1)).p(new f_2<Result<List<News>>>() {
            @Override
            public void accept(Result<List<News>> result) {
                if (result.OK()){
                    NewsCollectView view = NewsCollectPresenterImpl.this.view;
                    if (view != null){
                        view.showCollection(result.getData(),page);
                    }
                }else{
                    NewsCollectView view = NewsCollectPresenterImpl.this.view;
                    if (view != null){
                        view.showMyCollectionError(result.getCode(),result.getDescription(),page);
                    }

                    v0.a.a.a(NewsCollectPresenterImpl.this.tag).b(result.getDescription());
                }
            }
        }, new f_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                NewsCollectView view = NewsCollectPresenterImpl.this.view;
                if (view != null){
                    view.showMyCollectionError("0","error",page);
                }

                v0.a.a.a(NewsCollectPresenterImpl.this.tag).c(throwable);
            }
        }, a.c, o0.a.f0.e.b.m.INSTANCE);
        disposables.b(disposable);
    }

    /**
     * Nulls the view first, so any callback that still runs finds no view to update.
     */
    public void detachView() {
        this.view = null;
        this.disposables.d();
    }
}
