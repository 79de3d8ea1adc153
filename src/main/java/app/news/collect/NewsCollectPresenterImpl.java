/*
 * Presenter for a user's saved news collection: it loads the collection list and deletes entries
 * through the repository's remote API, routing each outcome to the attached NewsCollectView. Both
 * requests follow the same shape: an OK Result goes to a success callback, a non-OK Result goes to
 * an error callback and a warning log, and a thrown error becomes the fixed code "0" with the text
 * "error". Each subscription is added to one CompositeDisposable, and detachView nulls the view
 * and clears that container, so late results find no view.
 */
package app.news.collect;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class NewsCollectPresenterImpl implements NewsCollectPresenter {

    public final UserRepository repository;
    /**
     * Assigned directly by whoever owns the screen; callbacks read it when a result arrives, not
     * when the request starts.
     */
    public NewsCollectView view;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final String tag = "NewsCollectPresenter";

    @Inject
    public NewsCollectPresenterImpl(UserRepository repository) {
        this.repository = repository;
    }
    /**
     * Sends all ids in one call with the given type; on success the view gets the server's
     * description text rather than the data payload.
     */
    public void deleteCollection(List<String> ids,final int type){
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.deleteCollection(ids,type)).subscribe(new Consumer<Result<String>>() {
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

                    Logger.tag(NewsCollectPresenterImpl.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                NewsCollectView view = NewsCollectPresenterImpl.this.view;
                if (view != null){
                    view.showDeleteError("0","error");
                }

                Logger.tag(NewsCollectPresenterImpl.this.tag).logThrowable(throwable);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(disposable);
    }

    /**
     * page travels with every view callback, success or failure, so the view can tell which page
     * the answer belongs to.
     */
    public void loadCollection(String userId, final int page) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getMyCollection(userId,1)).subscribe(new Consumer<Result<List<News>>>() {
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

                    Logger.tag(NewsCollectPresenterImpl.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                NewsCollectView view = NewsCollectPresenterImpl.this.view;
                if (view != null){
                    // A thrown error carries no server code, so "0" is used in its place, with the
                    // page still attached.
                    view.showMyCollectionError("0","error",page);
                }

                Logger.tag(NewsCollectPresenterImpl.this.tag).logThrowable(throwable);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(disposable);
    }

    /**
     * clear, unlike dispose, leaves the container reusable, so this presenter can start new
     * requests after a later re-attach.
     */
    public void detachView() {
        this.view = null;
        this.disposables.clear();
    }
}
