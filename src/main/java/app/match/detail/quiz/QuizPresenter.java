/*
 * Loads a match's quizzes and hands them to the attached view. loadQuizzes subscribes to the
 * repository's quiz request, stores the bet limits from the response in user preferences, gives
 * every option an id and passes the list to showQuizList. Failed responses, empty lists and thrown
 * errors go to showLoadError. The view field is set from outside and may be null, so each callback
 * checks it; detach nulls the view and clears the disposables so pending loads stop.
 */
package app.match.detail.quiz;

import kotlin.jvm.internal.Reflection;

import app.generated.binding.UserPreferences;
import app.data.repo.UserRepository;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Bets;
import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.functions.Functions;
import logging.Logger;

public final class QuizPresenter implements QuizMarker {

    /**
     * The Kotlin simple class name, used as the Logger tag here and by the consumers that read
     * presenter.logTag.
     */
    public final String logTag = Reflection.getOrCreateKotlinClass(QuizPresenter.class).getSimpleName();

    /**
     * Holds each load subscription so that detach can dispose of them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final UserRepository api;

    public QuizView view;

    @Inject
    public QuizPresenter(UserRepository api) {
        this.api = api;
    }

    public void detach() {
        this.view = null;
        // clear disposes of the held subscriptions but leaves the container usable, so loadQuizzes
        // still works after detach.
        disposables.clear();
    }

    public void loadQuizzes(String matchId) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(api.remoteSource.emperorApi.getMatchQuiz(matchId)).subscribe(new Consumer<Result<List<MatchQuiz>>>() {
            @Override
            public void accept(Result<List<MatchQuiz>> result) {
                if (result.OK()) {
                    List<MatchQuiz> list = result.getData();

                    Bets bets = result.getBets();
                    if (bets != null) {
                        // A null max or min is stored as "100"; a null bets object leaves the
                        // previously stored limits unchanged.
                        UserPreferences.maxDiamondDelegate.setValue(UserPreferences.INSTANCE, UserPreferences.properties[6],
                                bets.getMax()==null?"100":bets.getMax());
                        UserPreferences.minDiamondDelegate.setValue(UserPreferences.INSTANCE, UserPreferences.properties[7],
                                bets.getMin()==null?"100":bets.getMin());

                    }
                        // A null or empty list is treated like a failed response and reported with
                        // the response's code and description.
                        if (list != null && !list.isEmpty()) {

                        // Each option id is the quiz id and the option index joined by "="
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getOption() != null && !list.get(i).getOption().isEmpty()) {
                                for (int j = 0; j < list.get(i).getOption().size(); j++) {
                                    // For example, quiz id 7 with three options gives the ids 7=0,
                                    // 7=1 and 7=2.
                                    list.get(i).getOption().get(j).setId(list.get(i).getId() + "=" + j);
                                }
                            }
                        }
                        if (view != null) {
                            view.showQuizList(list);
                        }
                    } else {
                        if (view != null) {
                            view.showLoadError(result.getCode(), result.getDescription());
                        }
                        Logger.tag(logTag).warn(result.getDescription());
                    }
                } else {
                    if (view != null) {
                        view.showLoadError(result.getCode(), result.getDescription());
                    }
                    Logger.tag(logTag).warn(result.getDescription());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.tag(logTag).logThrowable(throwable);
                if (view != null) {
                    // Thrown errors pass an empty code and the literal description "error", unlike
                    // server failures, which pass the response's own values.
                    view.showLoadError("", "error");
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Adding the subscription to the composite lets detach cancel this request if the view
        // goes away first.
        disposables.add(disposable);
    }
}
